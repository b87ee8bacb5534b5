/*
 * Runs when the download confirmation for a received audio message is accepted. It marks the item
 * as downloading and posts SecretChatAudioReceivedDialogRunnable to the UI thread of the hosting
 * SecretChatMessageScreen. It then starts the adapter download into a .3gp file and dismisses the
 * dialog. The item, adapter and holder all come from the click listener that built the dialog.
 */
package chat.hola.com.app.SecretChat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;

class SecretChatAudioReceivedDialogListener implements DialogInterface.OnClickListener {
    /**
     * The click listener that created the dialog; it is the single source of the item, adapter and
     * holder used here.
     */
    final SecretChatAudioReceivedClickListener clickListener;

    SecretChatAudioReceivedDialogListener(SecretChatAudioReceivedClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = clickListener.item.getReceiverUid();
        String messageId = clickListener.item.getMessageId();

        // The flag is set before the download starts, so a second tap on the message finds it set
        // and gets the snackbar rather than another dialog.
        clickListener.item.setDownloading(true);

        ((SecretChatMessageScreen)clickListener.adapter.mContext).runOnUiThread(new SecretChatAudioReceivedDialogRunnable(this));
        // Saves to the external files dir under lanrato/, named receiverUid plus messageId plus
        // .3gp. For "u1" and "m9" the name is u1m9.3gp.
        clickListener.adapter.download(clickListener.item.getAudioPath(), null, clickListener.adapter.mContext.getExternalFilesDir(null) + "/" + "lanrato" + "/" + receiverUid + messageId + ".3gp", AppController.getInstance().findDocumentIdOfReceiver(receiverUid, clickListener.adapter.secretId), clickListener.item, clickListener.holder);
        // Dismiss only while the hosting activity is still alive
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        // The base context behind the dialog's wrapper is tested, because only an Activity can
        // report whether it is finishing or destroyed.
        if (context instanceof Activity) {
            // Activity.isDestroyed exists only from API 17, so older devices check isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
            } else if (!((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        } else {
            // With a non-activity context the dismiss is still attempted, and any exception is
            // printed rather than allowed to propagate.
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
