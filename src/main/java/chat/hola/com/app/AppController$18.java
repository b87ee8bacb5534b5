/*
 * Error handler for a Volley request that captures an endpoint, a retry flag, login details and a
 * caller-details response. Only an HTTP 406 response is acted on; any other status, or an error
 * without a network response, is ignored. On 406 it subscribes to a SessionObserver, asks the
 * session API for a new session, and on each emission re-sends a PUT to the same endpoint and
 * posts a FetchContactsEvent built from the captured caller data and login details.
 */
package chat.hola.com.app;

import chat.hola.com.app.calling.video.call.CallerDetailsResponse;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixdevia.model.LoginDataDetails;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

class AppController$18 implements Response.ErrorListener {
    /**
     * Captured when the listener is created; the callbacks read these later, after the request has
     * failed.
     */
    final /* synthetic */ AppController this$0;

    final /* synthetic */ String val$endPoint;
    final /* synthetic */ boolean val$isRetry;
    final /* synthetic */ LoginDataDetails val$details;
    final /* synthetic */ CallerDetailsResponse val$callerDetailsResponse;

    AppController$18(AppController appController, String endPoint, boolean isRetry, LoginDataDetails loginDataDetails, CallerDetailsResponse callerDetailsResponse) {
        this.this$0 = appController;
        this.val$endPoint = endPoint;
        this.val$isRetry = isRetry;
        this.val$details = loginDataDetails;
        this.val$callerDetailsResponse = callerDetailsResponse;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        // 406: the session has expired, fetch a new one and retry
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 406) {

            // The subscription is attached before getNewSession receives the observer, so the
            // observer is already subscribed when the session call is made.
            SessionObserver observer = new SessionObserver();
            // Work is subscribed on the io scheduler, but onNext is delivered on the main thread,
            // so the retry and the event post run there.
            observer.getObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean success) {
                            // The retry is a PUT with a null body, and it carries the original
                            // isRetry flag unchanged.
                            AppController.getInstance().sendAPIRequest(val$endPoint, com.android.volley.Request.Method.PUT, null ,  val$isRetry);
                            CallerDetailsResponse loginResponse = val$callerDetailsResponse;
                            // Event fields come from the caller response (request id, room id cast
                            // to String, id) and the login details (profile picture, name), with
                            // the call type fixed to "video" and the final flag false.
                            EventBus.getDefault().post(new FetchContactsEvent(loginResponse.getData().getRequestId(), (String)loginResponse.getData().getRoomId(), val$details.getProfilePic(), val$details.getName(), "video", loginResponse.getData().getId(), false));

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            this$0.sessionApiCall.getNewSession(observer);


        }
    }
}
