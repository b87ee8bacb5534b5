/*
 * Handles a tap on a received doodle message in the secret chat. If the item is already
 * downloading, only a short centered snackbar appears. Otherwise, with storage write permission, a
 * dialog states the size and wires its positive button to SecretChatDoodleReceivedDialogListener.
 * Without permission, the adapter's permission request runs with the tag "image", which is the
 * same tag the image listeners use.
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Holds the adapter, message item and doodle view holder for later use by the dialog listener
 * through this object.
 */
class SecretChatDoodleReceivedClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderDoodleReceived holder;

    SecretChatDoodleReceivedClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderDoodleReceived holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The busy check precedes the permission check, so while a download is running the dialog
        // is never reached.
        if(!item.isDownloading()) {
            if(ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The closing resource string is string_534, which is shared with the image
                // listeners; the size is placed between it and string_506 with single spaces.
                b.setMessage(adapter.mContext.getString(R.string.string_506)  + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                b.setPositiveButton(R.string.string_580, new SecretChatDoodleReceivedDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button only cancels; no state on the item is touched.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else{
                // Doodles request permission with the tag "image", not a tag of their own.
                adapter.requestStorageAccessPermission("image");
            }
        } else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The snackbar_text view is fetched from the shown snackbar and centered horizontally.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
