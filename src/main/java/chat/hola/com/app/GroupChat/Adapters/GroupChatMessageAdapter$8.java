/*
 * Handles a tap on a received image message. If a download is already running, it only shows a
 * short, centred snackbar. Otherwise, when storage write permission is granted, it opens a dialog
 * that states the file size and lets the user start the download through
 * GroupChatMessageAdapter$8$1. Without that permission, it asks the adapter to request storage
 * access for an image.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$8
        implements View.OnClickListener {
    final GroupChatMessageAdapter this$0;
    final GroupChatMessageItem val$item;
    final ViewHolderImageReceived val$received;

    GroupChatMessageAdapter$8(GroupChatMessageAdapter groupChatMessageAdapter, GroupChatMessageItem groupChatMessageItem, ViewHolderImageReceived viewHolderImageReceived) {
        this.this$0 = groupChatMessageAdapter;
        this.val$item = groupChatMessageItem;
        this.val$received = viewHolderImageReceived;
    }

    public void onClick(View view) {
        // The downloading flag stops a second download of the same item from starting while the
        // first one is still running.
        if (!this.val$item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(this.this$0.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message is the first string, then the item's size, then the second string,
                // joined by single spaces.
                builder.setMessage(this.this$0.mContext.getString(R.string.string_506) + " " + this.val$item.getSize() + " " + this.this$0.mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new GroupChatMessageAdapter$8$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Cancelling only dismisses the dialog and leaves the item's download
                        // state unchanged.
                        dialogInterface.cancel();
                    }
                });
                builder.show();
            } else {
                this.this$0.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(this.this$0.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
