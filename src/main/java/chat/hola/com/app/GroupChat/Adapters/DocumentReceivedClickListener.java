/*
 * Handles taps on a received document message. A running download gives a short centered snackbar.
 * With storage write permission, a confirmation dialog shows the item's size, and its positive
 * button is a DocumentReceivedDownloadListener given this instance. Without permission, the
 * adapter is asked for it with the label document.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class DocumentReceivedClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderDocumentReceived received;

    DocumentReceivedClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentReceived received) {
        this.adapter = adapter;
        this.item = item;
        this.received = received;
    }

    @Override
    public void onClick(View v) {
        // The busy check precedes the permission check, so a tap during a download shows the
        // snackbar even without permission.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The dialog text is the item's size placed between two strings, each joined by
                // the space resource.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_537));
                // The download listener is built from this instance and reads item, adapter and
                // received when the user confirms.
                builder.setPositiveButton(R.string.string_580, new DocumentReceivedDownloadListener(DocumentReceivedClickListener.this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling only closes the dialog, and the item's downloading flag is
                        // not changed.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // The document label is passed with 0 to the adapter's permission request.
                adapter.requestStorageAccessPermission("document", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
