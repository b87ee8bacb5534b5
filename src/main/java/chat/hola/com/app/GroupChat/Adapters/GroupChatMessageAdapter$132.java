/*
 * Download click handler for a sent doodle row. A tap during an ongoing download shows only a
 * short snackbar. With write-storage permission, a dialog states the size, and confirming flags
 * the item as downloading, puts the row into its progress state and starts the adapter's download
 * into a per-message .jpg file. When the permission is missing, the adapter requests it with the
 * "image" tag instead.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$132 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDoodleSent holder;

    GroupChatMessageAdapter$132(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDoodleSent viewHolderDoodleSent) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderDoodleSent;
    }

    public void onClick(View v) {
        // Checked before permission, so repeated taps during a transfer never stack dialogs.
        if (this.item.isDownloading()) {
            // The message is anchored on the adapter's root view.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Theme 0 lets the builder resolve the dialog theme from the context it is given.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // Joins prompt, size and suffix with literal spaces; the size string is shown exactly
            // as stored on the item, e.g. "<prompt> 850 KB <suffix>".
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
            alertDialogBuilder.setPositiveButton(R.string.string_580, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Raised before the download begins, so later taps on this item reach the
                    // snackbar branch.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            // This holder names the size label download_size. The runOnUiThread
                            // call above needs mContext to be a GroupChatMessageScreen, or the
                            // cast throws.
                            holder.download_size.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            holder.download.setVisibility(View.GONE);
                            holder.download_size.setVisibility(View.VISIBLE);
                        }
                    });
                    String imagePath = item.getImagePath();
                    // For receiver "u1" and message "m9", the file lands at <external files
                    // dir>/<fixed subfolder>/u1m9.jpg.
                    String imageDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + ".jpg";
                    // No thumbnail is involved for images, hence the null second argument; the
                    // last two arguments let the adapter update this item and row.
                    adapter.download(imagePath, null, imageDirectory, AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, ""), item, holder);
                }
            });
            // Cancel just closes the dialog; the downloading flag stays false.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        } else {
            // Request code 0 with the "image" tag; this method does not restart the download
            // afterwards.
            this.adapter.requestStorageAccessPermission("image", 0);
        }
    }
}
