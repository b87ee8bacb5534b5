package chat.hola.com.app.home.xclusive;

/**
 * Repeats addPostToCollection with the same post id and collection id.
 */
class XclusivePresenter$16$1$1 implements Runnable {
  final XclusivePresenter$16$1 sessionObserver;

  XclusivePresenter$16$1$1(XclusivePresenter$16$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$16 parent = sessionObserver.parent;
    parent.presenter.addPostToCollection(parent.postId, parent.collectionId);
  }
}
