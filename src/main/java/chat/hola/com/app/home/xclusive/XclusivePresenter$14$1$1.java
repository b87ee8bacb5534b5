package chat.hola.com.app.home.xclusive;

/**
 * Repeats deleteToBookmark with the position and post id the parent observer captured.
 */
class XclusivePresenter$14$1$1 implements Runnable {
  final XclusivePresenter$14$1 sessionObserver;

  XclusivePresenter$14$1$1(XclusivePresenter$14$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$14 parent = sessionObserver.parent;
    parent.presenter.deleteToBookmark(parent.position, parent.postId);
  }
}
