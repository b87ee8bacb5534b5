/*
 * Download click handler for a received audio message. Unlike the image and video handlers, it
 * checks write-storage permission first and only then the downloading flag. Confirming sets the
 * flag, shows progress and hides the play button, and passes the audio path with a per-message
 * .3gp target to the adapter's download. Afterwards it dismisses the dialog, but only after
 * checking that the activity behind the dialog is neither finishing nor destroyed. Without
 * permission, it requests access under the "audio" tag.
 */
package chat.hola.com.app.GroupChat.Adapters;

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
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

class GroupChatMessageAdapter$161 implements View.OnClickListener {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderAudioReceived holder;

    GroupChatMessageAdapter$161(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderAudioReceived viewHolderAudioReceived) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderAudioReceived;
    }

    public void onClick(View v) {
        // Permission comes first here, so without it even a tap during a download leads to the
        // permission request rather than the snackbar.
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if (this.item.isDownloading()) {
                // Shown on the adapter's root view; the return stops any dialog from opening.
                Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                return;
            }
            // A theme id of 0 takes the dialog theme from the adapter's context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.adapter.mContext, 0);
            alertDialogBuilder.setTitle(R.string.string_393);
            // Separators come from R.string.space, giving "<prompt><space><size><space><suffix>"
            // with the size as stored.
            alertDialogBuilder.setMessage(this.adapter.mContext.getString(R.string.string_506) + this.adapter.mContext.getString(R.string.space) + this.item.getSize() + this.adapter.mContext.getString(R.string.space) + this.adapter.mContext.getString(R.string.string_538));
            alertDialogBuilder.setPositiveButton(R.string.string_578, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String recieverUserId = item.getReceiverUid();
                    String messageId = item.getMessageId();
                    // Flag set before the download starts, so later taps are answered by the
                    // snackbar.
                    item.setDownloading(true);
                    ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            holder.downloadSize.setText(R.string.string_443);
                            holder.progress_play.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the play button's space, so the row
                            // layout does not shift during the download.
                            holder.play.setVisibility(View.INVISIBLE);
                            holder.downloadSize.setVisibility(View.VISIBLE);
                        }
                    });
                    String audioPath = item.getAudioPath();
                    // For receiver "u1" and message "m9", the audio is saved as <external files
                    // dir>/<fixed subfolder>/u1m9.3gp.
                    String audioDirectory = (adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + recieverUserId + messageId) + ".3gp";
                    String recieverConvoDocId = AppController.getInstance().findDocumentIdOfReceiver(recieverUserId, "");
                    // No thumbnail for audio, so the second argument is null.
                    adapter.download(audioPath, null, audioDirectory, recieverConvoDocId, item, holder);
                    // Dismiss only while the hosting activity is still alive
                    Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
                    // With no activity behind the dialog there is no lifecycle to check, so
                    // dismissal is attempted and any exception is only logged.
                    if (!(context instanceof Activity)) {
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        Activity a = (Activity) context;
                        if (!a.isFinishing() && !a.isDestroyed()) {
                            dialog.dismiss();
                        }
                    } else if (!((Activity) context).isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });
            // Cancel closes the dialog and leaves the downloading flag false.
            alertDialogBuilder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialogBuilder.show();
            return;
        }
        // Reached only when permission is missing; uses the "audio" tag and request code 0.
        this.adapter.requestStorageAccessPermission("audio", 0);
    }
}
