/*
 * Handles a tap on a sent image message row. With no download running and storage write access
 * granted, it opens a dialog quoting the item's size; the positive button goes to a listener built
 * from this instance and the negative button cancels. Without access it asks the adapter for
 * storage permission tagged "image". While the item is downloading, only a brief snackbar with
 * centered text appears.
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
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps the adapter, item and holder of the tapped row for the dialog listener.
 */
class GroupChatMessageAdapter$35 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderImageSent holder;

    GroupChatMessageAdapter$35(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderImageSent holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (!this.item.isDownloading()) {
            // The dialog is offered only with write access.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                // Passing theme 0 lets the builder resolve its theme from the adapter's context.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The suffix here is string_534, with space resources separating the parts. For a
                // size of "850 KB" the message reads "<string_506> 850 KB <string_534>".
                builder.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new GroupChatMessageAdapter$35$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                this.adapter.requestStorageAccessPermission("image", 0);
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
