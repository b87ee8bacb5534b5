/*
 * Handles a tap on a ViewHolderVideoSent row. If the item is already downloading, a short, centred
 * snackbar is the only result. With no download running and storage write permission granted, a
 * dialog states the item's size and asks for confirmation, and ChatMessageAdapter$221$1 handles
 * acceptance through this listener. Without permission, the adapter requests it under "video". The
 * message ends with string_535 and the positive button uses string_578, as in the received-video
 * handler.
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
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$221 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderVideoSent holder;

    ChatMessageAdapter$221(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderVideoSent viewHolderVideoSent) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderVideoSent;
    }

    @Override
    public void onClick(View view) {
        // The download flag is checked before the permission, so a running download always shows
        // the snackbar.
        if (!this.item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Theme id 0 resolves to the context's default alert dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message joins a resource string, a space, the raw getSize() value, a space
                // and string_535.
                builder.setMessage(new StringBuilder(String.valueOf(this.adapter.mContext.getString(R.string.string_506))).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_535)).toString());
                builder.setPositiveButton(R.string.string_578, new ChatMessageAdapter$221$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Only closes the dialog.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Requests permission with "video" and 0; no confirmation dialog appears on this
                // path.
                this.adapter.requestStorageAccessPermission("video", 0);
            }
        } else {
            // The snackbar is attached to the adapter's root view, and its text is centred
            // horizontally after show().
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
