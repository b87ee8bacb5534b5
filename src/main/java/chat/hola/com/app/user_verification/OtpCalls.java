package chat.hola.com.app.user_verification;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.models.Error;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The calls of the screens that verify a phone number or an email (the user's own and a star's):
 * asking for a code, and sending the code typed.
 */
public final class OtpCalls {
    private OtpCalls() {
    }

    /** Asks for a code: once it is sent, opens the code's screen (next); else toasts the backend's message. */
    public static void request(Activity activity, Observable<Response<Error>> observable, Intent next) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        if (response.code() == 200 && activity.getCallingActivity() != null) {
                            // Opened for a result: the code's screen answers the caller instead.
                            activity.startActivity(next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                            activity.finish();
                        } else if (response.code() == 200) {
                            activity.startActivity(next);
                        } else {
                            String message = null;
                            try {
                                message = new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                            } catch (Exception ignored) {
                                message = response.code() + " " + response.message();
                            }
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the code (verify) or asks for a new one, toasting the backend's message; a code verified
     * closes the screen with RESULT_OK and its intent (what was verified), a code refused shows the
     * message in tV_msg.
     */
    public static void call(Activity activity, Observable<Response<Error>> observable, boolean verify, TextView tV_msg) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        String message = null;
                        try {
                            message = response.code() == 200 ? response.body().getMessage()
                                    : new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                        } catch (Exception ignored) {
                            message = response.code() + " " + response.message();
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        if (response.code() == 200 && verify) {
                            activity.setResult(Activity.RESULT_OK, activity.getIntent());
                            activity.finish();
                        } else if (verify) {
                            tV_msg.setText(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
