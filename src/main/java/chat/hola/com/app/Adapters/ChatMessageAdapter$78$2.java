/*
 * Ends a download on the UI thread. It clears the item's downloading flag, redraws the whole list
 * with notifyDataSetChanged, and shows a centred string_40 snackbar on the adapter's root view.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$78$2 implements Runnable {
    final ChatMessageAdapter$78 outer;

    ChatMessageAdapter$78$2(ChatMessageAdapter$78 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.item.setDownloading(false);
        outer.adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar
                .make(outer.adapter.root, R.string.string_40, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

    }
}
