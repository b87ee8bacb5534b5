package chat.hola.com.app.Adapters;

/**
 * The download has ended, written or not: the rows drop their progress.
 */
class ChatMessageAdapter$78$1$1 implements Runnable {
    final ChatMessageAdapter$78$1 parent;

    ChatMessageAdapter$78$1$1(ChatMessageAdapter$78$1 task) {
        parent = task;
    }

    @Override
    public void run() {
        parent.outer.adapter.notifyDataSetChanged();
    }
}
