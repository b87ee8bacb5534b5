/*
 * Handles taps on a sent audio message. It checks storage write permission before the downloading
 * flag. With permission held and no download running, it shows a confirmation dialog built from
 * the item's size, with an AudioSentDownloadListener as the positive action. If a download is
 * running it shows a centered snackbar, and without permission it asks the adapter to request it.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class AudioSentClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderAudioSent sent;

    AudioSentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderAudioSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;
    }

    @Override
    public void onClick(View v) {
        // Because permission is checked first, a user without permission gets the permission
        // request rather than the busy snackbar, even during a download.
        if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!item.isDownloading()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_538));
                // The positive listener keeps this instance and reads item, adapter and sent from
                // it only when the button is pressed.
                builder.setPositiveButton(R.string.string_578, new AudioSentDownloadListener(AudioSentClickListener.this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // The snackbar is anchored to the adapter's root view and shown briefly; its text
                // is then centered.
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
