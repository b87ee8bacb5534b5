/*
 * Runnable that calls deletePost again on the presenter with the post id kept by
 * XclusivePresenter$9, completing the retry after a session renewal.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$9$1$1 implements Runnable {
  final XclusivePresenter$9$1 sessionObserver;
  
  XclusivePresenter$9$1$1(XclusivePresenter$9$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }
  
  @Override
  public void run() {
    XclusivePresenter$9 requestObserver = sessionObserver.requestObserver;
    requestObserver.presenter.deletePost(requestObserver.postId);
  }
}
