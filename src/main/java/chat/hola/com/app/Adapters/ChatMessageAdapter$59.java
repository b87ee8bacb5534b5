/*
 * Handles a tap that may start fetching an image message's media. It checks the item's downloading
 * flag first, then the storage write permission. With the permission, it shows a confirmation
 * dialog that includes the item's size, and ChatMessageAdapter$59$1 handles its positive button.
 * Without the permission, it asks the adapter to request storage access for "image". While a
 * download is already running, it only shows a short snackbar.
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
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$59 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderImageSent sent;

    ChatMessageAdapter$59(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderImageSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;

    }

    @Override
    public void onClick(View v) {
        // The downloading flag is tested before the permission, so a tap during a running download
        // never leads to a permission request.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // A theme id of 0 makes the builder fall back to the context's default alert
                // dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize()
                        + " " + adapter.mContext.getString(R.string.string_534));
                // ChatMessageAdapter$59$1 is handed this listener, so it can reach the adapter,
                // item and view holder held in the final fields.
                builder.setPositiveButton(R.string.string_580,
                        new ChatMessageAdapter$59$1(this));
                builder.setNegativeButton(R.string.string_591,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Declining only closes the dialog; the item is left as it was.
                                dialog.cancel();
                            }
                        });
                builder.show();
            } else {
                // You can directly ask for the permission.
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // The message is centred by reaching the Material snackbar's own text view through its
            // snackbar_text id.
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
