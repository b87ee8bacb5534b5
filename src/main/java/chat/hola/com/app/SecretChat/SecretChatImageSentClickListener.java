/*
 * Handles a tap on a sent image message in the secret chat list. If a download of the item is in
 * progress, only a brief snackbar with centered text is shown. Otherwise, storage write permission
 * decides the outcome. With permission, a confirmation dialog shows the size, and its positive
 * button uses SecretChatImageSentDialogListener. Without permission, the adapter's request runs
 * with the tag "image".
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps the adapter, item and holder so the dialog listener can reach them later through this
 * instance.
 */
class SecretChatImageSentClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderImageSent holder;

    SecretChatImageSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderImageSent holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A download in progress takes precedence over the permission state and leads straight to
        // the snackbar.
        if(!item.isDownloading()) {
            if ( ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // As in the other image and doodle listeners, the size is framed by string_506 and
                // string_534, with a space on each side.
                b.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                b.setPositiveButton(R.string.string_580, new SecretChatImageSentDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button only cancels the dialog; nothing is downloaded and
                        // no flag is set.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else{
                // The "image" tag passed here matches the one used by the other image and doodle
                // listeners.
                adapter.requestStorageAccessPermission("image");
            }
        } else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The text inside the shown snackbar is found by the snackbar_text id and centered
            // horizontally.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
