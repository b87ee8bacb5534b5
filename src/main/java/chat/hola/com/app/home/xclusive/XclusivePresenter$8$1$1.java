/*
 * Runnable that calls unlike again on the presenter with the post id kept by XclusivePresenter$8,
 * completing the retry after a session renewal.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$8$1$1 implements Runnable {
  final XclusivePresenter$8$1 sessionObserver;
  
  XclusivePresenter$8$1$1(XclusivePresenter$8$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }
  
  @Override
  public void run() {
    XclusivePresenter$8 requestObserver = sessionObserver.requestObserver;
    requestObserver.presenter.unlike(requestObserver.postId);
  }
}
