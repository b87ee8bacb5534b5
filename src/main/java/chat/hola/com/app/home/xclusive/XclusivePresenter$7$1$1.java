/*
 * Runnable that calls like again on the presenter with the post id kept by XclusivePresenter$7,
 * completing the retry after a session renewal.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$7$1$1 implements Runnable {
  final XclusivePresenter$7$1 sessionObserver;
  
  XclusivePresenter$7$1$1(XclusivePresenter$7$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }
  
  @Override
  public void run() {
    XclusivePresenter$7 requestObserver = sessionObserver.requestObserver;
    requestObserver.presenter.like(requestObserver.postId);
  }
}
