package chat.hola.com.app.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;

/**
 * Positive button of the doodle download dialog of ChatMessageAdapter$162: marks the message as
 * downloading, redraws its row and fetches the doodle into the app's files as receiverUid plus
 * messageId; the dialog closes while its activity lives.
 */
class ChatMessageAdapter$162$1 implements DialogInterface.OnClickListener {
    final ChatMessageAdapter$162 owner;

    ChatMessageAdapter$162$1(ChatMessageAdapter$162 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = owner.item.getReceiverUid();
        String messageId = owner.item.getMessageId();
        String url = owner.item.getImagePath();
        owner.item.setDownloading(true);
        ((ChatMessageScreen) owner.adapter.mContext).runOnUiThread(
                () -> owner.adapter.notifyItemChanged(owner.holder.getAdapterPosition()));
        owner.adapter.download(url, null, owner.adapter.mContext.getExternalFilesDir(null) + "/lanrato/"
                        + receiverUid + messageId + ".jpg",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), owner.item, owner.holder);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }
}
