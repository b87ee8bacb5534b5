/*
 * Refreshes the whole chat list adapter on the UI thread after the first row is deleted.
 */
package chat.hola.com.app.home.connect;

class ChatsFragment$34$1 implements Runnable {
  final ChatsFragment$34 this$1;

  ChatsFragment$34$1(ChatsFragment$34 listener) {
    this$1 = listener;
  }

  @Override
  public void run() {
    this$1.this$0.mAdapter.notifyDataSetChanged();
  }
}
