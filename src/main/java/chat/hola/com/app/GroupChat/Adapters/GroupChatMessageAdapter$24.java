/*
 * Reacts to a tap on a received document message row. If the item is not already downloading and
 * the app can write to external storage, a dialog built from the item's size asks for
 * confirmation. Its positive choice goes to a listener created from this object, and its negative
 * choice just cancels. Lacking the permission, the handler requests storage access labelled
 * "document". A tap during a running download only brings up a brief snackbar with horizontally
 * centered text.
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
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Captures one row's adapter, item and holder, all final for the listener's life.
 */
class GroupChatMessageAdapter$24 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDocumentReceived holder;

    GroupChatMessageAdapter$24(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (!this.item.isDownloading()) {
            // Without write access, the "document" permission request
            // runs instead of the dialog.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this.adapter.mContext, 0);
                dialog.setTitle(R.string.string_393);
                // The size is framed by string_506 and string_537 with a space resource on each
                // side. A size of "3 MB" reads "<string_506> 3 MB <string_537>".
                dialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_537));
                dialog.setPositiveButton(R.string.string_580, new GroupChatMessageAdapter$24$1(this));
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
            // The text is centered after show(). This relies on the Material snackbar layout
            // having a view with id snackbar_text.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }
}
