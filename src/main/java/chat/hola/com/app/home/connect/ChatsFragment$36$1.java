/*
 * Rebinds the row at the stored position on the UI thread, so it is redrawn from its data.
 */
package chat.hola.com.app.home.connect;

class ChatsFragment$36$1 implements Runnable {
  final ChatsFragment$36 this$1;

  ChatsFragment$36$1(ChatsFragment$36 listener) {
    this$1 = listener;
  }

  @Override
  public void run() {
    this$1.this$0.mAdapter.notifyItemChanged(this$1.val$finalIndexPosition);
  }
}
