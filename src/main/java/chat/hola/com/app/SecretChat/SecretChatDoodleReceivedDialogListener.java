package chat.hola.com.app.SecretChat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import chat.hola.com.app.AppController;

/**
 * Positive-button handler of the doodle download dialog: marks the doodle as downloading, redraws
 * its row, fetches it into the app's files as receiverUid plus messageId, and closes the dialog
 * while its activity lives.
 */
class SecretChatDoodleReceivedDialogListener implements DialogInterface.OnClickListener {
    final SecretChatDoodleReceivedClickListener clickListener;

    SecretChatDoodleReceivedDialogListener(SecretChatDoodleReceivedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = clickListener.item.getReceiverUid();
        String messageId = clickListener.item.getMessageId();
        String url = clickListener.item.getImagePath();
        clickListener.item.setDownloading(true);
        ((SecretChatMessageScreen) clickListener.adapter.mContext).runOnUiThread(
                () -> clickListener.adapter.notifyItemChanged(clickListener.holder.getAdapterPosition()));
        clickListener.adapter.download(url, null, clickListener.adapter.mContext.getExternalFilesDir(null) + "/lanrato/"
                        + receiverUid + messageId + ".jpg",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, clickListener.adapter.secretId),
                clickListener.item, clickListener.holder);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }
}
