/*
 * Download click handler for a received video. A tap during an active download only shows a short
 * snackbar. Otherwise, with write-storage permission, a dialog shows the size. Confirming flags
 * the item, switches the row to progress views, decodes the item's Base64 thumbnail and writes it
 * as a JPEG beside the target .mp4 path, then calls the adapter's download with the video path,
 * the thumbnail path and the target path. Missing permission sends a "video" permission request
 * instead.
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

class GroupChatMessageAdapter$14 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderVideoReceived holder;

    GroupChatMessageAdapter$14(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderVideoReceived viewHolderVideoReceived) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderVideoReceived;
    }

    public void onClick(View v) {
        // Checked first, so a tap while the video is still transferring never opens a second
        // dialog.
        if (this.item.isDownloading()) {
            // The message shows on the adapter's root view.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // A theme id of 0 takes the dialog theme from the adapter's context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // Separators come from the R.string.space resource rather than a literal, giving
            // "<prompt><space><size><space><suffix>".
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_535));
            alertDialogBuilder.setPositiveButton(R.string.string_578, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Raised before the thumbnail work and the download, so taps made meanwhile
                    // reach the snackbar branch.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            // Executed via runOnUiThread on the hosting GroupChatMessageScreen;
                            // mContext must be that activity or the cast throws.
                            holder.downloadSize.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            holder.download.setVisibility(View.GONE);
                            holder.downloadSize.setVisibility(View.VISIBLE);
                        }
                    });
                    String imagePath = item.getImagePath();
                    // For receiver "u1" and message "m9", the video goes to <external files
                    // dir>/<fixed subfolder>/u1m9.mp4.
                    String fileDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + ".mp4";
                    String recieverConvoDocId = AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, "");
                    String thumbnailData = item.getThumbnail();
                    // The string is decoded twice, once for the bytes and once for their length.
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(Base64.decode(thumbnailData, Base64.DEFAULT), 0, Base64.decode(thumbnailData, Base64.DEFAULT).length);
                    // The thumbnail sits beside the video with a "_thumb" suffix, e.g.
                    // u1m9_thumb.jpg.
                    String finalPath = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId + "_thumb") + ".jpg";
                    try (FileOutputStream out = new FileOutputStream(finalPath)) {
                        // JPEG quality 90 on the 0 to 100 scale keeps the thumbnail small while
                        // writing it once before the download starts.
                        decodedByte.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.close();
                    } catch (Exception e) {
                        // A failed write is only logged; the download below still runs and
                        // receives the same thumbnail path.
                        e.printStackTrace();
                    }
                    // Unlike the image handlers, the second argument carries the thumbnail path
                    // written above.
                    adapter.download(imagePath, finalPath, fileDirectory, recieverConvoDocId, item, holder);
                }
            });
            // Cancel only dismisses the dialog; no thumbnail is written and the flag stays false.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        } else {
            // Requests storage access under the "video" tag with request code 0.
            this.adapter.requestStorageAccessPermission("video", 0);
        }
    }
}
