/*
 * Handles a tap on a sent doodle message in the secret chat list. A download already in progress
 * produces a short snackbar with centered text. When no download is running and storage write
 * permission is granted, a size-bearing confirmation dialog opens, and accepting it goes to
 * SecretChatDoodleSentDialogListener. When permission is absent, the adapter asks for it with the
 * tag "image".
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Adapter, item and holder are captured once here; the dialog listener later reads them through
 * this listener.
 */
class SecretChatDoodleSentClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderDoodleSent holder;

    SecretChatDoodleSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderDoodleSent holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any repeat tap during a download stops here, before permission is even checked.
        if(!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The dialog text is string_506, a space, the item's size, a space and string_534;
                // the image listeners use the same layout.
                b.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                b.setPositiveButton(R.string.string_580, new SecretChatDoodleSentDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This only cancels the dialog; downloading stays false, so a later tap
                        // can open the dialog again.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else {
                // The doodle path shares the "image" tag with the image listeners when it asks the
                // adapter for permission.
                adapter.requestStorageAccessPermission("image");
            }
        } else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The centered text view is the material snackbar's own snackbar_text child, adjusted
            // after show.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

}
