package chat.hola.com.app.GroupChat.Adapters;

/**
 * The file is written and the message points at it: the rows show it.
 */
class GroupChatMessageAdapter$50$1$2 implements Runnable {
    final GroupChatMessageAdapter$50$1 task;

    GroupChatMessageAdapter$50$1$2(GroupChatMessageAdapter$50$1 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.adapter.notifyDataSetChanged();
    }
}
