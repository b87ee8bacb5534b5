/*
 * Handles the confirm button of the dialog built by AudioReceivedClickListener. It marks the
 * owner's item as downloading, runs AudioReceivedDownloadRunnable on the chat screen's UI thread,
 * and starts the adapter download of the audio path into a .3gp file. It then dismisses the dialog
 * if its host Activity is still alive.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

class AudioReceivedDownloadListener implements DialogInterface.OnClickListener {
    /**
     * The item, adapter and holder are all read through the owner, so this listener keeps no state
     * of its own.
     */
    AudioReceivedClickListener owner;

    AudioReceivedDownloadListener(AudioReceivedClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = owner.item.getReceiverUid();
        String messageId = owner.item.getMessageId();

        owner.item.setDownloading(true);
        ((GroupChatMessageScreen) owner.adapter.mContext).runOnUiThread(new AudioReceivedDownloadRunnable(this));

        // The path joins the receiver uid and message id without a separator. For example, u1 and
        // m9 give <external files dir>/lanrato/u1m9.3gp.
        owner.adapter.download(owner.item.getAudioPath(), null, owner.adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + receiverUid + messageId + ".3gp", AppController.getInstance()
                .findDocumentIdOfReceiver(receiverUid, ""), owner.item, owner.received);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
            } else if (!((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        } else {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
