/*
 * Takes a gateway and an amount from the opening intent and shows the amount with the session's
 * currency symbol. pay() rejects an empty password, then sends gateway id, amount, currency and
 * password through HowdooService.recharge while the loader is shown. A 200 with a body opens
 * TransferSuccessActivity with type "recharge" and the returned data, and closes this screen. Any
 * other reply writes a message into tvError. The request lives in disposables, which onDestroy
 * disposes.
 */
package chat.hola.com.app.ui.password;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Confirms a recharge ("gateway", "amount") with the user's password and asks the gateway to take
 * the payment: a paid recharge shows its receipt; an unpaid one shows the gateway's message and
 * the balance stays as it was.
 */
public class RechargePasswordActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService howdooService;
    @Inject
    SessionManager sessionManager;
    @Inject
    Loader loader;

    private EditText etPassword;
    private TextView tvError;
    private PaymentGateway gateway;
    private String amount;
    /**
     * Holds the recharge request so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_password);
        // The opener must put both extras; pay() reads gateway.getId() without a check.
        gateway = (PaymentGateway) getIntent().getSerializableExtra("gateway");
        amount = getIntent().getStringExtra("amount");
        ((TextView) findViewById(R.id.tvAmount)).setText(sessionManager.getCurrencySymbol() + " " + amount);
        etPassword = findViewById(R.id.etPassword);
        tvError = findViewById(R.id.tvError);
        findViewById(R.id.ibBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnPay).setOnClickListener(v -> pay());
    }

    void pay() {
        // Only an empty password is refused; the text isn't trimmed, so spaces pass and are sent
        // as typed.
        if (etPassword.getText().toString().isEmpty()) {
            etPassword.setError(getString(R.string.wallet_enter_password));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("paymentGatewayId", gateway.getId());
        // Sent as the string received in the intent, unchanged.
        map.put("amount", amount);
        map.put("currency", sessionManager.getCurrency());
        map.put("password", etPassword.getText().toString());
        loader.show();
        disposables.add(howdooService.recharge(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RechargeResponse>>() {
                    @Override
                    public void onNext(Response<RechargeResponse> response) {
                        loader.dismiss();
                        // A 200 without a body takes the failure branch. There errorBody() is
                        // null, the read throws, and the default payment-failed text is shown.
                        if (response.code() == 200 && response.body() != null) {
                            startActivity(new Intent(RechargePasswordActivity.this, TransferSuccessActivity.class)
                                    .putExtra("type", "recharge").putExtra("data", response.body().getData()));
                            finish();
                        } else {
                            String message = getString(R.string.wallet_payment_failed);
                            try {
                                // The default is replaced only when the error body parses. A
                                // parsed body with no message replaces it with null.
                                message = new Gson().fromJson(response.errorBody().string(),
                                        chat.hola.com.app.models.Error.class).getMessage();
                            } catch (Exception ignored) {
                            }
                            tvError.setText(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.dismiss();
                        // Network failures show the exception's own text instead of the server's
                        // message.
                        tvError.setText(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels a recharge still in flight, so no callback reaches the finished screen.
        disposables.dispose();
        super.onDestroy();
    }
}
