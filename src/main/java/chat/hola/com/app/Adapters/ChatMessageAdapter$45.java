/*
 * Handles a tap on a received document message. A download in progress, as reported by
 * isDownloading(), only produces a short snackbar with centred text. Otherwise a missing storage
 * write permission leads to the adapter's request method with the "document" tag, and a granted
 * one opens a two-button dialog whose message includes the item's size. Because the download test
 * comes first, no permission request happens while a download runs.
 */
package chat.hola.com.app.Adapters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$45 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDocumentReceived holder;

    ChatMessageAdapter$45(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderDocumentReceived viewHolderDocumentReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderDocumentReceived;
    }

    @Override
    public void onClick(View view) {
        // Checked before permission, so the permission state is ignored during a download.
        if (this.item.isDownloading()) {
            Snackbar sb = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            // The text view is centred after show(), on the same view make() created.
            sb.show();
            ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // "document" and 0 go to the adapter; the dialog is skipped on this path.
            this.adapter.requestStorageAccessPermission("document", 0);
        } else {
            // With theme id 0 the builder resolves the alert dialog theme from the adapter's
            // context.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialog.setTitle(R.string.string_393);
            // Prefix, size and document suffix are joined with single spaces; the size is turned
            // into text by concatenation.
            alertDialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_537));
            // This instance is passed to the positive-button listener so it can use the same
            // adapter and item.
            alertDialog.setPositiveButton(R.string.string_580, new ChatMessageAdapter$45$1(this));
            alertDialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel() dismisses the dialog without any further callback here.
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }
    }
}
