/*
 * Handles a tap on a received image in the secret chat. While the item is downloading, only a
 * short centered snackbar is shown. Otherwise, if storage write permission is held, a dialog
 * quoting the item's size opens, and its positive button creates
 * SecretChatImageReceivedDialogListener with this listener. If permission is missing, the
 * adapter's permission request is called with the tag "image".
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Final holders for the adapter, item and image view holder, which the dialog listener reaches
 * through this object.
 */
class SecretChatImageReceivedClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderImageReceived holder;

    SecretChatImageReceivedClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderImageReceived holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Testing the flag first means taps during a download never open a second confirmation
        // dialog.
        if(!item.isDownloading()) {
            if(ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The message joins string_506, the size and string_534 with single spaces; the
                // doodle listeners use the same closing string.
                b.setMessage(adapter.mContext.getString(R.string.string_506)  + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                b.setPositiveButton(R.string.string_580, new SecretChatImageReceivedDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes the dialog and leaves the item's downloading flag
                        // unchanged.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else{
                // Permission is requested with the "image" tag, which is shared with the doodle
                // listeners.
                adapter.requestStorageAccessPermission("image");
            }
        } else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The snackbar's snackbar_text view is centered after the snackbar has been shown.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
