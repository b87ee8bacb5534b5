/*
 * Handles a failed Volley request made from GroupChatMessageScreen and picks one of three outcomes
 * from the HTTP status and the progress dialog's state. A 406 status starts a new-session request,
 * and GroupChatMessageScreen$67$1 observes its result on the main thread. Any other failure does
 * one of two things: if the dialog is not showing, it drops the first chat entry and shows a
 * retrieval-failed snackbar; if it is showing, it dismisses the dialog and shows a no-connection
 * snackbar. The listener reads and changes the screen's mChatData, mAdapter and root directly, so
 * it has to run on the main thread.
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

class GroupChatMessageScreen$67 implements Response.ErrorListener {
    final GroupChatMessageScreen this$0;
    final int val$index;
    final ProgressDialog val$pDialog;

    GroupChatMessageScreen$67(GroupChatMessageScreen this$0, int index, ProgressDialog progressDialog) {
        this.this$0 = this$0;
        this.val$pDialog = progressDialog;
        this.val$index = index;
    }

    public void onErrorResponse(VolleyError error) {
        // A null networkResponse, as Volley gives for a timeout or a lost connection, also falls
        // into this branch, so only a real 406 reply takes the session path.
        if (error.networkResponse == null || error.networkResponse.statusCode != 406) {
            Snackbar snackbar;
            if (!this.val$pDialog.isShowing()) {
                // With no dialog showing, the first entry of mChatData is removed, so the list
                // must hold at least one entry here; notifyDataSetChanged then redraws the whole
                // list.
                this.this$0.mChatData.remove(0);
                this.this$0.mAdapter.notifyDataSetChanged();
                if (this.this$0.root != null) {
                    snackbar = Snackbar.make(this.this$0.root, R.string.Failed_Message_Retrieve, Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } else {
                // The dialog's context is unwrapped to reach its Activity, because dismissing a
                // dialog whose Activity is finishing or destroyed can throw; isDestroyed exists
                // only from API 17, so older devices check isFinishing alone.
                Context context = ((ContextWrapper) this.val$pDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!((Activity) context).isFinishing()) {
                            this.val$pDialog.dismiss();
                        }
                    } else if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        this.val$pDialog.dismiss();
                    }
                } else {
                    try {
                        this.val$pDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (this.this$0.root != null) {
                    snackbar = Snackbar.make(this.this$0.root, R.string.No_Internet_Connection_Available, Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
        } else {
            SessionObserver sessionObserver = new SessionObserver();
            // The observer is subscribed before getNewSession is called, so it is already
            // listening when the request emits its result.
            sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupChatMessageScreen$67$1(this));
            this.this$0.sessionApiCall.getNewSession(sessionObserver);
        }
    }
}
