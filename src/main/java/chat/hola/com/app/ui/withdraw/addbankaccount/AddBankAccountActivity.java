/*
 * Collects a holder name, a routing number and an account number, checks that each is non-blank,
 * and posts them to the service's addBankAccount call with the current API token and language. The
 * request runs on the io scheduler. Its result comes back on the main thread to a
 * SaveAccountObserver, which gets this activity and the same loader shown just before the call.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import android.os.Bundle;
import android.widget.EditText;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.withdraw.SaveAccountObserver;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Adds a bank account to the payout account: holder's name, routing and account numbers. */
public class AddBankAccountActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService howdooService;
    @Inject
    Loader loader;

    /**
     * Bound in onCreate. save reads all three, and it can only run from the Save click listener
     * that onCreate sets up.
     */
    private EditText etName, etRoutingNumber, etAccountNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_account);
        etName = findViewById(R.id.etName);
        etRoutingNumber = findViewById(R.id.etRoutingNumber);
        etAccountNumber = findViewById(R.id.etAccountNumber);
        findViewById(R.id.ibBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    void save() {
        // Fields are checked in on-screen order, and only the first blank one gets the error. With
        // the name filled and both numbers blank, only the routing field is flagged.
        for (EditText field : new EditText[]{etName, etRoutingNumber, etAccountNumber}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.wallet_required));
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        // Values are sent trimmed, which is the same text that passed the blank check.
        map.put("account_holder_name", etName.getText().toString().trim());
        map.put("routing_number", etRoutingNumber.getText().toString().trim());
        map.put("account_number", etAccountNumber.getText().toString().trim());
        loader.show();
        howdooService.addBankAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveAccountObserver(this, loader));
    }
}
