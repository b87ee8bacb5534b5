/*
 * Reacts to a failed Volley request from GroupInfo in the same way as GroupInfo$29, but without
 * printing the error. A 406 reply requests a new session whose result reaches GroupInfo$32$1 on
 * the main thread. Every failure then closes the progress dialog and shows a no-connection
 * snackbar. The session request and this cleanup are not exclusive, so on a 406 the snackbar
 * appears alongside the renewal.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import chat.hola.com.app.models.SessionObserver;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class GroupInfo$32 implements Response.ErrorListener {
    final GroupInfo this$0;
    final String val$ADMIN;
    final ProgressDialog val$PDialog;
    final String val$authToken;
    final String val$deviceId;
    final String val$userId;

    GroupInfo$32(GroupInfo this$0, String userId, String authToken, String deviceId, String admin, ProgressDialog progressDialog) {
        this.this$0 = this$0;
        this.val$userId = userId;
        this.val$authToken = authToken;
        this.val$deviceId = deviceId;
        this.val$ADMIN = admin;
        this.val$PDialog = progressDialog;
    }

    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 406) {
            // The observer is subscribed before getNewSession is called, so it is already
            // listening when the request delivers its outcome.
            SessionObserver sessionObserver = new SessionObserver();
            sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupInfo$32$1(this));
            this.this$0.sessionApiCall.getNewSession(sessionObserver);
        }
        Context context;
        if (this.val$PDialog.isShowing()) {
            // getBaseContext unwraps the dialog's context to find the owning Activity; dismissing
            // a dialog whose Activity is finishing or destroyed can throw, so those states skip
            // the dismissal.
            context = ((ContextWrapper) this.val$PDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing()) {
                        this.val$PDialog.dismiss();
                    }
                } else if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    this.val$PDialog.dismiss();
                }
            } else {
                try {
                    this.val$PDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // root may be null, and in that case no message is shown at all.
        if (this.this$0.root != null) {
            Snackbar snackbar = Snackbar.make(this.this$0.root, this.this$0.getString(R.string.No_Internet_Connection_Available), Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
