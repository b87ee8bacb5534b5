package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.WalletTransactionData;

import java.util.List;

public interface WalletDashboardContract {
    interface View extends BaseView {
        /** The wallet of the user's currency: its symbol and balance (a number as text). */
        void showBalance(String currencySymbol, String balance);

        void showTransactions(List<WalletTransactionData> transactions);

        void message(String message);

        void sessionExpired();
    }

    interface Presenter extends BasePresenter<View> {
        void walletBalance();

        /** The latest transactions of the wallet, of one type ("1" credits, "2" debits) or all (null). */
        void transactions(String filter);
    }
}
