package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;

/**
 * Positive-button handler of the document download dialog: marks the document as downloading, redraws
 * its row, fetches it into the app's files as receiverUid plus messageId, and closes the dialog
 * while its activity lives.
 */
class SecretChatDocumentReceivedDialogListener extends SecretChatDownloadDialogListener {
    final SecretChatDocumentReceivedClickListener clickListener;

    SecretChatDocumentReceivedDialogListener(SecretChatDocumentReceivedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download(dialog, clickListener.adapter, clickListener.item, clickListener.holder, clickListener.item.getDocumentUrl());
    }

    @Override
    String fileEnding(String url) {
        return url.substring(url.lastIndexOf('.'));
    }
}
