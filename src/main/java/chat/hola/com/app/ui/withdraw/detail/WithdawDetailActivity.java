/*
 * Shows one withdrawal that the launching Intent passes under the key "data": its id as the title,
 * the date, the mode, the formatted amount, an optional reason and a list of status entries. The
 * status entries are added to the injected statuses list and the injected adapter is then
 * notified. Rows appear only if the adapter holds that same list instance.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** A withdrawal ("data"): its date, account, amount, the reason of a refusal and the steps it went through. */
public class WithdawDetailActivity extends DaggerAppCompatActivity {
    TextView tvTitle, tvDate, tvWithdrawalMode, tvAmount, tvReason;
    RecyclerView rvList;
    LinearLayout llReason;

    @Inject
    List<WithdawStatus> statuses;
    @Inject
    WithdrawStatusAdapter adapter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        unbinder = ButterKnife.bind(this);
        // Callers must put a WithdrawLog.DataResponse.Data under "data"; without it, the next line
        // throws a NullPointerException.
        WithdrawLog.DataResponse.Data data = (WithdrawLog.DataResponse.Data) getIntent().getSerializableExtra("data");
        tvTitle.setText(data.getWithdrawId());
        tvDate.setText(Utilities.getDate(data.getTimestamp()));
        tvWithdrawalMode.setText(data.getWithdrawalMode());
        // The amount arrives as a string and is parsed to a double before formatting, so a
        // non-numeric value throws NumberFormatException. For example, symbol "$" and amount
        // "12.5" give "$ " followed by formatMoney(12.5).
        tvAmount.setText(data.getCurrencySymbol() + " " + Utilities.formatMoney(Double.parseDouble(data.getAmount())));
        tvReason.setText(data.getReason());
        // Hides the whole reason row when the reason is null or empty, and shows it otherwise.
        llReason.setVisibility(data.getReason() == null || data.getReason().isEmpty() ? View.GONE : View.VISIBLE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // A null status log leaves the list as injected. notifyDataSetChanged still runs, so the
        // adapter redraws either way.
        if (data.getStatusLog() != null) statuses.addAll(data.getStatusLog());
        adapter.notifyDataSetChanged();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy releases the view references that ButterKnife put into
        // the fields.
        unbinder.unbind();
        super.onDestroy();
    }
}
