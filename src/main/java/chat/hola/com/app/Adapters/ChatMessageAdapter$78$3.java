/*
 * Reports an ended download on the UI thread. It clears the item's downloading flag, redraws the
 * whole list, and shows a centred snackbar whose text depends on the retrofit call's state.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

class ChatMessageAdapter$78$3 implements Runnable {
    final ChatMessageAdapter$78 outer;
    final Call call;

    ChatMessageAdapter$78$3(ChatMessageAdapter$78 outer, Call call) {
        this.outer = outer;
        this.call = call;
    }

    @Override
    public void run() {
        outer.item.setDownloading(false);
        outer.adapter.notifyDataSetChanged();
        // A cancelled call shows string_41; any other outcome shows string_4.
        Snackbar snackbar = Snackbar.make(outer.adapter.root, call.isCanceled() ?
                R.string.string_41 : R.string.string_4, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

    }
}
