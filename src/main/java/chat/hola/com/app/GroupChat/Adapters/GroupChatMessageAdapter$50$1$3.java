/*
 * Runnable posted to the UI thread when saving the downloaded path to the database fails. It shows
 * the string_39 snackbar with its text centered horizontally.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$50$1$3 implements Runnable {
    final GroupChatMessageAdapter$50$1 task;

    GroupChatMessageAdapter$50$1$3(GroupChatMessageAdapter$50$1 task) {
        this.task = task;
    }

    public void run() {
        // Reaches the snackbar's root view through the task's owner and its adapter.
        Snackbar snackbar = Snackbar.make(this.task.owner.adapter.root, R.string.string_39, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
