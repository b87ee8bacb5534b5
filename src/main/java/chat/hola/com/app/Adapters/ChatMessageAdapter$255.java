/*
 * Handles a tap on a received doodle message. While the item reports isDownloading() it shows a
 * short snackbar with centred text and stops. Otherwise, without storage write permission it asks
 * the adapter to request it with the "image" tag. With the permission granted it opens a
 * two-button dialog whose message includes the item's size. Because the download test comes first,
 * a download in progress never leads to a permission request.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$255 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDoodleReceived holder;

    ChatMessageAdapter$255(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderDoodleReceived viewHolderDoodleReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderDoodleReceived;
    }

    @Override
    public void onClick(View view) {
        // Checked before permission, so a tap during a download only shows the snackbar.
        if (this.item.isDownloading()) {
            Snackbar sb = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            // The text view is centred after show() on the same view that make() created.
            sb.show();
            ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The "image" tag and 0 go to the adapter; no dialog is shown on this path.
            this.adapter.requestStorageAccessPermission("image", 0);
        } else {
            // Theme id 0 makes the AndroidX builder resolve the default alert dialog theme from
            // the context.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialog.setTitle(R.string.string_393);
            // Concatenates prefix, size and suffix with single spaces; getSize() is converted to
            // text by concatenation.
            alertDialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
            // The positive-button listener gets this instance and reaches the adapter and item
            // through it.
            alertDialog.setPositiveButton(R.string.string_580, new ChatMessageAdapter$255$1(this));
            alertDialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel() dismisses the dialog; no cancel listener is attached, so nothing
                    // else happens.
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }
    }
}
