package chat.hola.com.app.home.xclusive;

/**
 * Repeats fetchXclusivePosts with the page, page size and flags that the parent
 * observer holds.
 */
class XclusivePresenter$19$1$1 implements Runnable {
  final XclusivePresenter$19$1 sessionObserver;

  XclusivePresenter$19$1$1(XclusivePresenter$19$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$19 parent = sessionObserver.parent;
    parent.presenter.fetchXclusivePosts(parent.page, parent.pageSize, parent.showEmptyState, parent.refresh);
  }
}
