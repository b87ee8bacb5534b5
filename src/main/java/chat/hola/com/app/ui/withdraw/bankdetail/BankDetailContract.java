/*
 * Declares the two sides of a bank detail screen: the presenter deletes a saved account, and the
 * view hears back through bankDeleted or message.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.StripeResponse;

public interface BankDetailContract {
    interface View extends BaseView {
        void bankDeleted();

        void message(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void deleteBank(StripeResponse.Data.ExternalAccounts.Account account);
    }
}
