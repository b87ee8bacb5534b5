/*
 * Handles a tap on a sent audio message in a secret chat. Without storage write permission it only
 * asks the adapter for that permission. With permission, an audio that is already downloading gets
 * a short snackbar. Otherwise a dialog shows the file size and offers a download, whose positive
 * button hands this listener to SecretChatAudioSentDialogListener.
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Tap handler for a sent audio message (as for a received one). Its fields are read by the audio
 * dialog listener.
 */
class SecretChatAudioSentClickListener implements View.OnClickListener {
    /**
     * SecretChatAudioSentDialogRunnable reaches adapter and holder through the dialog listener, so
     * it can redraw this row at the holder's adapter position.
     */
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderAudioSent holder;

    SecretChatAudioSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderAudioSent holder){
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(ContextCompat.checkSelfPermission(adapter.mContext,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED){
            // An audio already downloading gets no second download dialog.
            if(!item.isDownloading()) {
                AlertDialog.Builder b = new AlertDialog.Builder(adapter.mContext, 0);
                b.setTitle(R.string.string_393);
                // The size from item.getSize() sits between two strings, joined by single spaces.
                b.setMessage(adapter.mContext.getString(R.string.string_506)  + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_538));
                // The whole click listener is passed in, so the dialog listener reaches adapter,
                // item and holder through it.
                b.setPositiveButton(R.string.string_578, new SecretChatAudioSentDialogListener(this));

                b.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = b.create();
                alertDialog.show();
            } else {
                Snackbar sb = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                sb.show();
                // Centres the text of the Material snackbar's own text view.
                TextView tv = sb.getView().findViewById(R.id.snackbar_text);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else{
            adapter.requestStorageAccessPermission("audio");
        }
    }
}
