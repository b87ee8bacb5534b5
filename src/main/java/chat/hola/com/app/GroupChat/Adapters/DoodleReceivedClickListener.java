/*
 * Handles taps on a received doodle message. It follows the image flow: a download in progress
 * gives a snackbar, and missing storage write permission leads to a request with the label image.
 * Otherwise it shows a size confirmation dialog whose positive button is a
 * DoodleReceivedDownloadListener. That listener is given this instance so it can reach the item,
 * adapter and holder.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class DoodleReceivedClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderDoodleReceived received;

    DoodleReceivedClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDoodleReceived received) {
        this.adapter = adapter;
        this.item = item;
        this.received = received;
    }

    @Override
    public void onClick(View v) {
        // The busy check comes first, so the snackbar appears during a download whether or not
        // permission is held.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message is the item's size wrapped by two strings, with the space resource
                // between each part.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_534));
                // The download listener reads this listener's fields when the user confirms, so
                // they must still refer to this row at that time.
                builder.setPositiveButton(R.string.string_580, new DoodleReceivedDownloadListener(DoodleReceivedClickListener.this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Doodles are requested under the same label as images, image.
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
