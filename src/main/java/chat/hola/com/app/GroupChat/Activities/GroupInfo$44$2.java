package chat.hola.com.app.GroupChat.Activities;

/**
 * Half a second after the group could not be read (GroupInfo$44): a screen that has still not read
 * the group (no member to show, not even after a new session's second read) closes.
 */
class GroupInfo$44$2 implements Runnable {
    final GroupInfo$44 this$1;

    GroupInfo$44$2(GroupInfo$44 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.members.isEmpty()) this.this$1.this$0.finish();
    }
}
