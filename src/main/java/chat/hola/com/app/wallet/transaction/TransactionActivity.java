/*
 * Shows the coin balance kept in SessionManager above a ViewPager whose pages come from the
 * injected TransactionPagerAdap, and TabLayout takes its tabs from that pager.
 */
package chat.hola.com.app.wallet.transaction;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The coin wallet's transactions in three tabs: all, coins in (credits) and coins out (debits),
 * under the coin balance.
 */
public class TransactionActivity extends DaggerAppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tV_balance;

    @Inject
    TransactionPagerAdap transactionPagerAdap;
    @Inject
    SessionManager sessionManager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        unbinder = ButterKnife.bind(this);
        // The stored balance is a string parsed as a double, so "12.5" is passed to
        // Utilities.formatMoney. A null or non-numeric value throws before the pager is set up.
        tV_balance.setText(Utilities.formatMoney(Double.parseDouble(sessionManager.getCoinBalance())));
        viewPager.setAdapter(transactionPagerAdap);
        // Setting the offscreen limit to the page count keeps every page that has been created
        // alive instead of recreating it when the user switches tabs.
        viewPager.setOffscreenPageLimit(transactionPagerAdap.getCount());
        tabLayout.setupWithViewPager(viewPager);
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
