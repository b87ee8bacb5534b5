/*
 * Runnable that reruns the products request by calling callProductsAPi on the presenter, using the
 * same product id list held by XclusivePresenter$20.
 */
package chat.hola.com.app.home.xclusive;

class XclusivePresenter$20$1$1 implements Runnable {
  final XclusivePresenter$20$1 sessionObserver;
  
  XclusivePresenter$20$1$1(XclusivePresenter$20$1 sessionObserver) {
    this.sessionObserver = sessionObserver;
  }
  
  @Override
  public void run() {
    XclusivePresenter$20 requestObserver = sessionObserver.requestObserver;
    requestObserver.presenter.callProductsAPi(requestObserver.productIds);
  }
}
