/*
 * Runnable scheduled after a session refresh; it calls follow again for the same user id that the
 * follow observer kept.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$11$1$1 implements Runnable {
  final XclusivePresenter$11$1 sessionObserver;

  XclusivePresenter$11$1$1(XclusivePresenter$11$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$11 parent = sessionObserver.parent;
    parent.presenter.follow(parent.userId);
  }
}
