/*
 * Positive-button handler of the sent-audio dialog. It marks the item as downloading, posts a
 * runnable to the UI thread and starts the adapter's download to a .3gp file named from the chat
 * and message ids. It then dismisses the dialog if its host can still take it.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

class GroupChatMessageAdapter$49$1 implements DialogInterface.OnClickListener {
    final GroupChatMessageAdapter$49 owner;

    GroupChatMessageAdapter$49$1(GroupChatMessageAdapter$49 owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        String chatId = this.owner.item.getReceiverUid();
        String msgId = this.owner.item.getMessageId();
        // The flag is set before the download begins, so a repeat tap on the row shows the busy
        // snackbar instead of another dialog.
        this.owner.item.setDownloading(true);
        ((GroupChatMessageScreen) this.owner.adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$49$1$1(this));
        // The target sits under the app's external files directory, named by chat id then message
        // id with no separator. Chat "g1" and message "m9" give g1m9.3gp.
        this.owner.adapter.download(this.owner.item.getAudioPath(), null, this.owner.adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + chatId + msgId + ".3gp", AppController.getInstance().findDocumentIdOfReceiver(chatId, ""), this.owner.item, this.owner.holder);
        Dialog d = (Dialog) dialog;
        Context mContext = ((ContextWrapper) d.getContext()).getBaseContext();
        // Only dismiss while the hosting activity is still alive
        if (mContext instanceof Activity) {
            // isDestroyed exists only from API 17, so older versions check isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed() : !((Activity) mContext).isFinishing()) {
                dialog.dismiss();
            }
        } else {
            try {
                d.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
