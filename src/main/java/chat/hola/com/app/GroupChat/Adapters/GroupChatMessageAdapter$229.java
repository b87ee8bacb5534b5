/*
 * Handles a tap on a sent document message row. If no download of the item is running and storage
 * write permission is held, it shows a confirmation dialog that includes the item's size and
 * passes the positive button to a listener built from this instance. Without the permission it
 * asks the adapter for storage access tagged "document". During a running download it only shows a
 * short snackbar with centered text.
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
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Holds the adapter, item and holder of one row. The holder is kept so the positive-button
 * listener, which receives this instance, can reach it.
 */
class GroupChatMessageAdapter$229 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDocumentSent holder;

    GroupChatMessageAdapter$229(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentSent holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (!this.item.isDownloading()) {
            // Without storage write access, no dialog is shown and
            // permission is requested instead.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                // Theme id 0 makes the builder take the dialog theme from the context.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this.adapter.mContext, 0);
                dialog.setTitle(R.string.string_393);
                // The message is two strings around the size, joined by the space resource. If
                // getSize() gives "120 KB", the message reads "<string_506> 120 KB <string_537>".
                dialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_537));
                dialog.setPositiveButton(R.string.string_580, new GroupChatMessageAdapter$229$1(this));
                dialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                this.adapter.requestStorageAccessPermission("document", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }
}
