/*
 * Acts on the positive button of the download dialog for a sent audio message. It flags the item
 * as downloading and posts SecretChatAudioSentDialogRunnable to the SecretChatMessageScreen UI
 * thread. It then hands the adapter the audio path, the .3gp target and the receiver's document
 * id, which is looked up with the adapter's secretId, and finally dismisses the dialog if its host
 * can still take it.
 */
package chat.hola.com.app.SecretChat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;

class SecretChatAudioSentDialogListener implements DialogInterface.OnClickListener {
    /**
     * Back-reference to the view click listener; its item, adapter and holder feed every step of
     * onClick.
     */
    final SecretChatAudioSentClickListener clickListener;

    SecretChatAudioSentDialogListener(SecretChatAudioSentClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = clickListener.item.getReceiverUid();
        String messageId = clickListener.item.getMessageId();

        // Setting the flag first means a repeated tap shows the snackbar in the click listener
        // instead of opening a second dialog for the same item.
        clickListener.item.setDownloading(true);

        ((SecretChatMessageScreen)clickListener.adapter.mContext).runOnUiThread(new SecretChatAudioSentDialogRunnable(this));
        // The target file is the external files dir plus lanrato/, then receiverUid and messageId
        // with no separator, then .3gp. "u1" and "m9" give u1m9.3gp.
        clickListener.adapter.download(clickListener.item.getAudioPath(), null, clickListener.adapter.mContext.getExternalFilesDir(null) + "/" + "lanrato" + "/" + receiverUid + messageId + ".3gp", AppController.getInstance().findDocumentIdOfReceiver(receiverUid, clickListener.adapter.secretId), clickListener.item, clickListener.holder);
        // Dismiss only while the hosting activity is still alive
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        // Only an Activity base context can say whether it is finishing, so other contexts take
        // the guarded branch below.
        if (context instanceof Activity) {
            // isDestroyed was added in API 17; below that, isFinishing is the only check
            // available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
            } else if (!((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        } else {
            // The catch for IllegalArgumentException must come before the catch for Exception, as
            // Java requires. Both only print the stack trace, so a failed dismiss never reaches
            // the caller.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
