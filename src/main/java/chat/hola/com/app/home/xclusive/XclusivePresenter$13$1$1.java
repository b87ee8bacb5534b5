package chat.hola.com.app.home.xclusive;

/**
 * Repeats saveToBookmark with the position and post id the parent observer captured.
 */
class XclusivePresenter$13$1$1 implements Runnable {
  final XclusivePresenter$13$1 sessionObserver;

  XclusivePresenter$13$1$1(XclusivePresenter$13$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$13 parent = sessionObserver.parent;
    parent.presenter.saveToBookmark(parent.position, parent.postId);
  }
}
