package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

/**
 * Positive button of the download dialog of a received image (GroupChatMessageAdapter$8): marks
 * the message as downloading, redraws its row and fetches the image into the app's files as
 * receiverUid plus messageId; the dialog closes while its activity lives.
 */
class GroupChatMessageAdapter$8$1 implements DialogInterface.OnClickListener {
    final GroupChatMessageAdapter$8 owner;

    GroupChatMessageAdapter$8$1(GroupChatMessageAdapter$8 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = owner.val$item.getReceiverUid();
        String messageId = owner.val$item.getMessageId();
        String url = owner.val$item.getImagePath();
        owner.val$item.setDownloading(true);
        ((GroupChatMessageScreen) owner.this$0.mContext).runOnUiThread(
                () -> owner.this$0.notifyItemChanged(owner.val$received.getAdapterPosition()));
        owner.this$0.download(url, null, owner.this$0.mContext.getExternalFilesDir(null) + "/lanrato/"
                        + receiverUid + messageId + ".jpg",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), owner.val$item, owner.val$received);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }
}
