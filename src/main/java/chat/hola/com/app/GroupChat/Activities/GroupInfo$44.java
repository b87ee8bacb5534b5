/*
 * Handles a failed Volley request from GroupInfo with a captured userId. A 406 reply requests a
 * new session, which GroupInfo$44$1 observes on the main thread. In every case the progress dialog
 * is closed and a fetch-details snackbar is shown when root is set. GroupInfo$44$2 is then
 * scheduled to run half a second later.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import chat.hola.com.app.models.SessionObserver;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class GroupInfo$44 implements Response.ErrorListener {
    final GroupInfo this$0;
    final ProgressDialog val$PDialog;
    final String val$userId;

    GroupInfo$44(GroupInfo this$0, String userId, ProgressDialog progressDialog) {
        this.this$0 = this$0;
        this.val$userId = userId;
        this.val$PDialog = progressDialog;
    }

    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 406) {
            SessionObserver sessionObserver = new SessionObserver();
            sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupInfo$44$1(this));
            this.this$0.sessionApiCall.getNewSession(sessionObserver);
        }
        Context context;
        // A dialog already hidden is left alone. Otherwise dismissal is skipped for a finishing
        // or, from API 17, destroyed Activity, and a non-Activity context dismisses inside a try.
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
            Snackbar snackbar = Snackbar.make(this.this$0.root, R.string.FetchDetails, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // new Handler() binds to the calling thread's Looper, so this needs a thread that has one,
        // such as the main thread Volley normally delivers errors on. The 500 is milliseconds, and
        // the delay is scheduled even after a 406.
        new Handler().postDelayed(new GroupInfo$44$2(this), 500);
    }
}
