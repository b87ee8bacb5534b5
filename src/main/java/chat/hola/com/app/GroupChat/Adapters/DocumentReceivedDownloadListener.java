package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

/**
 * Positive button of the download dialog of a received document in a reply (DocumentReceivedClickListener).
 */
class DocumentReceivedDownloadListener implements DialogInterface.OnClickListener {
    final DocumentReceivedClickListener owner;

    DocumentReceivedDownloadListener(DocumentReceivedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = owner.item.getReceiverUid();
        String messageId = owner.item.getMessageId();
        String url = owner.item.getDocumentUrl();
        owner.item.setDownloading(true);
        ((GroupChatMessageScreen) owner.adapter.mContext).runOnUiThread(
                () -> owner.adapter.notifyItemChanged(owner.received.getAdapterPosition()));
        owner.adapter.download(url, null, owner.adapter.mContext.getExternalFilesDir(null) + "/lanrato/"
                        + receiverUid + messageId + extension(url),
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), owner.item, owner.received);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }

    /** The document's own extension (".pdf"), or none. */
    private static String extension(String url) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
    }
}
