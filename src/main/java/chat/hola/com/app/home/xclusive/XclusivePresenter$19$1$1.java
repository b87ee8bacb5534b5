package chat.hola.com.app.home.xclusive;

/**
 * Repeats fetchXclusivePosts with val$d, val$e, val$c and val$b, in that order, as the parent
 * observer captured them.
 */
class XclusivePresenter$19$1$1 implements Runnable {
  final XclusivePresenter$19$1 sessionObserver;

  XclusivePresenter$19$1$1(XclusivePresenter$19$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$19 parent = sessionObserver.parent;
    parent.this$0.fetchXclusivePosts(parent.val$d, parent.val$e, parent.val$c, parent.val$b);
  }
}
