/*
 * Handles the confirm button of the dialog built by AudioSentClickListener. It sets the owner's
 * item to downloading and runs AudioSentDownloadRunnable on the chat screen's UI thread. It
 * downloads the audio path to a .3gp file named from the receiver uid and message id, then
 * dismisses the dialog when its host Activity is still usable.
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

class AudioSentDownloadListener implements DialogInterface.OnClickListener {
    /**
     * All item, adapter and sent-holder data comes from this owner, and the runnable gets this
     * listener to reach it.
     */
    AudioSentClickListener owner;

    AudioSentDownloadListener(AudioSentClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = owner.item.getReceiverUid();
        String messageId = owner.item.getMessageId();

        owner.item.setDownloading(true);
        ((GroupChatMessageScreen)owner.adapter.mContext).runOnUiThread(new AudioSentDownloadRunnable(this));
        // For example, receiver uid u1 and message id m9 give <external files dir>/lanrato/u1m9.3gp.
        owner.adapter.download(owner.item.getAudioPath(), null, owner.adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + receiverUid + messageId + ".3gp", AppController
                .getInstance().findDocumentIdOfReceiver(receiverUid, ""), owner.item, owner.sent);
        // The base context of the dialog is checked so dismiss is never called on a finishing or
        // destroyed Activity.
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
