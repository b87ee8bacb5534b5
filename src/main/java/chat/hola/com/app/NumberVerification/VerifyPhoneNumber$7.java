/*
 * Handles a failed Volley request for VerifyPhoneNumber. It hides the progress dialog, then either
 * renews the session on a 406 response or shows an error dialog whose text depends on the Volley
 * error class. On the 406 path, VerifyPhoneNumber$7$1 is subscribed to a SessionObserver on the
 * main thread before sessionApiCall is asked for a new session.
 */
package chat.hola.com.app.NumberVerification;

import chat.hola.com.app.models.SessionObserver;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class VerifyPhoneNumber$7 implements Response.ErrorListener {
  VerifyPhoneNumber$7(final VerifyPhoneNumber this$0, final int val$code) {
    super();
    this.this$0 = this$0;
    this.val$code = val$code;
  }

  final /* synthetic */ VerifyPhoneNumber this$0;

  final /* synthetic */ int val$code;

  public void onErrorResponse(VolleyError error) {
    this.this$0.hideProgressDialog();
    NetworkResponse networkResponse = error.networkResponse;
    // networkResponse is null when no HTTP response arrived, so those errors never take the
    // session path and always fall to the message branch.
    if (networkResponse != null && networkResponse.statusCode == 406) {
      SessionObserver sessionObserver = new SessionObserver();
      sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyPhoneNumber$7$1(this));
      this.this$0.sessionApiCall.getNewSession(sessionObserver);
    } else {
      // The dialog is shown only while root is bound. After unbind, the failure only hides the
      // progress dialog.
      if (this.this$0.root != null) {
        // string_548 is the fallback text for any error class not matched below. The checks run in
        // order and the first matching instanceof wins, so a TimeoutError skips every earlier test
        // and gets the timeout message.
        String message = this.this$0.getString(R.string.string_548);
        if (error instanceof NetworkError) {
          message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
          message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
          message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
          message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof NoConnectionError) {
          message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof TimeoutError) {
          message = "Connection TimeOut! Please check your internet connection.";
        }
        // Volley delivers error callbacks on the main thread by default, so the dialog is created
        // on the UI thread.
        this.this$0.showErrorDialog(message);
      }
    }
  }
}
