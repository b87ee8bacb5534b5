/*
 * Handles a tap on a sent audio message row. Unlike the document, image and video handlers here,
 * it checks storage write permission first. Without it, the adapter requests access tagged "audio"
 * even while a download runs. With permission, a running download only triggers a centered
 * snackbar. Otherwise a dialog quoting the item's size appears; its positive button goes to the
 * listener that starts the download and its negative button cancels.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$49 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderAudioSent holder;

    GroupChatMessageAdapter$49(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderAudioSent holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // The flag is set by the positive-button listener before it starts the download, so
            // this branch catches repeat taps.
            if (this.item.isDownloading()) {
                Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The suffix is string_538. A size of "40 KB" gives "<string_506> 40 KB
                // <string_538>", with space resources between the parts.
                builder.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_538));
                builder.setPositiveButton(R.string.string_578, new GroupChatMessageAdapter$49$1(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        } else {
            this.adapter.requestStorageAccessPermission("audio", 0);
        }

    }
}
