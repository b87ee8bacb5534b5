package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;

/**
 * Positive-button handler of the video download dialog: marks the video as downloading, redraws
 * its row, fetches it into the app's files as receiverUid plus messageId, and closes the dialog
 * while its activity lives.
 */
class SecretChatVideoReceivedDialogListener extends SecretChatDownloadDialogListener {
    final SecretChatVideoReceivedClickListener clickListener;

    SecretChatVideoReceivedDialogListener(SecretChatVideoReceivedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download(dialog, clickListener.adapter, clickListener.item, clickListener.holder, clickListener.item.getVideoPath());
    }

    @Override
    String fileEnding(String url) {
        return ".mp4";
    }
}
