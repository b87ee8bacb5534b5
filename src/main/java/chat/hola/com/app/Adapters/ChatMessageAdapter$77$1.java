package chat.hola.com.app.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;

/**
 * Positive button of the audio download dialog of ChatMessageAdapter$77: marks the message as
 * downloading, redraws its row and fetches the audio into the app's files as receiverUid plus
 * messageId; the dialog closes while its activity lives.
 */
class ChatMessageAdapter$77$1 implements DialogInterface.OnClickListener {
    final ChatMessageAdapter$77 owner;

    ChatMessageAdapter$77$1(ChatMessageAdapter$77 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = owner.item.getReceiverUid();
        String messageId = owner.item.getMessageId();
        String url = owner.item.getAudioPath();
        owner.item.setDownloading(true);
        ((ChatMessageScreen) owner.adapter.mContext).runOnUiThread(
                () -> owner.adapter.notifyItemChanged(owner.sent.getAdapterPosition()));
        owner.adapter.download(url, null, owner.adapter.mContext.getExternalFilesDir(null) + "/lanrato/"
                        + receiverUid + messageId + ".3gp",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), owner.item, owner.sent);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }
}
