/*
 * Tells the chat adapter, on the UI thread, that the row at the deleted position is gone.
 */
package chat.hola.com.app.home.connect;

class ChatsFragment$34$2 implements Runnable {
  final ChatsFragment$34 this$1;

  ChatsFragment$34$2(ChatsFragment$34 listener) {
    this$1 = listener;
  }

  @Override
  public void run() {
    this$1.this$0.mAdapter.notifyItemRemoved(this$1.val$finalIndexPosition);
  }
}
