/*
 * Star settings screen. The chat switch sends the new allow-chat value on each change, and two
 * rows open the email and phone verification screens. A request that ends in an error flips the
 * switch back without sending again. A reply other than 200 shows nothing and leaves the switch as
 * toggled.
 */
package chat.hola.com.app.star_configuration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.Error;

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

/** A star's profile settings: verify its email and phone number, and whether fans may chat. */
public class StarConfigurationActivity extends DaggerAppCompatActivity {
    RelativeLayout rL_email, rL_phoneNumber;
    SwitchCompat chatSwitch;

    @Inject
    HowdooService service;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_configuration);
        unbinder = ButterKnife.bind(this);
        // The listener fires for user toggles and for programmatic setChecked alike. That is why
        // the error path detaches it before reverting the switch.
        chatSwitch.setOnCheckedChangeListener((button, checked) -> allowChat(checked));
    }

    void allowChat(boolean allow) {
        Map<String, Object> map = new HashMap<>();
        map.put("allowChat", allow);
        service.starConfiguration(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        // Only a 200 reply with a body shows the server's message; any other code
                        // stays silent.
                        if (response.code() == 200 && response.body() != null)
                            Toast.makeText(StarConfigurationActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is nothing to revert when the switch field is null.
                        if (chatSwitch == null) return;
                        // The listener is detached first because setChecked would otherwise call
                        // allowChat(!allow) and send a second request. A failure of that request
                        // would flip the switch yet again.
                        chatSwitch.setOnCheckedChangeListener(null);
                        chatSwitch.setChecked(!allow);
                        // Restores the same listener set in onCreate, so later user toggles still
                        // reach the server.
                        chatSwitch.setOnCheckedChangeListener((button, checked) -> allowChat(checked));
                        // getMessage may be null for some throwables. toString always gives at
                        // least the class name, so the toast is never empty.
                        Toast.makeText(StarConfigurationActivity.this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void verifyEmail() {
        startActivity(new Intent(this, EmailVerifyActivity.class));
    }

    public void verifyPhoneNumber() {
        startActivity(new Intent(this, NumberVerifyActivity.class));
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
