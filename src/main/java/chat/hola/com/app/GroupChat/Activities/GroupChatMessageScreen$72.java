/*
 * Confirms deletion of one group-chat message when the dialog's button is clicked. It builds a
 * readable label for the message's type, deletes the message from the local database by documentId
 * and message id, and removes it from mChatData. It then hands the adapter refresh and snackbar to
 * GroupChatMessageScreen$72$1 on the UI thread, dismisses the dialog and calls
 * hideMessageHeader(true). val$index must still point at the intended entry of mChatData when the
 * click arrives.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;

import com.lanrato.app.R;

class GroupChatMessageScreen$72 implements DialogInterface.OnClickListener {
    final GroupChatMessageScreen this$0;
    final int val$index;

    GroupChatMessageScreen$72(GroupChatMessageScreen this$0, int index) {
        this.this$0 = this$0;
        this.val$index = index;
    }

    public void onClick(DialogInterface dialog, int which) {
        // string_801 is the label used when the type code matches none of the branches below. Each
        // branch compares getMessageType() against a numeric string, so a message of type "6" gets
        // the Sticker label and type "13" gets the Post label.
        String msgType = this.this$0.getString(R.string.string_801);
        if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("1")) {
            msgType = this.this$0.getString(R.string.string_280);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("2")) {
            msgType = this.this$0.getString(R.string.string_281);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("3")) {
            msgType = this.this$0.getString(R.string.string_647);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("4")) {
            msgType = this.this$0.getString(R.string.string_648);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("5")) {
            msgType = this.this$0.getString(R.string.string_646);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("6")) {
            msgType = this.this$0.getString(R.string.Sticker);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("7")) {
            msgType = this.this$0.getString(R.string.Doodle);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("8")) {
            msgType = this.this$0.getString(R.string.Gif);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("9")) {
            msgType = this.this$0.getString(R.string.Document);
        } else if (((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageType().equals("13")) {
            msgType = this.this$0.getString(R.string.Post);
        }
        // The message id is read from mChatData before the entry is removed on the next line;
        // reversing the two would delete the wrong row or read past the end of the list.
        AppController.getInstance().getDbController().deleteParticularChatMessage(this.this$0.documentId, ((GroupChatMessageItem) this.this$0.mChatData.get(this.val$index)).getMessageId());
        this.this$0.mChatData.remove(this.val$index);
        // The Runnable carries only the label and reads val$index through this listener to tell
        // the adapter which row went away.
        this.this$0.runOnUiThread(new GroupChatMessageScreen$72$1(this, msgType));
        // Dismissal is skipped when the owning Activity is finishing or, from API 17, destroyed,
        // since dismissing then can throw; a non-Activity context falls back to a dismiss whose
        // exceptions are caught and printed.
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
            } else if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                dialog.dismiss();
            }
        } else {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        this.this$0.hideMessageHeader(true);
    }
}
