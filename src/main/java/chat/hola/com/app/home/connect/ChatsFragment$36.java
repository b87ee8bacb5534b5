/*
 * When the dialog is cancelled nothing is removed; the row at val$finalIndexPosition is only
 * rebound, on the UI thread, so its view matches its unchanged data again.
 */
package chat.hola.com.app.home.connect;

import android.content.DialogInterface;

class ChatsFragment$36 implements DialogInterface.OnCancelListener {
  final ChatsFragment this$0;

  final int val$finalIndexPosition;

  ChatsFragment$36(ChatsFragment this$0, int val$finalIndexPosition) {
    this.this$0 = this$0;
    this.val$finalIndexPosition = val$finalIndexPosition;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    this$0.getActivity().runOnUiThread(new ChatsFragment$36$1(this));
  }
}
