/*
 * Shows one paged list of coin wallet transactions; each subclass only supplies its presenter
 * calls. Creating the view binds the views, attaches and initializes the presenter (whose init
 * calls recyclerViewSetup in AllPresenter and CreditPresenter), then asks for the first page. The
 * presenter answers through setData, isDataLoading and noData, and the page state of the last
 * answer becomes the offset of the next scroll request. Swipe-to-refresh clears that state and
 * starts over from the first page.
 */
package chat.hola.com.app.wallet.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

/**
 * A tab of the coin wallet's transactions (All, Coin In, Coin Out), a page at a time. Each tab
 * talks to its own presenter through the methods below.
 */
public abstract class TransactionListFragment extends DaggerFragment {

    public RecyclerView rV_transaction;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout llError;

    @Inject
    public SessionManager sessionManager;

    private Unbinder unbinder;
    /**
     * Handed to the adapter in recyclerViewSetup; setData changes this list in place and then
     * notifies the adapter.
     */
    private final ArrayList<WalletTransactionData> transactions = new ArrayList<>();
    private TransactionAdap adapter;
    private LinearLayoutManager layoutManager;
    /** Where the next page starts, as the backend last gave it. */
    private String pageState;

    /** presenter.attachView(this) */
    protected abstract void attachPresenter();

    /** presenter.init() */
    protected abstract void initPresenter();

    /** Asks the presenter for the first page. */
    protected abstract void getFirstPage();

    /** presenter.callApiOnScroll for this tab, from lastId. */
    protected abstract void callApiOnScroll(Integer lastId, int firstVisibleItemPosition, int visibleItemCount,
                                            int totalItemCount);

    /** presenter.detachView() */
    protected abstract void detachPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        // Binding must come before the presenter calls, since init leads to recyclerViewSetup,
        // which uses rV_transaction.
        unbinder = ButterKnife.bind(this, view);
        // Attach before init, because the presenters' init calls view.recyclerViewSetup() on the
        // attached view.
        attachPresenter();
        initPresenter();
        swipeRefresh.setOnRefreshListener(this::reload);
        getFirstPage();
        return view;
    }

    public void recyclerViewSetup() {
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new TransactionAdap(getContext(), transactions);
        rV_transaction.setLayoutManager(layoutManager);
        rV_transaction.setAdapter(adapter);
        // recyclerViewSetup runs again on each reload, so old listeners are removed to keep a
        // single request trigger per scroll.
        rV_transaction.clearOnScrollListeners();
        rV_transaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event lands here, and the presenter decides whether the end is
                // reached. A null page state, after a reset or after a last page, asks for
                // nothing; otherwise it is parsed as the integer offset.
                if (pageState != null)
                    callApiOnScroll(Integer.valueOf(pageState),
                            layoutManager.findFirstVisibleItemPosition(), layoutManager.getChildCount(),
                            layoutManager.getItemCount());
            }
        });
    }

    public void setData(List<WalletTransactionData> walletTransactionDataList, String pageState, boolean isPaginationCall) {
        this.pageState = pageState;
        // A first page replaces the list and a pagination call appends: a first page of 20 and
        // then a next page of 20 leaves 40 rows.
        if (!isPaginationCall)
            transactions.clear();
        if (walletTransactionDataList != null)
            transactions.addAll(walletTransactionDataList);
        adapter.notifyDataSetChanged();
        llError.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void isDataLoading(boolean isLoading) {
        swipeRefresh.setRefreshing(isLoading);
    }

    public void noData() {
        // Only an empty list shows the error view, so a failed later page keeps the rows already
        // shown.
        if (transactions.isEmpty())
            llError.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message, int messageId) {
        // A null or empty message falls back to the string resource messageId.
        Toast.makeText(getContext(), message != null && !message.isEmpty() ? message : getString(messageId),
                Toast.LENGTH_SHORT).show();
    }

    public void sessionExpired() {
        sessionManager.sessionExpired(getContext());
    }

    public void isInternetAvailable(boolean flag) {
    }

    public void userBlocked() {
    }

    public void reload() {
        // Clearing the page state stops scroll paging until the new first page answers with its
        // own.
        pageState = null;
        initPresenter();
        getFirstPage();
    }

    @Override
    public void onDestroyView() {
        // Detach first, so that responses still in flight find no view and are dropped.
        detachPresenter();
        unbinder.unbind();
        super.onDestroyView();
    }
}
