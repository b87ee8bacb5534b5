/*
 * Shows a short, centred string_39 snackbar on the adapter's root view. ChatMessageAdapter$78$1
 * posts it to the UI thread when saving the downloaded path and status to the database throws.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$78$1$3 implements Runnable {
    final ChatMessageAdapter$78$1 parent;

    ChatMessageAdapter$78$1$3(ChatMessageAdapter$78$1 task) {
        parent = task;
    }

    @Override
    public void run() {
        Snackbar snackbar1 = Snackbar
                .make(parent.outer.adapter.root, R.string.string_39, Snackbar.LENGTH_SHORT);
        snackbar1.show();
        TextView textView = snackbar1.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
