/*
 * Handles taps on a received audio message. Unlike the image and video handlers, it checks storage
 * write permission first and the downloading flag second. When both pass, it shows a size
 * confirmation dialog whose positive button is an AudioReceivedDownloadListener. That listener
 * gets this instance and reads its item, adapter and holder.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class AudioReceivedClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderAudioReceived received;

    AudioReceivedClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderAudioReceived received) {
        this.adapter = adapter;
        this.item = item;
        this.received = received;
    }

    @Override
    public void onClick(View v) {
        // Without permission, the adapter is asked for it with the label audio even while a
        // download is running. The snackbar appears only when permission is held and a download is
        // active.
        if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!item.isDownloading()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_538));
                // The download listener reaches item, adapter and received through this instance,
                // so these fields must stay unchanged while the dialog is open.
                builder.setPositiveButton(R.string.string_578, new AudioReceivedDownloadListener(AudioReceivedClickListener.this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                // The negative button only cancels the dialog, which leaves the downloading flag
                // untouched.
                builder.show();
            } else {
                Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            adapter.requestStorageAccessPermission("audio", 0);
        }

    }
}
