/*
 * Hands the doodle's image path, its received row holder and the adapter to the shared download
 * step of GroupChatDownloadDialogListener.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;

/**
 * Positive button of the download dialog of a received doodle (DoodleReceivedClickListener).
 */
class DoodleReceivedDownloadListener extends GroupChatDownloadDialogListener {
    final DoodleReceivedClickListener owner;

    DoodleReceivedDownloadListener(DoodleReceivedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download(dialog, owner.adapter, owner.item, owner.received, owner.item.getImagePath());
    }

    @Override
    String fileEnding(String url) {
        // The url is ignored here, so the saved file is always receiverUid plus messageId plus
        // .jpg.
        return ".jpg";
    }
}
