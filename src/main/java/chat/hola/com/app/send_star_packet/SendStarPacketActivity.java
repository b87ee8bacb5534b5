/*
 * Checks a typed coin amount against the stored balance and posts it to the server as a star
 * packet. done parses et_amount and rejects bad input, zero, negatives and amounts above
 * SessionManager's balance. It then sends toUserId, coins and walletId. On a 200 reply the stored
 * balance goes down by the amount and the screen closes. Every reply or error is shown as a toast.
 * ButterKnife binds the views in onCreate and unbinds them in onDestroy.
 */
package chat.hola.com.app.send_star_packet;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Error;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Sends a packet of coins to a star ("userId", "userName"); no more than the coin balance can be
 * sent.
 */
public class SendStarPacketActivity extends DaggerAppCompatActivity {
    EditText et_amount;
    LinearLayout ll_mainView;

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_star_packet);
        unbinder = ButterKnife.bind(this);
    }

    public void done() {
        int coins;
        try {
            // Trimmed first, so " 25 " parses to 25; empty, non-numeric or out-of-int-range text
            // throws and falls back to 0.
            coins = Integer.parseInt(et_amount.getText().toString().trim());
        } catch (NumberFormatException e) {
            coins = 0;
        }
        // A failed parse (0) and negative input such as -5 both stop here with the enter-coins
        // error.
        if (coins <= 0) {
            et_amount.setError(getString(R.string.coins_enter_coins));
            return;
        }
        // The balance is a string parsed as a double; for example, a balance of "120.5" lets 120
        // through and rejects 121.
        if (coins > Double.parseDouble(sessionManager.getCoinBalance())) {
            et_amount.setError(getString(R.string.coins_not_enough));
            return;
        }
        // A separate final copy is needed because coins is assigned in both the try and the catch,
        // so the observer below cannot capture it.
        int sent = coins;
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", getIntent().getStringExtra("userId"));
        map.put("coins", coins);
        map.put("walletId", sessionManager.getCoinWalletId());
        service.sendStarPacket(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        String message = null;
                        try {
                            // On 200 the message comes from the parsed body; otherwise the error
                            // body is parsed as Error JSON. If either step throws, for example on
                            // a null body or a non-JSON error body, the HTTP status message is
                            // used instead.
                            message = response.code() == 200 ? response.body().getMessage()
                                    : new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                        } catch (Exception ignored) {
                            message = response.message();
                        }
                        Toast.makeText(SendStarPacketActivity.this, message, Toast.LENGTH_SHORT).show();
                        // Only a 200 lowers the balance and closes the screen; any other code
                        // leaves the user here to try again.
                        if (response.code() == 200) {
                            // Lowers the local balance by the amount sent, so the check above sees
                            // the new value without another request; for example, "120.0" minus 25
                            // is stored as "95.0".
                            sessionManager.setCoinBalance(String.valueOf(Double.parseDouble(sessionManager.getCoinBalance()) - sent));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream errors show their message and leave the stored
                        // balance as it was.
                        Toast.makeText(SendStarPacketActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife view bindings made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
