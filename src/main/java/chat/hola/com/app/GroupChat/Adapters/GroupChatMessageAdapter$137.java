/*
 * Download click handler for a sent document row. It follows the same sequence as the image
 * handlers: snackbar if already downloading, otherwise a size confirmation when write-storage
 * permission is granted, or a permission request when it is not. Confirming marks the item as
 * downloading, switches the row to its progress views and hands the remote path and a local target
 * path to the adapter's downloadDocument method rather than download.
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
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$137 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDocumentSent holder;

    GroupChatMessageAdapter$137(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentSent viewHolderDocumentSent) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderDocumentSent;
    }

    public void onClick(View v) {
        // Tested before permission, so a tap mid-transfer only shows the notice.
        if (this.item.isDownloading()) {
            // The adapter's root view hosts it.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // A theme id of 0 means the dialog theme is resolved from the adapter's context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // Same layout as the other prompts: prompt text, size as stored, then a
            // document-specific suffix, all joined by single spaces.
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_537));
            alertDialogBuilder.setPositiveButton(R.string.string_580, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Set before the UI switch and the download call, so further taps are turned
                    // away by the check above.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            // Runs on the UI thread of the hosting GroupChatMessageScreen;
                            // mContext must be that activity or the cast fails.
                            holder.download_size.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            holder.download.setVisibility(View.GONE);
                            holder.download_size.setVisibility(View.VISIBLE);
                        }
                    });
                    String imagePath = item.getDocumentUrl();
                    // Keeps the document's own extension: receiver "u1", message "m9" and
                    // ".../plan.pdf" give <external files dir>/<fixed subfolder>/u1m9.pdf.
                    String imageDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + extension(imagePath);
                    // downloadDocument receives null for the thumbnail slot plus the item and
                    // holder, so it can report progress into this row.
                    adapter.downloadDocument(imagePath, null, imageDirectory, AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, ""), item, holder);
                }
            });
            // Cancelling closes the dialog without touching the item.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
        } else {
            // Asks for storage access under the "document" tag with request code 0.
            this.adapter.requestStorageAccessPermission("document", 0);
        }
    }

    /** The document's own extension (".pdf"), or none. */
    private static String extension(String url) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
    }
}
