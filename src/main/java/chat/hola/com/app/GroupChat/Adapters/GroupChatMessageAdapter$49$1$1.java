package chat.hola.com.app.GroupChat.Adapters;

/**
 * The sent audio is downloading: its row shows the progress.
 */
class GroupChatMessageAdapter$49$1$1 implements Runnable {
    final GroupChatMessageAdapter$49$1 owner;

    GroupChatMessageAdapter$49$1$1(GroupChatMessageAdapter$49$1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.notifyItemChanged(owner.owner.holder.getAdapterPosition());
    }
}
