package chat.hola.com.app.Adapters;

/**
 * The file is written and the message points at it: the rows show it.
 */
class ChatMessageAdapter$78$1$2 implements Runnable {
    final ChatMessageAdapter$78$1 parent;

    ChatMessageAdapter$78$1$2(ChatMessageAdapter$78$1 task) {
        parent = task;
    }

    @Override
    public void run() {
        parent.outer.adapter.notifyDataSetChanged();
    }
}
