/*
 * Fetches the user's referral code once in onCreate: the request runs through HowdooService on an
 * IO thread, and the code is shown in tV_code on the main thread. A non-200 reply, an empty body,
 * or a body without data.referralCode shows a toast that the code is unavailable and leaves the
 * text empty. copy and share both read the code back from tV_code. Until the request has filled it
 * in, they refuse with the same toast.
 */
package chat.hola.com.app.referral_code;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;

import org.json.JSONObject;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** My referral code, from the backend: copy it, or share it with an invitation. */
public class ReferralCodeActivity extends DaggerAppCompatActivity {
    /**
     * tV_code is the only place the fetched code is kept; copy and share read it from here.
     */
    TextView tV_code, tV_copy;
    RelativeLayout rL_share;

    @Inject
    HowdooService service;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_code);
        unbinder = ButterKnife.bind(this);
        // Sent with the auth token and app language; the reply body is parsed by hand as JSON.
        service.referralCode(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // A null view means the views were already unbound, so a reply arriving
                        // after onDestroy does nothing.
                        if (tV_code == null) return;
                        if (response.code() != 200 || response.body() == null) {
                            showCodeUnavailable();
                            return;
                        }
                        try {
                            // Expects a body like {"data":{"referralCode":"ABC123"}}; a missing
                            // key or malformed JSON throws and lands in the catch below.
                            tV_code.setText(new JSONObject(response.body().string())
                                    .getJSONObject("data").getString("referralCode"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showCodeUnavailable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures show the same toast as a bad reply, and only while the
                        // views are bound.
                        if (tV_code != null) showCodeUnavailable();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showCodeUnavailable() {
        Toast.makeText(this, R.string.coins_code_unavailable, Toast.LENGTH_SHORT).show();
    }

    public void copy() {
        // Empty text means the code never arrived, so nothing is copied.
        if (tV_code.getText().length() == 0) {
            showCodeUnavailable();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "referralCode" is only the clip's label; the clip's text is the displayed code.
        clipboard.setPrimaryClip(ClipData.newPlainText("referralCode", tV_code.getText()));
        Toast.makeText(this, R.string.coins_copied, Toast.LENGTH_SHORT).show();
    }

    public void share() {
        if (tV_code.getText().length() == 0) {
            showCodeUnavailable();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.coins_referral_message, tV_code.getText()));
        startActivity(Intent.createChooser(send, getString(R.string.coins_share)));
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
