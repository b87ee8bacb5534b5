/*
 * Handles a tap on a ViewHolderDoodleSent row. A download already in progress produces only a
 * short, centred snackbar. When no download is running and storage write permission is granted, a
 * confirmation dialog shows the item's size, and its positive button delegates to
 * ChatMessageAdapter$162$1. Without permission, the adapter's permission request is started
 * instead and no dialog appears.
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

class ChatMessageAdapter$162 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDoodleSent holder;

    ChatMessageAdapter$162(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderDoodleSent viewHolderDoodleSent) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderDoodleSent;
    }

    @Override
    public void onClick(View view) {
        // The download check comes first, so the snackbar wins over the permission branch while a
        // download is running.
        if (!this.item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Passing 0 as the theme makes the builder use the default alert dialog theme of
                // the context.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The text is a resource string, a space, getSize() as returned, a space and a
                // second resource string.
                builder.setMessage(new StringBuilder(String.valueOf(this.adapter.mContext.getString(R.string.string_506))).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_534)).toString());
                builder.setPositiveButton(R.string.string_580, new ChatMessageAdapter$162$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The negative button only dismisses the dialog.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Asks for permission with the "image" label and 0 as the second argument; the
                // user has to tap again for the dialog to appear.
                this.adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            // The snackbar hangs on the adapter's root view, and its snackbar_text view is centred
            // after show().
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
