package chat.hola.com.app.socialDetail;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

/**
 * After a fresh session, sends the same report again a second later. A session failure is
 * ignored.
 */
class PostPresenter$4$1 extends DisposableObserver<Boolean> {
  final PostPresenter$4 requestObserver;

  PostPresenter$4$1(PostPresenter$4 requestObserver) {
    this.requestObserver = requestObserver;
  }

  @Override
  public void onNext(Boolean sessionCreated) {
    new Handler().postDelayed(() -> requestObserver.presenter.reportPost(requestObserver.postId,
            requestObserver.reason, requestObserver.message), 1000L);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
