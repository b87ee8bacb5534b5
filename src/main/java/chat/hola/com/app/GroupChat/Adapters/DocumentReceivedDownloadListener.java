package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;

/**
 * Positive button of the download dialog of a received document in a reply (DocumentReceivedClickListener).
 */
class DocumentReceivedDownloadListener extends GroupChatDownloadDialogListener {
    final DocumentReceivedClickListener owner;

    DocumentReceivedDownloadListener(DocumentReceivedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        download(dialog, owner.adapter, owner.item, owner.received, owner.item.getDocumentUrl());
    }

    /** The document's own extension (".pdf"), or none. */
    @Override
    String fileEnding(String url) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
    }
}
