/*
 * Handles a tap on a received video message. While the item reports isDownloading() it only shows
 * a short snackbar with centred text. Otherwise it checks storage write permission, either asking
 * the adapter to request it with the "video" tag or opening a two-button dialog whose message
 * includes the item's size. The download state is checked before permission, so an in-progress
 * item never prompts. This file's positive button and message suffix use different resources from
 * the image and document handlers.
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
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$31 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderVideoReceived holder;

    ChatMessageAdapter$31(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderVideoReceived viewHolderVideoReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderVideoReceived;
    }

    @Override
    public void onClick(View view) {
        // Tested first, so a tap during a download gets only the notice.
        if (this.item.isDownloading()) {
            Snackbar sb = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            // Centring after show() still works because it changes the view that make() already
            // created.
            sb.show();
            ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The "video" tag and 0 go to the adapter; no dialog is built on this path.
            this.adapter.requestStorageAccessPermission("video", 0);
        } else {
            // A theme id of 0 lets the builder take the alert dialog theme from the context.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialog.setTitle(R.string.string_393);
            // Joins prefix, size and a video-specific suffix with single spaces.
            alertDialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_535));
            // The positive-button listener receives this instance and uses its captured adapter
            // and item.
            alertDialog.setPositiveButton(R.string.string_578, new ChatMessageAdapter$31$1(this));
            alertDialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel() dismisses the dialog; no cancel listener is set.
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }
    }
}
