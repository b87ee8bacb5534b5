/*
 * Declares the screen and presenter roles for sending money to a friend: the presenter validates
 * and submits transfers, reporting back through the view's progress, converted-amount, confirm,
 * success and alert callbacks.
 */
package chat.hola.com.app.transfer_to_friend;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;

public interface TransferContract {

    interface View extends BaseView {
        void showProgress(boolean show);

        void transferInitiatedSuccess(String transactionId, String message);

        void showConvertedAmount(chat.hola.com.app.models.Error.Data data);

        void confirm();

        void alert(String message);
    }

    interface Presenter extends BasePresenter<TransferContract.View> {
        void validateTransfer(String mobile, String amount, String currency, String note);

        void transfer(String targetId, String targetCurrency, String targetAmount, String srcCurrency, String srcAmount);
    }
}
