package chat.hola.com.app.socialDetail;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

/**
 * After a fresh session, deletes the same post again a second later. A session failure is
 * ignored.
 */
class PostPresenter$3$1 extends DisposableObserver<Boolean> {
  final PostPresenter$3 requestObserver;

  PostPresenter$3$1(PostPresenter$3 requestObserver) {
    this.requestObserver = requestObserver;
  }

  @Override
  public void onNext(Boolean sessionCreated) {
    new Handler().postDelayed(() -> requestObserver.presenter.deletePost(requestObserver.postId), 1000L);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
