package chat.hola.com.app.GroupChat.Adapters;

/**
 * The download has ended, written or not: the rows drop their progress.
 */
class GroupChatMessageAdapter$50$1$1 implements Runnable {
    final GroupChatMessageAdapter$50$1 task;

    GroupChatMessageAdapter$50$1$1(GroupChatMessageAdapter$50$1 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.adapter.notifyDataSetChanged();
    }
}
