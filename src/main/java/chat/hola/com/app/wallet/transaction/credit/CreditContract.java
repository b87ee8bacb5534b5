/*
 * Contract between the Coin In tab and CreditPresenter. Its view methods match the shared list
 * fragment's, and the presenter loads pages into it.
 */
package chat.hola.com.app.wallet.transaction.credit;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.models.WalletTransactionData;

import java.util.List;

public interface CreditContract {
    interface View extends BaseView {
        void recyclerViewSetup();

        void setData(List<WalletTransactionData> walletTransactionDataList, String pageState, boolean isPaginationCall);

        void isDataLoading(boolean isLoading);

        void noData();
    }

    interface Presenter extends BasePresenter<View> {
        void init();

        /**
         * CreditPresenter sends walletId to the service and filter as the transaction type; lastId
         * is the offset.
         */
        void getTransactionList(String walletId, Integer lastId, boolean isPaginationCall, String filter);

        void callApiOnScroll(Integer lastId, boolean isPaginationCall, String filter, int firstVisibleItemPosition,
                             int visibleItemCount, int totalItemCount);
    }
}
