/*
 * Writes a fetched response body to disk off the main thread, then brings the message item, the
 * screen and the database up to date. Path, file name, previous path and doc id all come from the
 * enclosing ChatMessageAdapter$78. Every UI change is posted to the ChatMessageScreen through
 * runOnUiThread, because doInBackground runs on a worker thread, so mContext must be that screen.
 * A failed write only leads to a snackbar. A successful one removes the old file, stores the new
 * local path, refreshes the screen and updates the database.
 */
package chat.hola.com.app.Adapters;

import android.os.AsyncTask;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

class ChatMessageAdapter$78$1 extends AsyncTask<Void, Long, Void> {
    final ChatMessageAdapter$78 outer;
    final Response response;

    ChatMessageAdapter$78$1(ChatMessageAdapter$78 outer, Response response) {
        super();
        this.outer = outer;
        this.response = response;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // -1 is passed for every message type except "10", whose stored reply type must then be a
        // numeric string.
        int downloadReplyType = -1;
        boolean written = false;
        if (outer.item.getMessageType().equals("10")) {
            downloadReplyType = Integer.parseInt(outer.item.getReplyType());
        }
        if (outer.adapter.writeResponseBodyToDisk((ResponseBody) response.body(),
                outer.path, outer.fileName, outer.item.getMessageType(),
                outer.item.getMessageId(), downloadReplyType)) {
            written = true;
        }
        // The flag is cleared whatever the outcome, before either result is reported.
        outer.item.setDownloading(false);
        ((ChatMessageScreen) outer.adapter.mContext).runOnUiThread(
                new ChatMessageAdapter$78$1$1(this));
        if (!written) {
            ((ChatMessageScreen) outer.adapter.mContext).runOnUiThread(
                    new ChatMessageAdapter$78$1$4(this));
        } else {
            // The previous file is deleted only after a successful write, so a failed attempt
            // keeps it.
            if (outer.oldPath != null) {
                File file = new File(outer.oldPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            outer.item.setDownloadStatus(1);
            String messageType = outer.item.getMessageType();
            // Routes the path to the item field for its type; types not listed leave every path
            // unchanged. For "10" the reply type decides instead, e.g. reply type "2" stores it
            // through setVideoPath.
            switch (messageType) {
                case "1": // image
                    outer.item.setImagePath(outer.path);
                    break;
                case "2": // video
                    outer.item.setVideoPath(outer.path);
                    break;
                case "5": // audio
                    outer.item.setAudioPath(outer.path);
                    break;
                case "7":
                    outer.item.setImagePath(outer.path);
                    break;
                case "9": // document
                    outer.item.setDocumentUrl(outer.path);
                    break;
                case "10":
                    int replyType = Integer.parseInt(outer.item.getReplyType());
                    if (replyType == 1) {
                        // image
                        outer.item.setImagePath(outer.path);
                    } else if (replyType == 2) {
                        // video
                        outer.item.setVideoPath(outer.path);
                    } else if (replyType == 5) {
                        // audio
                        outer.item.setAudioPath(outer.path);
                    } else if (replyType == 7) {
                        outer.item.setImagePath(outer.path);
                    } else if (replyType == 9) {
                        // document
                        outer.item.setDocumentUrl(outer.path);
                    }
                    break;
            }
            ((ChatMessageScreen) outer.adapter.mContext).runOnUiThread(
                    new ChatMessageAdapter$78$1$2(this));
            // The database update runs after the item and screen were changed, so an exception
            // here only brings up a snackbar and does not undo those in-memory changes.
            try {
                AppController.getInstance().getDbController()
                        .updateDownloadStatusAndPath(outer.docId, outer.path,
                                outer.item.getMessageId());
            } catch (Exception e) {
                ((ChatMessageScreen) outer.adapter.mContext).runOnUiThread(
                        new ChatMessageAdapter$78$1$3(this));
            }
        }
        return null;
    }
}
