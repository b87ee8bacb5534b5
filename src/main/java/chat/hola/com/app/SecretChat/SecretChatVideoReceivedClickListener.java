/*
 * Handles a tap on a received video message in the secret chat list. A running download for the
 * item yields only a short centered snackbar. Otherwise, storage write permission leads to a
 * dialog showing the size, with a positive button that starts
 * SecretChatVideoReceivedDialogListener. A missing permission sends the adapter's request with the
 * tag "video". The positive label, string_578, is the same one the audio listener uses.
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Adapter, item and video view holder are kept as final fields for the dialog listener, which
 * reads them through this object.
 */
class SecretChatVideoReceivedClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderVideoReceived holder;

    SecretChatVideoReceivedClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderVideoReceived holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The downloading flag is checked before permission, so a busy item never reaches the
        // dialog or the permission request.
        if(!item.isDownloading()) {
            if(ContextCompat.checkSelfPermission(adapter.mContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED){
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The closing resource string, string_535, is shared only with the sent-video
                // listener; the size sits between it and string_506, joined by spaces.
                b.setMessage(adapter.mContext.getString(R.string.string_506)  + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_535));
                b.setPositiveButton(R.string.string_578, new SecretChatVideoReceivedDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog, so the item can be offered again on the
                        // next tap.
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else{
                // Permission is requested with the "video" tag, which is shared with the
                // sent-video listener.
                adapter.requestStorageAccessPermission("video");
            }
        }else {
            Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            // The snackbar_text view of the shown snackbar is centered.
            TextView tv = sb.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
