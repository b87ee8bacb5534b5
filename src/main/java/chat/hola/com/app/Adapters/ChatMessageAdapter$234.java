/*
 * Handles a tap on a sent audio message in one of three ways: request storage write permission,
 * show a short snackbar while the item reports isDownloading(), or open a two-button dialog whose
 * message includes the item's size. Permission is checked before the download state, so without
 * the grant the adapter's request runs even while a download is in progress. The positive button
 * gets its own listener built from this instance, and the negative button only cancels the dialog.
 */
package chat.hola.com.app.Adapters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class ChatMessageAdapter$234 implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderAudioSent holder;

    ChatMessageAdapter$234(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderAudioSent viewHolderAudioSent) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderAudioSent;
    }

    @Override
    public void onClick(View view) {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so any
        // result other than granted takes this branch.
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The "audio" tag and 0 go to the adapter; no snackbar or dialog appears on this path.
            this.adapter.requestStorageAccessPermission("audio", 0);
        } else if (this.item.isDownloading()) {
            // Centring the text after show() still applies because make() already inflated the view.
            Snackbar sb = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            sb.show();
            ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            // A theme id of 0 makes the AndroidX builder fall back to the alert dialog theme of
            // the adapter's context.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialog.setTitle(R.string.string_393);
            // The message is prefix, size and suffix joined by single spaces; getSize() is turned
            // into text by string concatenation.
            alertDialog.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_538));
            // The positive-button listener is given this instance, its only link to the captured
            // adapter, item and holder.
            alertDialog.setPositiveButton(R.string.string_578, new ChatMessageAdapter$234$1(this));
            alertDialog.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel() also dismisses the dialog; no cancel listener is set on this
                    // builder, so nothing else runs.
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }
    }
}
