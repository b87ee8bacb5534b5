package chat.hola.com.app.wallet.transaction.credit;

import chat.hola.com.app.wallet.transaction.TransactionListFragment;

import javax.inject.Inject;

/** The "Coin In" tab: the coins that came into the coin wallet (credits), a page at a time. */
public class CreditFragment extends TransactionListFragment implements CreditContract.View {

    /** The transaction type this tab asks for. */
    static final String FILTER = "1";

    @Inject
    CreditPresenter presenter;

    @Inject
    public CreditFragment() {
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
