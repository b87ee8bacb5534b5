/*
 * Handles a tap on a ViewHolderAudioReceived row. Unlike the other handlers, it checks storage
 * write permission before the download flag. Without permission, it asks the adapter to request it
 * for "audio", even if a download is running. With permission, an idle item gets a confirmation
 * dialog stating its size, handled by ChatMessageAdapter$198$1. An item already downloading gets a
 * short, centred snackbar.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$198 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderAudioReceived holder;

    ChatMessageAdapter$198(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderAudioReceived viewHolderAudioReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderAudioReceived;
    }

    @Override
    public void onClick(View view) {
        // Because permission is tested first, a tap during a download without permission starts a
        // permission request rather than showing the snackbar.
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.adapter.requestStorageAccessPermission("audio", 0);
        } else if (!this.item.isDownloading()) {
            // Theme id 0 uses the context's default alert dialog theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
            builder.setTitle(R.string.string_393);
            // The message joins a resource string, a space, the raw getSize() value, a space and
            // string_538.
            builder.setMessage(new StringBuilder(String.valueOf(this.adapter.mContext.getString(R.string.string_506))).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_538)).toString());
            builder.setPositiveButton(R.string.string_578, new ChatMessageAdapter$198$1(this));
            builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Dismisses the dialog only.
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            // Reached only with permission granted and a download running; the snackbar is
            // attached to the adapter's root view, and its text is centred after show().
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
