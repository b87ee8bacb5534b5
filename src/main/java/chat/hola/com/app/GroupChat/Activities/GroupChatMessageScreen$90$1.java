/*
 * Handles a Volley error passed on by GroupChatMessageScreen$90, running as a Runnable so it can
 * touch the screen's views. A 406 reply starts a new-session request, and
 * GroupChatMessageScreen$90$1$1 observes it on the main thread. Any other failure closes the
 * screen's pDialog if one is showing. In both cases a being-offline snackbar follows whenever root
 * is set.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import chat.hola.com.app.models.SessionObserver;

import com.android.volley.VolleyError;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class GroupChatMessageScreen$90$1 implements Runnable {
    final GroupChatMessageScreen$90 this$1;
    final VolleyError val$error;

    GroupChatMessageScreen$90$1(GroupChatMessageScreen$90 this$1, VolleyError volleyError) {
        this.this$1 = this$1;
        this.val$error = volleyError;
    }

    public void run() {
        Snackbar snackbar;
        if (this.val$error.networkResponse == null || this.val$error.networkResponse.statusCode != 406) {
            // pDialog is a field of the screen and may be null or already closed, hence both
            // checks before the dismissal logic.
            if (this.this$1.this$0.pDialog != null && this.this$1.this$0.pDialog.isShowing()) {
                Context context = ((ContextWrapper) this.this$1.this$0.pDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // Before API 17 isDestroyed is unavailable, so only isFinishing guards the
                    // dismissal; a dialog whose Activity is going away can throw when dismissed.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!((Activity) context).isFinishing()) {
                            this.this$1.this$0.pDialog.dismiss();
                        }
                    } else if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        this.this$1.this$0.pDialog.dismiss();
                    }
                } else {
                    try {
                        this.this$1.this$0.pDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else {
            SessionObserver sessionObserver = new SessionObserver();
            sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupChatMessageScreen$90$1$1(this));
            this.this$1.this$0.sessionApiCall.getNewSession(sessionObserver);
        }
        // This snackbar sits outside the status check, so it also appears when the 406 session
        // path was taken.
        if (this.this$1.this$0.root != null) {
            snackbar = Snackbar.make(this.this$1.this$0.root, R.string.BeingOffline, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
