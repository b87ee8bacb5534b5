/*
 * Handles a tap on a sent document message in the secret chat. A running download for the item
 * produces only a short snackbar with centered text. Otherwise, the storage write permission
 * decides the next step. With permission, a confirmation dialog showing the item's size is opened,
 * and its positive button is bound to SecretChatDocumentSentDialogListener. Without permission,
 * the adapter's permission request runs with the tag "document".
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Stores the adapter, item and holder once at construction; the dialog listener reads them through
 * its reference to this instance.
 */
class SecretChatDocumentSentClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderDocumentSent holder;

    SecretChatDocumentSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderDocumentSent holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Checking the flag first keeps a second dialog from opening while this item is still
        // downloading.
        if(!item.isDownloading()) {
            if(ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The message is the string_506 text, a space, the size, a space, then string_537,
                // which is the same layout the received-document listener uses.
                b.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_537));
                b.setPositiveButton(R.string.string_580, new SecretChatDocumentSentDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; the item's downloading flag is left
                        // as it was.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else{
                // The "document" tag passed to the permission request is the same one the
                // received-document listener sends.
                adapter.requestStorageAccessPermission("document");
            }
        } else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // Centering is applied after show, on the text view found by the snackbar_text id.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
