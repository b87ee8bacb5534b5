/*
 * Responds to a tap on a received document message in the secret chat list by choosing one of
 * three outcomes. If the item is already downloading, a short snackbar with centered text appears.
 * If no download is running and storage write permission is granted, a dialog shows the item's
 * size, with a positive button backed by SecretChatDocumentReceivedDialogListener and a negative
 * button that cancels. Without permission, the adapter is asked to request it under the tag
 * "document".
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Final references to the adapter, item and holder, which the dialog listener built below reaches
 * through this object.
 */
class SecretChatDocumentReceivedClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderDocumentReceived holder;

    SecretChatDocumentReceivedClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderDocumentReceived holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The downloading flag is tested before permission, so a running download always shows the
        // snackbar, whether or not permission is granted.
        if(!item.isDownloading()) {
            if(ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The size sits between two resource strings joined by single spaces; the closing
                // string, string_537, is the same one the document-sent listener uses.
                b.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_537));
                b.setPositiveButton(R.string.string_580, new SecretChatDocumentReceivedDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else{
                // No dialog is built on this path; only the adapter's permission request runs,
                // with the tag "document".
                adapter.requestStorageAccessPermission("document");
            }
        } else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The material library's snackbar_text id locates the snackbar's built-in text view,
            // which is centered horizontally once the snackbar is shown.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
