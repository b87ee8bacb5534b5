/*
 * Handles a tap that may start fetching a video message's media, with the same order of checks as
 * the image handler. A running download only gets a snackbar. Otherwise, with storage write
 * permission granted, a confirmation dialog shows the item's size between two strings and passes
 * its positive button to ChatMessageAdapter$66$1. Without permission, the adapter is asked to
 * request storage access for "video".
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

class ChatMessageAdapter$66 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderVideoSent sent;

    ChatMessageAdapter$66(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderVideoSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;
    }

    @Override
    public void onClick(View v) {
        // Because downloading is checked first, a tap while the item is downloading never asks for
        // permission.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // Theme id 0 lets the builder use the context's default alert dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message is built as string_506, a space, the item's size, a space and
                // string_535.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize()
                        + " " + adapter.mContext.getString(R.string.string_535));
                builder.setPositiveButton(R.string.string_578,
                        new ChatMessageAdapter$66$1(this));
                builder.setNegativeButton(R.string.string_591,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }
                        });
                builder.show();
            } else {
                // You can directly ask for the permission.
                adapter.requestStorageAccessPermission("video", 0);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // Centres the text by looking up the Material snackbar's text view by its
            // snackbar_text id.
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
