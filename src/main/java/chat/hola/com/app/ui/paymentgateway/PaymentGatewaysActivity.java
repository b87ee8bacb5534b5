/*
 * Lists payment gateways. onCreate sets the title and a vertical list with the injected adapter,
 * attaches itself to the presenter and asks it to load. The presenter then calls back showLoader,
 * hideLoader, showGateways or message. showGateways only refreshes the adapter, so the new rows
 * must already be in the data the adapter reads. onDestroy detaches first so a late reply is
 * ignored.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;

import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** Top up the wallet: the payment gateways to pay through (the wallet's recharge button). */
public class PaymentGatewaysActivity extends DaggerAppCompatActivity implements PaymentGatewaysContract.View {
    TextView tvTitle;
    RecyclerView rvPaymentGateways;

    @Inject
    PaymentGatewaysPresenter presenter;
    @Inject
    PaymentGatewayAdapter adapter;
    @Inject
    Loader loader;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateways);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.wallet_payment_gateways);
        rvPaymentGateways.setLayoutManager(new LinearLayoutManager(this));
        rvPaymentGateways.setAdapter(adapter);
        // Must come before paymentGateways(), which calls mView.showLoader() at once and needs the
        // view set.
        presenter.attach(this);
        presenter.paymentGateways();
    }

    @Override
    public void showGateways() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public void hideLoader() {
        // The isShowing check lets onDestroy call this even when the loader was already dismissed.
        if (loader.isShowing()) loader.dismiss();
    }

    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching first means a reply that arrives later finds no view and is dropped.
        presenter.detach();
        hideLoader();
        unbinder.unbind();
        super.onDestroy();
    }
}
