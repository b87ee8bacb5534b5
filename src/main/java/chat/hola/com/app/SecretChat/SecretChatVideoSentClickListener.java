/*
 * Handles a tap on a sent video message in the secret chat. While the item is downloading, a brief
 * snackbar with centered text is the only response. If no download is running and storage write
 * permission is granted, a confirmation dialog quotes the size and routes its positive button to
 * SecretChatVideoSentDialogListener. If permission is not granted, the adapter's request runs with
 * the tag "video".
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Stores the adapter, item and holder that the dialog listener later reads through this listener.
 */
class SecretChatVideoSentClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderVideoSent holder;

    SecretChatVideoSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderVideoSent holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An item that is already downloading stops here, so no second dialog can be opened for
        // it.
        if(!item.isDownloading()) {
            if(ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The text is string_506, a space, the size, a space, then string_535; the
                // positive button reuses the string_578 label seen in the audio and received-video
                // listeners.
                b.setMessage(adapter.mContext.getString(R.string.string_506)  + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_535));
                b.setPositiveButton(R.string.string_578, new SecretChatVideoSentDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling just closes the dialog; the downloading flag stays false.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            }
            else{
                // The "video" tag is passed to the adapter's permission request, and no dialog is
                // shown on this path.
                adapter.requestStorageAccessPermission("video");
            }
        }else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The snackbar's text view, found by the snackbar_text id, is centered after the
            // snackbar is shown.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
