package chat.hola.com.app.GroupChat.Activities;

import chat.hola.com.app.AppController;

import io.reactivex.observers.DisposableObserver;

/**
 * The new session after a 406 on the removing of a member (GroupInfo$32): the request is sent again,
 * with the new session's token.
 */
class GroupInfo$32$1 extends DisposableObserver<Boolean> {
    final GroupInfo$32 this$1;

    GroupInfo$32$1(GroupInfo$32 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onNext(Boolean isSuccess) {
        if (isSuccess) {
            this.this$1.this$0.removeMember(this.this$1.val$userId, AppController.getInstance().getApiToken(),
                    this.this$1.val$deviceId, this.this$1.val$ADMIN);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
