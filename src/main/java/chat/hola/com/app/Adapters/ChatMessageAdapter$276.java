/*
 * Handles a tap on a sent document message. If the item reports isDownloading(), a short snackbar
 * with centred text appears and the tap ends there. Otherwise a missing storage write permission
 * leads to the adapter's request method with the "document" tag, and a granted one opens a
 * two-button dialog whose message includes the item's size. The positive button hands off to a
 * separate listener created from this instance; the negative button only cancels.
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
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$276 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDocumentSent holder;

    ChatMessageAdapter$276(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderDocumentSent viewHolderDocumentSent) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderDocumentSent;
    }

    @Override
    public void onClick(View view) {
        // Evaluated before permission, so a download in progress never triggers a permission
        // request.
        if (this.item.isDownloading()) {
            Snackbar sb = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            // The text gravity set below acts on the view make() built, so it still applies after
            // show().
            sb.show();
            ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Forwards "document" and 0 to the adapter; no dialog is built here.
            this.adapter.requestStorageAccessPermission("document", 0);
        } else {
            // Theme id 0 makes the builder fall back to the context's alert dialog theme.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialog.setTitle(R.string.string_393);
            // The message is prefix, size and suffix with single spaces; getSize() becomes text
            // through concatenation.
            alertDialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_537));
            // The positive-button listener is built from this instance and reaches the same
            // adapter and item.
            alertDialog.setPositiveButton(R.string.string_580, new ChatMessageAdapter$276$1(this));
            alertDialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling dismisses the dialog and triggers nothing else.
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }
    }
}
