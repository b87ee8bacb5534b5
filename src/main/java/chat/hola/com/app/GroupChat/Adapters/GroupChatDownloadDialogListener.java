package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;

/**
 * Positive button of the download dialog of a doodle or a document (received or sent): marks the
 * media as downloading, redraws its row, fetches it into the app's files as receiverUid plus
 * messageId plus the ending of {@link #fileEnding}, and closes the dialog while its activity lives.
 */
abstract class GroupChatDownloadDialogListener implements DialogInterface.OnClickListener {

    /** The ending of the file name (".jpg", ...) for the media at url. */
    abstract String fileEnding(String url);

    void download(DialogInterface dialog, GroupChatMessageAdapter adapter, GroupChatMessageItem item,
                  RecyclerView.ViewHolder holder, String url) {
        String receiverUid = item.getReceiverUid();
        String messageId = item.getMessageId();
        item.setDownloading(true);
        ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(
                () -> adapter.notifyItemChanged(holder.getAdapterPosition()));
        adapter.download(url, null, adapter.mContext.getExternalFilesDir(null) + "/lanrato/"
                        + receiverUid + messageId + fileEnding(url),
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), item, holder);
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }
}
