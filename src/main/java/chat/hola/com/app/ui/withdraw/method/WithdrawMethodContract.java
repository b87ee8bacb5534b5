/*
 * Pairs the withdraw-method screen's view and presenter: the presenter fetches methods and wallet
 * balance, and it pushes results back through the view's two callbacks.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.WithdrawMethod;

import java.util.List;

public interface WithdrawMethodContract {
    interface View extends BaseView {
        void loadBalance(String currencySymbol);

        void methods(List<WithdrawMethod> withdrawMethods);
    }

    interface Presenter extends BasePresenter<View> {
        void methods(String earnings);

        void walletBalance();
    }
}
