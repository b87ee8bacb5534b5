package chat.hola.com.app.GroupChat.Activities;

import io.reactivex.observers.DisposableObserver;

/**
 * The new session after a 406 on the group's messages request (GroupChatMessageScreen$67): the
 * messages are asked for again, under a dialog of their own.
 */
class GroupChatMessageScreen$67$1 extends DisposableObserver<Boolean> {
    final GroupChatMessageScreen$67 this$1;

    GroupChatMessageScreen$67$1(GroupChatMessageScreen$67 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onNext(Boolean isNewSessionGenerated) {
        if (isNewSessionGenerated) {
            // The request's dialog gives way to the next request's.
            if (this.this$1.val$pDialog.isShowing() && !this.this$1.this$0.isFinishing()) {
                this.this$1.val$pDialog.dismiss();
            }
            this.this$1.this$0.fetchGroupMessages();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
