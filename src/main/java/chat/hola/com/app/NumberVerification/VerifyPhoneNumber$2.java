/*
 * Handles a failed Volley request for VerifyPhoneNumber. It always hides the progress dialog, then
 * either renews the session or shows a short no-connection Snackbar.
 */
package chat.hola.com.app.NumberVerification;

import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.models.SessionObserver;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class VerifyPhoneNumber$2 implements Response.ErrorListener {
  VerifyPhoneNumber$2(final VerifyPhoneNumber this$0, final String val$text) {
    super();
    this.this$0 = this$0;
    this.val$text = val$text;
  }

  final /* synthetic */ VerifyPhoneNumber this$0;

  final /* synthetic */ String val$text;

  public void onErrorResponse(VolleyError error) {
    this.this$0.hideProgressDialog();
    NetworkResponse networkResponse = error.networkResponse;
    // A 406 status starts a session refresh. The SessionObserver is subscribed first, with work on
    // io and results on the main thread, and only then handed to sessionApiCall.getNewSession, so
    // VerifyPhoneNumber$2$1 is listening before the new session arrives. That subscriber receives
    // this listener, and through it val$text.
    if (networkResponse != null && networkResponse.statusCode == 406) {
      SessionObserver sessionObserver = new SessionObserver();
      sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyPhoneNumber$2$1(this));
      this.this$0.sessionApiCall.getNewSession(sessionObserver);
    } else {
      // Any other failure lands here, including one with no networkResponse. Nothing is shown if
      // root is null.
      RelativeLayout root = this.this$0.root;
      if (root != null) {
        // The message text is centred.
        Snackbar snackbar = Snackbar.make(root, this.this$0.getString(R.string.No_Internet_Connection_Available), Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView textView = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
      }
    }
  }
}
