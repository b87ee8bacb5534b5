/*
 * Handles a tap on a ViewHolderImageReceived row. While the item is downloading, only a short,
 * centred snackbar appears. Otherwise storage write permission decides the next step: if granted,
 * a confirmation dialog states the item's size and its positive button delegates to
 * ChatMessageAdapter$179$1; if not, the adapter is asked to request permission for "image". The
 * negative button only closes the dialog.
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
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$179 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderImageReceived holder;

    ChatMessageAdapter$179(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderImageReceived viewHolderImageReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderImageReceived;
    }

    @Override
    public void onClick(View view) {
        // The download flag is tested ahead of the permission, so the snackbar appears during a
        // download even without permission.
        if (!this.item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Theme id 0 gives the context's default alert dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // Built from a resource string, a space, the raw getSize() value, a space and
                // string_534.
                builder.setMessage(new StringBuilder(String.valueOf(this.adapter.mContext.getString(R.string.string_506))).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_534)).toString());
                builder.setPositiveButton(R.string.string_580, new ChatMessageAdapter$179$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancels the dialog and starts nothing.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Sends "image" and 0 to the adapter; the dialog is not shown until the user taps
                // again with permission granted.
                this.adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            // The snackbar is attached to the adapter's root view, and its snackbar_text view is
            // centred horizontally after show().
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
