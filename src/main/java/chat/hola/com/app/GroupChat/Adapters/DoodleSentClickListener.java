/*
 * Handles taps on a sent doodle message. If the item is already downloading, a centered snackbar
 * is shown. Otherwise, with storage write permission, a dialog built from the item's size offers a
 * DoodleSentDownloadListener as its positive action. Without permission, the adapter is asked for
 * it with the label image.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class DoodleSentClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderDoodleSent sent;

    DoodleSentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDoodleSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;
    }

    @Override
    public void onClick(View v) {
        // The downloading flag is tested before permission, so a running download always gives the
        // snackbar.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_534));
                // The listener receives this instance and reads item, adapter and sent from it
                // when confirm is pressed.
                builder.setPositiveButton(R.string.string_580, new DoodleSentDownloadListener(DoodleSentClickListener.this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // The same label as for images is passed, with 0 as the second argument.
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // Centering works on the snackbar's own text view, found by its Material id after
            // show.
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
