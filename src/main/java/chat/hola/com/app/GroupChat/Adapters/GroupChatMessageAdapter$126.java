/*
 * Click handler for the download control of a received doodle. A tap during a running download
 * only shows a short snackbar. Otherwise, if write-storage permission is granted, a dialog shows
 * the file size. Accepting marks the item as downloading, switches the row into its progress state
 * and passes the remote image path and a local .jpg path to the adapter's download method. Without
 * the permission, the adapter is asked to request it for an image.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$126 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDoodleReceived holder;

    GroupChatMessageAdapter$126(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDoodleReceived viewHolderDoodleReceived) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderDoodleReceived;
    }

    public void onClick(View v) {
        // The downloading flag is checked first, so a second tap while a transfer runs never opens
        // another dialog.
        if (this.item.isDownloading()) {
            // The adapter's root view anchors the message.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // A theme id of 0 makes the builder take the dialog theme from the adapter's context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // The message is prompt text, a space, the item's size string as stored, a space and a
            // suffix: a size of "2 MB" gives "<prompt> 2 MB <suffix>".
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
            alertDialogBuilder.setPositiveButton(R.string.string_580, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Set before any work starts, so a tap arriving during the download falls into
                    // the snackbar branch.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            // These UI changes go through runOnUiThread on the hosting screen,
                            // which requires mContext to be a GroupChatMessageScreen; any other
                            // context makes the cast throw.
                            holder.downloadSize.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            holder.download.setVisibility(View.GONE);
                            holder.downloadSize.setVisibility(View.VISIBLE);
                        }
                    });
                    String imagePath = item.getImagePath();
                    // With receiver id "u1" and message id "m9", the target is <external files
                    // dir>/<fixed subfolder>/u1m9.jpg, so each message maps to its own file.
                    String imageDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + ".jpg";
                    // The null second argument means no thumbnail path for images. The
                    // conversation document id comes from AppController's lookup with an empty
                    // second argument.
                    adapter.download(imagePath, null, imageDirectory, AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, ""), item, holder);
                }
            });
            // Cancel only closes the dialog and leaves the downloading flag false, so the control
            // stays tappable.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        } else {
            // Passes the "image" tag and request code 0; nothing in this method retries the
            // download after the permission is granted.
            adapter.requestStorageAccessPermission("image", 0);
        }
    }
}
