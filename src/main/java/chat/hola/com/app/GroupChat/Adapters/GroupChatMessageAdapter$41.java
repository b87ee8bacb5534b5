/*
 * Responds to a tap on a sent video message row. If the item isn't downloading and storage write
 * permission is granted, a dialog states the item's size. Its positive button, labelled
 * string_578, is handled by a listener built from this instance, and its negative button cancels.
 * Without the permission, the adapter is asked for storage access tagged "video". During a
 * download, only a short snackbar with centered text is shown.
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
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Holds the adapter, the row's item and its video holder for the dialog listener.
 */
class GroupChatMessageAdapter$41 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderVideoSent holder;

    GroupChatMessageAdapter$41(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderVideoSent holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (!this.item.isDownloading()) {
            // Without storage write access, permission is requested and no dialog appears.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this.adapter.mContext, 0);
                dialog.setTitle(R.string.string_393);
                // string_506, the size and string_535 are joined with space resources. For
                // example, a size of "12 MB" yields "<string_506> 12 MB <string_535>".
                dialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_535));
                dialog.setPositiveButton(R.string.string_578, new GroupChatMessageAdapter$41$1(this));
                dialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                this.adapter.requestStorageAccessPermission("video", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            // Centering happens after show(), on the snackbar_text view of the Material layout.
            snackbar.show();
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }
}
