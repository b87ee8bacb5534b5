package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;

/**
 * Positive-button handler of the image download dialog: marks the image as downloading, redraws
 * its row, fetches it into the app's files as receiverUid plus messageId, and closes the dialog
 * while its activity lives.
 */
class SecretChatImageReceivedDialogListener extends SecretChatDownloadDialogListener {
    final SecretChatImageReceivedClickListener clickListener;

    SecretChatImageReceivedDialogListener(SecretChatImageReceivedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download(dialog, clickListener.adapter, clickListener.item, clickListener.holder, clickListener.item.getImagePath());
    }

    @Override
    String fileEnding(String url) {
        return ".jpg";
    }
}
