/*
 * Background task that writes a downloaded response body to disk and updates the message item and
 * the database. It clears the item's downloading flag whatever the outcome. On success it removes
 * any older file, records download status 1, stores the new path in the field matching the message
 * type and saves it through the database controller. Each UI change is posted to the activity's UI
 * thread, which requires the adapter's context to be a GroupChatMessageScreen.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.os.AsyncTask;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Database.CouchDbController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

class GroupChatMessageAdapter$50$1 extends AsyncTask<Void, Long, Void> {
    final GroupChatMessageAdapter$50 owner;
    final Response response;

    GroupChatMessageAdapter$50$1(GroupChatMessageAdapter$50 owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    protected Void doInBackground(Void... params) {
        // -1 is passed when the message is not a reply (type "10"). A reply's type must be numeric
        // text, or parseInt throws.
        int replyType = -1;
        if (this.owner.item.getMessageType().equals("10")) {
            replyType = Integer.parseInt(this.owner.item.getReplyType());
        }

        boolean success = this.owner.adapter.writeResponseBodyToDisk((ResponseBody) this.response.body(), this.owner.path, this.owner.folder, this.owner.item.getMessageType(), this.owner.item.getMessageId(), replyType);
        // The flag is cleared before success is checked, so a failed write does not leave the row
        // stuck as downloading.
        this.owner.item.setDownloading(false);
        ((GroupChatMessageScreen) this.owner.adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$50$1$1(this));
        if (success) {
            // The old file is removed only after the new one is written, so a failed download
            // keeps it.
            if (this.owner.oldPath != null) {
                File file = new File(this.owner.oldPath);
                if (file.exists()) {
                    file.delete();
                }
            }

            this.owner.item.setDownloadStatus(1);
            String messageType = this.owner.item.getMessageType();
            // Types 1 and 7 share the image path. A type not listed here gets status 1 but no path
            // field.
            switch (messageType) {
                case "1":
                    this.owner.item.setImagePath(this.owner.path);
                    break;
                case "2":
                    this.owner.item.setVideoPath(this.owner.path);
                    break;
                case "5":
                    this.owner.item.setAudioPath(this.owner.path);
                    break;
                case "7":
                    this.owner.item.setImagePath(this.owner.path);
                    break;
                case "9":
                    this.owner.item.setDocumentUrl(this.owner.path);
                    break;
                case "10":
                    // A reply stores the downloaded file by the type of the replied message
                    switch (Integer.parseInt(this.owner.item.getReplyType())) {
                        case 1:
                            this.owner.item.setImagePath(this.owner.path);
                            break;
                        case 2:
                            this.owner.item.setVideoPath(this.owner.path);
                            break;
                        case 5:
                            this.owner.item.setAudioPath(this.owner.path);
                            break;
                        case 7:
                            this.owner.item.setImagePath(this.owner.path);
                            break;
                        case 9:
                            this.owner.item.setDocumentUrl(this.owner.path);
                    }
            }

            ((GroupChatMessageScreen) this.owner.adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$50$1$2(this));

            // A database exception is caught and reported by snackbar; the item already holds the
            // new path in memory.
            try {
                CouchDbController db = AppController.getInstance().getDbController();
                db.updateDownloadStatusAndPath(this.owner.chatId, this.owner.path, this.owner.item.getMessageId());
            } catch (Exception e) {
                ((GroupChatMessageScreen) this.owner.adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$50$1$3(this));
            }
        } else {
            ((GroupChatMessageScreen) this.owner.adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$50$1$4(this));
        }

        return null;
    }
}
