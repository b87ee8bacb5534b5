package chat.hola.com.app.wallet.transaction.debit;

import chat.hola.com.app.wallet.transaction.TransactionListFragment;

import javax.inject.Inject;

/** The "Coin Out" tab: the coins that left the coin wallet (debits), a page at a time. */
public class DebitFragment extends TransactionListFragment implements DebitContract.View {

    /** The transaction type this tab asks for. */
    static final String FILTER = "2";

    @Inject
    DebitPresenter presenter;

    @Inject
    public DebitFragment() {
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
        presenter.getTransactionList(sessionManager.getCoinWalletId(), 0, false, FILTER);
    }

    @Override
    protected void callApiOnScroll(Integer lastId, int firstVisibleItemPosition, int visibleItemCount,
                                   int totalItemCount) {
        presenter.callApiOnScroll(lastId, true, FILTER,
                firstVisibleItemPosition, visibleItemCount,
                totalItemCount);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }
}
