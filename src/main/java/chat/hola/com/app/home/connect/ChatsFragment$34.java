/*
 * Confirms deletion of one chat row. It starts a server delete for a chat or a group, drops the
 * row from both lists, then updates the adapter on the UI thread.
 */
package chat.hola.com.app.home.connect;

import android.content.DialogInterface;

import chat.hola.com.app.ModelClasses.ChatlistItem;

class ChatsFragment$34 implements DialogInterface.OnClickListener {
  final ChatsFragment this$0;

  final int val$finalIndexPosition;

  final int val$type;

  final String val$groupId;

  ChatsFragment$34(ChatsFragment this$0, int val$finalIndexPosition, int val$type, String val$groupId) {
    this.this$0 = this$0;
    this.val$finalIndexPosition = val$finalIndexPosition;
    this.val$type = val$type;
    this.val$groupId = val$groupId;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    try {
      // mChatData and mSearchableData must hold the same row at this index, because both are
      // removed by position.
      final ChatlistItem chatlistItem = this$0.mChatData.get(val$finalIndexPosition);
      // Type 0 goes to deleteChatFromServer; any other value goes to deleteGroup with val$groupId.
      if (val$type == 0) {
        this$0.deleteChatFromServer(chatlistItem);
      } else {
        this$0.deleteGroup(chatlistItem, val$groupId);
      }
      this$0.mChatData.remove(val$finalIndexPosition);
      this$0.mSearchableData.remove(val$finalIndexPosition);
      // Removing position 0 triggers a full refresh; any other position uses the narrower
      // item-removed notification.
      if (val$finalIndexPosition == 0) {
        this$0.getActivity().runOnUiThread(new ChatsFragment$34$1(this));
      } else {
        this$0.getActivity().runOnUiThread(new ChatsFragment$34$2(this));
      }
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
    // Runs even after an out-of-range index, so the dialog closes in every case.
    dialog.dismiss();
  }
}
