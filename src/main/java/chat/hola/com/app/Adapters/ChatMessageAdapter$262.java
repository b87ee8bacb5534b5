/*
 * Handles a tap on a sent doodle message. If the item reports isDownloading(), a short snackbar
 * with centred text is shown and nothing else happens. Otherwise the storage write permission
 * decides the outcome: without it the adapter is asked to request it with the "image" tag; with it
 * a two-button dialog is opened whose message includes the item's size. The positive button
 * delegates to a separate listener built from this instance.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$262 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDoodleSent holder;

    ChatMessageAdapter$262(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderDoodleSent viewHolderDoodleSent) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderDoodleSent;
    }

    @Override
    public void onClick(View view) {
        // The download test precedes the permission test, so taps during a download never prompt
        // for permission.
        if (this.item.isDownloading()) {
            Snackbar sb = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            // The snackbar's text view is centred after show(); make() has already created that
            // view.
            sb.show();
            ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Passes "image" and 0; neither snackbar nor dialog appears on this path.
            this.adapter.requestStorageAccessPermission("image", 0);
        } else {
            // With theme id 0 the builder uses the alert dialog theme taken from the context.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialog.setTitle(R.string.string_393);
            // Message layout is prefix, size, suffix separated by single spaces.
            alertDialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
            // The positive-button listener receives this instance to reach the captured adapter
            // and item.
            alertDialog.setPositiveButton(R.string.string_580, new ChatMessageAdapter$262$1(this));
            alertDialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling just closes the dialog; no other work is tied to it.
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }
    }
}
