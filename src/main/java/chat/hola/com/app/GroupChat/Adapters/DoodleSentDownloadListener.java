/*
 * Hands the sent doodle's image path, the sent row holder and the adapter to the shared download
 * step of GroupChatDownloadDialogListener.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;

/**
 * Positive button of the download dialog of a sent doodle (DoodleSentClickListener).
 */
class DoodleSentDownloadListener extends GroupChatDownloadDialogListener {
    final DoodleSentClickListener owner;

    DoodleSentDownloadListener(DoodleSentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download(dialog, owner.adapter, owner.item, owner.sent, owner.item.getImagePath());
    }

    @Override
    String fileEnding(String url) {
        // The ending does not depend on the url; the saved image is named with .jpg.
        return ".jpg";
    }
}
