package chat.hola.com.app.GroupChat.Activities;

import io.reactivex.observers.DisposableObserver;

/**
 * The new session after a 406 on reading the group (GroupInfo$44): the group is read again, while
 * the screen is still open.
 */
class GroupInfo$44$1 extends DisposableObserver<Boolean> {
    final GroupInfo$44 this$1;

    GroupInfo$44$1(GroupInfo$44 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onNext(Boolean isSuccess) {
        if (isSuccess && !this.this$1.this$0.isFinishing()) {
            this.this$1.this$0.getGroupDetails(this.this$1.val$userId);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
