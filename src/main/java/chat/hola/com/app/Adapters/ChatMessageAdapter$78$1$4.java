/*
 * Shows the same centred string_39 snackbar as ChatMessageAdapter$78$1$3. ChatMessageAdapter$78$1
 * posts it through runOnUiThread when writeResponseBodyToDisk reports that the body was not
 * written.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$78$1$4 implements Runnable {
    final ChatMessageAdapter$78$1 parent;

    ChatMessageAdapter$78$1$4(ChatMessageAdapter$78$1 task) {
        parent = task;
    }

    @Override
    public void run() {
        Snackbar snackbar = Snackbar.make(parent.outer.adapter.root, R.string.string_39,
                Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
