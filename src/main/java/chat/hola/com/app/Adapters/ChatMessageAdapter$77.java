/*
 * Handles a tap that may start fetching an audio message's media. Its checks run in the reverse
 * order of the image and video handlers: the storage write permission comes first and the
 * downloading flag second. With permission and no running download, a confirmation dialog with the
 * item's size hands its positive button to ChatMessageAdapter$77$1. With permission during a
 * download, only a snackbar shows. Without permission, storage access for "audio" is requested.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$77 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderAudioSent sent;

    ChatMessageAdapter$77(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderAudioSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;

    }

    @Override
    public void onClick(View v) {
        // Since permission is tested first, a missing permission always leads to a request, even
        // while the item is downloading.
        if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (!item.isDownloading()) {
                // Theme id 0 falls back to the context's default alert dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize()
                        + " " + adapter.mContext.getString(R.string.string_538));
                builder.setPositiveButton(R.string.string_578,
                        new ChatMessageAdapter$77$1(this));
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
                Snackbar snackbar = Snackbar
                        .make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                // The snackbar's text is centred through the Material text view found by
                // snackbar_text.
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            // You can directly ask for the permission.
            adapter.requestStorageAccessPermission("audio", 0);
        }
    }
}
