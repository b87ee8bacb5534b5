/*
 * Runnable that repeats getPostById on the presenter, using the post id and refresh flag stored in
 * the XclusivePresenter$5 that started the session renewal.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$5$1$1 implements Runnable {
  final XclusivePresenter$5$1 sessionObserver;
  
  XclusivePresenter$5$1$1(XclusivePresenter$5$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }
  
  @Override
  public void run() {
    XclusivePresenter$5 requestObserver = sessionObserver.requestObserver;
    requestObserver.presenter.getPostById(requestObserver.postId, requestObserver.refresh);
  }
}
