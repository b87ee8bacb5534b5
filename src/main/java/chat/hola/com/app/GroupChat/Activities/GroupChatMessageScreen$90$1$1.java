package chat.hola.com.app.GroupChat.Activities;

import io.reactivex.observers.DisposableObserver;

/**
 * The new session after a 406 on the report of the messages read (GroupChatMessageScreen$90$1):
 * the report is sent again.
 */
class GroupChatMessageScreen$90$1$1 extends DisposableObserver<Boolean> {
    final GroupChatMessageScreen$90$1 this$2;

    GroupChatMessageScreen$90$1$1(GroupChatMessageScreen$90$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onNext(Boolean isNewSessionGenerated) {
        if (isNewSessionGenerated) {
            this.this$2.this$1.this$0.markRead(this.this$2.this$1.val$messageIds);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
