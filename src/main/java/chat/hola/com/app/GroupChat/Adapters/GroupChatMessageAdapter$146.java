/*
 * Download click handler for a received image row. It blocks repeat taps with a short snackbar
 * while the item downloads. When write-storage permission is granted, it asks for confirmation
 * with the file size, then marks the item as downloading, shows the progress views and calls the
 * adapter's download with the remote path and a per-message .jpg target. Without the permission,
 * the adapter's request is triggered with the "image" tag.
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
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$146 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderImageReceived holder;

    GroupChatMessageAdapter$146(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderImageReceived viewHolderImageReceived) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderImageReceived;
    }

    public void onClick(View v) {
        // Evaluated before permission, so a tap during a transfer only gives the notice.
        if (this.item.isDownloading()) {
            // Shown over the adapter's root view.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Theme 0 means the dialog theme comes from the adapter's context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // For a size string "1.2 MB" the message reads "<prompt> 1.2 MB <suffix>"; the size is
            // shown as stored.
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
            alertDialogBuilder.setPositiveButton(R.string.string_580, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Set ahead of the download call, so the next tap on this row hits the
                    // snackbar branch.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            // Posted through runOnUiThread on the hosting GroupChatMessageScreen,
                            // which mContext must be for the cast to succeed.
                            holder.downloadSize.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            holder.download.setVisibility(View.GONE);
                            holder.downloadSize.setVisibility(View.VISIBLE);
                        }
                    });
                    String imagePath = item.getImagePath();
                    // Receiver "u1" and message "m9" give <external files dir>/<fixed
                    // subfolder>/u1m9.jpg as the local file.
                    String imageDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + ".jpg";
                    // The thumbnail argument is null for plain images; the item and holder let the
                    // adapter update this row.
                    adapter.download(imagePath, null, imageDirectory, AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, ""), item, holder);
                }
            });
            // Cancel closes the dialog and leaves the item ready for another try.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        } else {
            // Uses the "image" tag and request code 0; no download is started here afterwards.
            this.adapter.requestStorageAccessPermission("image", 0);
        }
    }
}
