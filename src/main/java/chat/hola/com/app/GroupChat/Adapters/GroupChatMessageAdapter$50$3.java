/*
 * Runs after a download attempt ends. It clears the message's downloading flag, redraws the whole
 * chat list, and shows a short, centred snackbar whose text depends on whether the download call
 * was cancelled.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

class GroupChatMessageAdapter$50$3
        implements Runnable {
    final GroupChatMessageAdapter$50 this$1;
    final Call val$downloadCall;

    GroupChatMessageAdapter$50$3(GroupChatMessageAdapter$50 this$1, Call downloadCall) {
        this.this$1 = this$1;
        this.val$downloadCall = downloadCall;
    }

    public void run() {
        this.this$1.item.setDownloading(false);
        this.this$1.adapter.notifyDataSetChanged();
        // The cancellation check picks which of the two strings is shown.
        Snackbar snackbar = Snackbar.make(this.this$1.adapter.root, this.val$downloadCall.isCanceled() ? R.string.string_41 : R.string.string_4, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
