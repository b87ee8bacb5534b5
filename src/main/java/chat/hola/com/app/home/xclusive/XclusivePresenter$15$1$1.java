/*
 * Runnable run after the session refresh; it calls createCollection again with the same name,
 * description and type that the collection observer kept.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$15$1$1 implements Runnable {
  final XclusivePresenter$15$1 sessionObserver;

  XclusivePresenter$15$1$1(XclusivePresenter$15$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }

  @Override
  public void run() {
    XclusivePresenter$15 parent = sessionObserver.parent;
    parent.presenter.createCollection(parent.collectionName, parent.collectionDescription, parent.collectionType);
  }
}
