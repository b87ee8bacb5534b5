/*
 * Runs on the UI thread after GroupChatMessageScreen$72 has removed a message from mChatData; it
 * refreshes the list and announces the deletion with the message-type label held in val$replace.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.view.Gravity;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageScreen$72$1 implements Runnable {
    final GroupChatMessageScreen$72 this$1;
    final String val$replace;

    GroupChatMessageScreen$72$1(GroupChatMessageScreen$72 this$1, String msgType) {
        this.this$1 = this$1;
        this.val$replace = msgType;
    }

    public void run() {
        // Index 0 redraws the whole list, while any other index animates only that row's removal,
        // using the position the entry held before it was removed.
        if (this.this$1.val$index == 0) {
            this.this$1.this$0.mAdapter.notifyDataSetChanged();
        } else {
            this.this$1.this$0.mAdapter.notifyItemRemoved(this.this$1.val$index);
        }
        Snackbar snackbar = Snackbar.make(this.this$1.this$0.root, this.val$replace + " " + this.this$1.this$0.getString(R.string.string_11), Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
