/*
 * Pairs the bank-account screen's view and presenter. The presenter's getBankAccounts fetches
 * accounts, and the view gets the results through setList, setStatus and showBankAccount, with
 * showLoader and hideLoader bracketing the work.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.models.StripeResponse;

import java.util.List;

public interface BankAccountContract {
  interface View extends BaseView {
    void setList(String title, List<StripeResponse.Data.ExternalAccounts.Account> data, String msg);

    void showLoader();

    void hideLoader();

    void setStatus(String status, int success);

    void showBankAccount(List<StripeResponse.Data.ExternalAccounts.Account> externalAccounts, String type);
  }

  interface Presenter extends BasePresenter<View> {
    void getBankAccounts();
  }
}
