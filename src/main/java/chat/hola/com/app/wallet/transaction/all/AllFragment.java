/*
 * Connects the shared list fragment to AllPresenter, with each hook a single presenter call.
 */
package chat.hola.com.app.wallet.transaction.all;

import chat.hola.com.app.AppController;
import chat.hola.com.app.wallet.transaction.TransactionListFragment;

import javax.inject.Inject;

/** The "All" tab: every transaction of the coin wallet, newest first, a page at a time. */
public class AllFragment extends TransactionListFragment implements AllContract.View {

    @Inject
    AllPresenter presenter;

    @Inject
    public AllFragment() {
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void initPresenter() {
        presenter.init();
    }

    @Override
    protected void getFirstPage() {
        // A type of null asks for every type. Skip 0 with isPaginationCall false makes the answer
        // replace the list. The token is read at call time.
        presenter.getTransactionList(null, 0, false, AppController.getInstance().getApiToken());
    }

    @Override
    protected void callApiOnScroll(Integer lastId, int firstVisibleItemPosition, int visibleItemCount,
                                   int totalItemCount) {
        // The parsed page state goes in as skip, with type null and isPaginationCall true, so the
        // page is appended.
        presenter.callApiOnScroll(lastId, true, null,
                firstVisibleItemPosition, visibleItemCount,
                totalItemCount);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }
}
