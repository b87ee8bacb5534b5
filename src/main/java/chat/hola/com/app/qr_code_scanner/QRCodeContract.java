/*
 * Pairs the presenter and view roles for the transfer check. The presenter takes a recipient id,
 * type and currency. It then calls kycdone or alert on the view.
 */
package chat.hola.com.app.qr_code_scanner;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;

public interface QRCodeContract {
  interface Presenter extends BasePresenter<View> {
    void validateTransfer(String toUserId, String toUserType, String currency);
  }

  interface View extends BaseView {
    void kycdone();

    void alert(String message);
  }
}
