package chat.hola.com.app.wallet.transaction.debit;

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
import chat.hola.com.app.wallet.transaction.TransactionAdap;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

/** The "Coin Out" tab: the coins that left the coin wallet (debits), a page at a time. */
public class DebitFragment extends DaggerFragment implements DebitContract.View {

    /** The transaction type this tab asks for. */
    static final String FILTER = "2";

    RecyclerView rV_transaction;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout llError;

    @Inject
    SessionManager sessionManager;
    @Inject
    DebitPresenter presenter;

    private Unbinder unbinder;
    private final ArrayList<WalletTransactionData> transactions = new ArrayList<>();
    private TransactionAdap adapter;
    private LinearLayoutManager layoutManager;
    /** Where the next page starts, as the backend last gave it. */
    private String pageState;

    @Inject
    public DebitFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        presenter.init();
        swipeRefresh.setOnRefreshListener(this::reload);
        presenter.getTransactionList(sessionManager.getCoinWalletId(), 0, false, FILTER);
        return view;
    }

    @Override
    public void recyclerViewSetup() {
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new TransactionAdap(getContext(), transactions);
        rV_transaction.setLayoutManager(layoutManager);
        rV_transaction.setAdapter(adapter);
        rV_transaction.clearOnScrollListeners();
        rV_transaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pageState != null)
                    presenter.callApiOnScroll(Integer.valueOf(pageState), true, FILTER,
                            layoutManager.findFirstVisibleItemPosition(), layoutManager.getChildCount(),
                            layoutManager.getItemCount());
            }
        });
    }

    @Override
    public void setData(List<WalletTransactionData> walletTransactionDataList, String type, boolean isPaginationCall) {
        pageState = type;
        if (!isPaginationCall)
            transactions.clear();
        if (walletTransactionDataList != null)
            transactions.addAll(walletTransactionDataList);
        adapter.notifyDataSetChanged();
        llError.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isDataLoading(boolean isLodaing) {
        swipeRefresh.setRefreshing(isLodaing);
    }

    @Override
    public void noData() {
        if (transactions.isEmpty())
            llError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message, int messageId) {
        Toast.makeText(getContext(), message != null && !message.isEmpty() ? message : getString(messageId),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        sessionManager.sessionExpired(getContext());
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
        pageState = null;
        presenter.init();
        presenter.getTransactionList(sessionManager.getCoinWalletId(), 0, false, FILTER);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }
}
