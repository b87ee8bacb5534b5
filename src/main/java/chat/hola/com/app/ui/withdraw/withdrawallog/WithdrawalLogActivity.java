/*
 * Lists the user's withdrawals under the wallet balance read from SessionManager. load requests
 * the logs from HowdooService on an IO thread and handles the answer on the main thread. It
 * replaces the contents of the injected list the adapter shows and toggles an empty-state panel
 * with a title or error text. onCreate and pull-to-refresh both go through load. A single
 * CompositeDisposable holds the request in flight, so a refresh or onDestroy can drop it.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/** The user's withdrawals under the wallet's balance; a bank account can be added from here. */
public class WithdrawalLogActivity extends DaggerAppCompatActivity {
    TextView tvBalanceAmount, tvBalance, tvTitle, tvWithdrawLogs;
    RecyclerView rvLogList;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout llEmpty;
    TextView tvErrorTitle, tvErrorDescription;

    @Inject
    HowdooService howdooService;
    @Inject
    SessionManager sessionManager;
    @Inject
    List<WithdrawLog.DataResponse.Data> logs;
    @Inject
    WithdrawLogsAdapter adapter;

    private Unbinder unbinder;
    /**
     * Final and created with the activity. clear cancels the previous request but keeps the
     * container usable; dispose in onDestroy ends it for good.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_log);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.wallet_withdraw_logs);
        // The stored balance string is parsed as a double, so a non-numeric value throws
        // NumberFormatException and stops onCreate.
        tvBalanceAmount.setText(sessionManager.getCurrencySymbol() + " "
                + Utilities.formatMoney(Double.parseDouble(sessionManager.getWalletBalance())));
        rvLogList.setLayoutManager(new LinearLayoutManager(this));
        rvLogList.setAdapter(adapter);
        // Each refresh gesture runs the same load, which cancels any request still running.
        swipeRefresh.setOnRefreshListener(this::load);
        load();
    }

    void load() {
        swipeRefresh.setRefreshing(true);
        // Dropping the previous subscription first means an older response can no longer overwrite
        // the list after a newer request starts.
        disposables.clear();
        // The two numbers are fixed, so every load, including each refresh, sends the same
        // request.
        disposables.add(howdooService.withdrawLogs(AppController.getInstance().getApiToken(), Constants.LANGUAGE, 0, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<WithdrawLog>>() {
                    @Override
                    public void onNext(Response<WithdrawLog> response) {
                        swipeRefresh.setRefreshing(false);
                        // Only a 200 with a body replaces the rows. Any other code keeps the old
                        // rows and shows the HTTP status message as the error description; for
                        // example, a 404 leaves earlier logs on screen.
                        if (response.code() == 200 && response.body() != null) {
                            logs.clear();
                            // Clears and then adds, so a refresh replaces the entries instead of
                            // duplicating them.
                            logs.addAll(response.body().getData().getData());
                            // The no-withdrawals title is set only after a successful answer, so
                            // an empty success shows that text in the panel.
                            tvErrorTitle.setText(R.string.wallet_no_withdrawals);
                        } else {
                            tvErrorDescription.setText(response.message());
                        }
                        adapter.notifyDataSetChanged();
                        // The panel's visibility follows the list after every response, whether
                        // the call succeeded or not.
                        llEmpty.setVisibility(logs.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        // On a network or parsing failure the list is left as it was, so the panel
                        // appears only if nothing was loaded before.
                        llEmpty.setVisibility(logs.isEmpty() ? View.VISIBLE : View.GONE);
                        tvErrorDescription.setText(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void back() {
        onBackPressed();
    }

    public void stripeAccount() {
        startActivity(new Intent(this, BankAccountActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels an in-flight request before the views are unbound, so no callback
        // reaches released views.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
