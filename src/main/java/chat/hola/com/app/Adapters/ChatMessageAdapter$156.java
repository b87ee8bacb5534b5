/*
 * Handles a tap on a ViewHolderDoodleReceived row. If the item is already downloading, it shows a
 * short, centred snackbar. Otherwise it needs storage write permission: with it, a dialog asks the
 * user to confirm and states the item's size; without it, the adapter is asked to request
 * permission. Confirming hands control to ChatMessageAdapter$156$1, which gets this listener and
 * through it the adapter, item and holder.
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

class ChatMessageAdapter$156 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDoodleReceived holder;

    ChatMessageAdapter$156(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderDoodleReceived viewHolderDoodleReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderDoodleReceived;
    }

    @Override
    public void onClick(View view) {
        // The download flag is tested before the permission, so a tap during a running download
        // shows the snackbar whether or not permission is granted.
        if (!this.item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Theme id 0 makes the builder fall back to the context's default alert dialog
                // theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message is joined from a resource string, a space, the raw value of
                // getSize(), a space and a second resource string. The size is appended as
                // returned, with no formatting.
                builder.setMessage(new StringBuilder(String.valueOf(this.adapter.mContext.getString(R.string.string_506))).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_534)).toString());
                builder.setPositiveButton(R.string.string_580, new ChatMessageAdapter$156$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling only closes the dialog and starts nothing.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Passes "image" as the media label and 0 as the second argument; no dialog is
                // shown on this path.
                this.adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            // The snackbar is attached to the adapter's root view. After show(), its message view,
            // found by the Material snackbar_text id, is centred horizontally.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
