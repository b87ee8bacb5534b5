/*
 * Splits the gateway screen: the presenter's paymentGateways() loads the list, and the view shows
 * it, a message, or the loader from BaseView.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

public interface PaymentGatewaysContract {
    interface View extends BaseView {
        void showGateways();

        void message(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void paymentGateways();
    }
}
