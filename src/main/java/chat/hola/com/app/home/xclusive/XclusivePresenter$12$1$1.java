/*
 * Runnable run after the session refresh; it repeats unfollow for the user id held by the unfollow
 * observer.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$12$1$1 implements Runnable {
  final XclusivePresenter$12$1 sessionObserver;

  XclusivePresenter$12$1$1(XclusivePresenter$12$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$12 parent = sessionObserver.parent;
    parent.presenter.unfollow(parent.userId);
  }
}
