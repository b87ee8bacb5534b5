/*
 * Runs a call that returns the raw response and hands the outcome to one of two callbacks on the
 * main thread. A 200 response with a body is parsed into a JSONObject for Ok. Any other status
 * goes to Refused with its code and the message LoginActivity derives from the error body. A
 * failure before any response also goes to Refused, with code 0.
 */
package chat.hola.com.app.friends;

import chat.hola.com.app.authentication.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Runs a backend call of the account part's screens on io and answers on the main thread: the
 * answer's JSON when it is 200, else the backend's message (or the no-connection one).
 */
public final class JsonCall {
    /**
     * May throw, so callers can parse without their own try block; a checked failure becomes a
     * Refused call.
     */
    public interface Ok {
        void handle(JSONObject json) throws Exception;
    }

    /**
     * code is the HTTP status, or 0 when no response arrived.
     */
    public interface Refused {
        void handle(int code, String message);
    }

    private JsonCall() {
    }

    public static void run(Observable<Response<ResponseBody>> request, Ok ok, Refused refused) {
        // Subscribes at once; the callbacks run on the main thread, so they may touch views.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        try {
                            // Any status other than 200, other 2xx codes included, goes to
                            // refused.
                            if (response.code() == 200 && response.body() != null) {
                                ok.handle(new JSONObject(response.body().string()));
                            } else {
                                // errorMessage gets null when there is no error body, the same
                                // input that yields the generic message below.
                                refused.handle(response.code(), LoginActivity.errorMessage(
                                        response.errorBody() == null ? null : response.errorBody().bytes()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Only checked exceptions, such as a JSONException from an unparsable
                            // body or from ok, are reported to refused, with the response's code
                            // and the generic message.
                            if (!(e instanceof RuntimeException)) refused.handle(response.code(), LoginActivity.errorMessage(null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure has no status, so code 0 marks it.
                        refused.handle(0, LoginActivity.errorMessage(null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
