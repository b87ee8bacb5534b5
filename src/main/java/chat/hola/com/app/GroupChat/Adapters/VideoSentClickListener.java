/*
 * Handles taps on a sent video message. It does the same as the image handler, but reads the
 * item's video path, saves to a .mp4 file and uses different message and button strings. An item
 * that is already downloading only gets a short centered snackbar. Without storage write
 * permission, the adapter is asked for it with the label video.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * These references are fixed at construction and read again on each tap and inside the dialog
 * callback, so they must still describe the same row when the user confirms.
 */
class VideoSentClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderVideoSent sent;

    VideoSentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderVideoSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;
    }

    @Override
    public void onClick(View v) {
        // This check runs before the permission check, so a busy item shows the snackbar even when
        // permission is missing.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The size text is placed between two strings, each separated by the space
                // resource.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_535));
                builder.setPositiveButton(R.string.string_578, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String receiverUid = item.getReceiverUid();
                        String messageId = item.getMessageId();
                        // Setting the flag before the download call makes a second tap during the
                        // transfer show the snackbar rather than start a duplicate download.
                        item.setDownloading(true);
                        ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If runOnUiThread is called from the UI thread, as a dialog click
                                // is, it runs the task at once. The progress layout and animated
                                // ring therefore appear before download is called.
                                sent.downloadPrgLyt.setVisibility(View.VISIBLE);
                                Glide.with(adapter.mContext).load(R.drawable.dub_ring).into(sent.downloadPrgBar);
                            }
                        });

                        // The file name is the receiver uid followed directly by the message id.
                        // For example, u1 and m9 give .../lanrato/u1m9.mp4 in the app's external
                        // files directory.
                        adapter.download(item.getVideoPath(), null, adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + receiverUid + messageId + ".mp4", AppController.getInstance()
                                .findDocumentIdOfReceiver(receiverUid, ""), item, sent);
                        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
                        if (context instanceof Activity) {
                            // The host Activity must be neither finishing nor destroyed before
                            // dismiss is called. Below API 17 only isFinishing can be checked.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                    dialog.dismiss();
                                }
                            } else if (!((Activity) context).isFinishing()) {
                                dialog.dismiss();
                            }
                        } else {
                            // When the base context is not an Activity, dismiss is still tried,
                            // and any exception from it is only printed.
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException ex) {
                                ex.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                // Permission is requested through the adapter, with the label video and 0 as
                // arguments.
                adapter.requestStorageAccessPermission("video", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
