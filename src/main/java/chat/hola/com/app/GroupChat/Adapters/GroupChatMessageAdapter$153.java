/*
 * Download click handler for a received video row. While the item is already downloading, a tap
 * only shows a short snackbar. With write-storage permission, a size dialog appears. Accepting
 * sets the downloading flag, switches the row to progress views, writes the item's Base64
 * thumbnail out as a JPEG next to the target .mp4 path, and then starts the adapter's download
 * with both paths. Without the permission, the adapter requests it under the "video" tag.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.FileOutputStream;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$153 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderVideoReceived holder;

    GroupChatMessageAdapter$153(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderVideoReceived viewHolderVideoReceived) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderVideoReceived;
    }

    public void onClick(View v) {
        // Checked ahead of permission, so a tap mid-download never opens another confirmation.
        if (this.item.isDownloading()) {
            // The adapter's root view anchors it.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // A theme id of 0 resolves the dialog theme from the adapter's context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // Uses literal single spaces between prompt, stored size and suffix, e.g. "<prompt> 40
            // MB <suffix>".
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_535));
            alertDialogBuilder.setPositiveButton(R.string.string_578, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Set before any file work, so taps during the thumbnail write or the download
                    // are turned away.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            // Runs on the UI thread of the hosting GroupChatMessageScreen; any
                            // other mContext makes the cast throw.
                            holder.downloadSize.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            holder.download.setVisibility(View.GONE);
                            holder.downloadSize.setVisibility(View.VISIBLE);
                        }
                    });
                    String imagePath = item.getImagePath();
                    // With receiver "u1" and message "m9", the video target is <external files
                    // dir>/<fixed subfolder>/u1m9.mp4.
                    String fileDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + ".mp4";
                    String recieverConvoDocId = AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, "");
                    String thumbnailData = item.getThumbnail();
                    // Decoding happens twice to supply both the byte array and its length.
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(Base64.decode(thumbnailData, Base64.DEFAULT), 0, Base64.decode(thumbnailData, Base64.DEFAULT).length);
                    // The thumbnail file shares the video's base name plus "_thumb", e.g.
                    // u1m9_thumb.jpg.
                    String thumbnailDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId + "_thumb") + ".jpg";
                    try (FileOutputStream out = new FileOutputStream(thumbnailDirectory)) {
                        // Compresses at JPEG quality 90 of 100 and closes the stream before the
                        // download call reads the path.
                        decodedByte.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                        // A write failure is only printed, and the download still gets this
                        // thumbnail path.
                        e.printStackTrace();
                    }
                    // The second argument is the thumbnail path here, where the image handlers
                    // pass null.
                    adapter.download(imagePath, thumbnailDirectory, fileDirectory, recieverConvoDocId, item, holder);
                }
            });
            // Cancelling skips both the thumbnail write and the download.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        } else {
            // Sends the "video" tag and request code 0 to the adapter's permission request.
            this.adapter.requestStorageAccessPermission("video", 0);
        }
    }
}
