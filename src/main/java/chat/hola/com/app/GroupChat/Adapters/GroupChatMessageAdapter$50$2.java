/*
 * Runnable that clears the item's downloading flag, refreshes every row through
 * notifyDataSetChanged and shows the string_40 snackbar with centered text.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$50$2 implements Runnable {
    final GroupChatMessageAdapter$50 owner;

    GroupChatMessageAdapter$50$2(GroupChatMessageAdapter$50 owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.item.setDownloading(false);
        // The full refresh lets the row rebind from the cleared flag, so a later tap can open the
        // dialog again.
        this.owner.adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar.make(this.owner.adapter.root, R.string.string_40, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
