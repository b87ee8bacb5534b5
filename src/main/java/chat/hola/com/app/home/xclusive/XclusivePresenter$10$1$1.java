/*
 * Runnable that the session-refresh observer schedules; when run, it calls reportPost again with
 * the position, post id, type and detail the report observer kept.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$10$1$1 implements Runnable {
  final XclusivePresenter$10$1 sessionObserver;

  XclusivePresenter$10$1$1(XclusivePresenter$10$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$10 parent = sessionObserver.parent;
    parent.presenter.reportPost(parent.position, parent.postId, parent.reportType, parent.reportDetail);
  }
}
