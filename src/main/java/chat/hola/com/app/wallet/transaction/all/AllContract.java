/*
 * Pairs a transaction list view with its presenter: the presenter fetches transaction pages by
 * type, skip offset and access token, and can also be driven by the list's scroll position counts,
 * while the view receives each page with a page state, a loading toggle or an empty state.
 */
package chat.hola.com.app.wallet.transaction.all;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.models.WalletTransactionData;

import java.util.List;

public interface AllContract {

    interface View extends BaseView {

        void recyclerViewSetup();

        void setData(List<WalletTransactionData> walletTransactionDataList, String pageState, boolean isPaginationCall);

        void isDataLoading(boolean isLoading);

        void noData();
    }

    interface Presenter extends BasePresenter<View> {

        void init();

        void getTransactionList(String type, Integer skip, boolean isPaginationCall,String accessToken);

        void callApiOnScroll(Integer skip, boolean isPaginationCall,String type,int firstVisibleItem,int visibleItemCount,int totalItemsCount);
    }
}
