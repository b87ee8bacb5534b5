/*
 * Gives each single-value screen the same save path. A subclass binds its views into unbinder,
 * builds a body map and calls saveProfile. On a 200, every body entry is copied into the result
 * under its own key, and the screen finishes with RESULT_OK. On a failure, a toast is shown and
 * the screen stays open. A subclass must set unbinder in onCreate, since onDestroy unbinds it
 * unconditionally.
 */
package chat.hola.com.app.profileScreen.editProfile;

import android.content.Intent;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;

import java.util.Map;

import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The screens that edit one profile value (name, known-as, status, user name): each value saved to
 * the profile is handed back to EditProfileActivity under the key it was saved under.
 */
abstract class EditProfileFieldActivity extends DaggerAppCompatActivity {
    Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    void saveProfile(HowdooService service, Map<String, Object> body) {
        disposables.add(service.editProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        Intent data = new Intent();
                        for (Map.Entry<String, Object> value : body.entrySet()) {
                            // Each body value is cast to String, so a subclass may put only String
                            // values in the body, or this cast throws.
                            data.putExtra(value.getKey(), (String) value.getValue());
                        }
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from setting a result or finishing an activity that is
        // already destroyed.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
