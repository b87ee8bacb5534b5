/*
 * Handles a failed Volley request from GroupInfo. It logs the error and starts a new-session
 * request when the reply carries status 406. It then always closes the progress dialog and shows a
 * no-connection snackbar, so both also happen on the 406 path. The captured userId, authToken,
 * deviceId and ADMIN values stay reachable through this listener for GroupInfo$29$1, which
 * receives the session result on the main thread.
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

class GroupInfo$29 implements Response.ErrorListener {
    final GroupInfo this$0;
    final String val$ADMIN;
    final ProgressDialog val$PDialog;
    final String val$authToken;
    final String val$deviceId;
    final String val$userId;

    GroupInfo$29(GroupInfo this$0, String userId, String authToken, String deviceId, String admin, ProgressDialog progressDialog) {
        this.this$0 = this$0;
        this.val$userId = userId;
        this.val$authToken = authToken;
        this.val$deviceId = deviceId;
        this.val$ADMIN = admin;
        this.val$PDialog = progressDialog;
    }

    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // A null networkResponse, as on a connection failure, skips the session renewal and goes
        // straight to the dialog and snackbar handling.
        if (error.networkResponse != null && error.networkResponse.statusCode == 406) {
            SessionObserver sessionObserver = new SessionObserver();
            sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupInfo$29$1(this));
            this.this$0.sessionApiCall.getNewSession(sessionObserver);
        }
        Context context;
        // Only a dialog still on screen is dismissed, and only while its Activity is neither
        // finishing nor, from API 17, destroyed; a non-Activity context is dismissed inside a try
        // that prints any exception.
        if (this.val$PDialog.isShowing()) {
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
        if (this.this$0.root != null) {
            Snackbar snackbar = Snackbar.make(this.this$0.root, this.this$0.getString(R.string.No_Internet_Connection_Available), Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
