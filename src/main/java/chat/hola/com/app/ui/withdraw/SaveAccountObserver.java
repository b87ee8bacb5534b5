/*
 * Turns the backend's answer to saving an account into a toast. The loader is dismissed on every
 * answer and on every error. A 200 closes the given activity; anything else keeps it open and
 * shows the best message available. onComplete does nothing because all the work happens per
 * answer.
 */
package chat.hola.com.app.ui.withdraw;

import android.app.Activity;
import android.widget.Toast;

import chat.hola.com.app.Utilities.Loader;

import com.google.gson.Gson;
import com.lanrato.app.R;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * The answer to saving a payout or bank account: on 200 its message is shown and the activity
 * closes; otherwise the backend's error message (or "required") is shown.
 */
public class SaveAccountObserver extends DisposableObserver<Response<chat.hola.com.app.models.Error>> {
    private final Activity activity;
    private final Loader loader;

    public SaveAccountObserver(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onNext(Response<chat.hola.com.app.models.Error> response) {
        loader.dismiss();
        // Only exactly 200 counts as success; a 201 or 204 goes to the error branch.
        if (response.code() == 200) {
            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            String message = activity.getString(R.string.wallet_required);
            // Any failure reading or parsing the error body, including having no body, keeps the
            // "required" text.
            try {
                message = new Gson().fromJson(response.errorBody().string(),
                        chat.hola.com.app.models.Error.class).getMessage();
            } catch (Exception ignored) {
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        loader.dismiss();
        String message = e.getMessage() != null ? e.getMessage() : activity.getString(R.string.wallet_required);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
