/*
 * Presenter for the coin packs screen: it fetches the packs and buys one. Each is a Retrofit call
 * run on the io scheduler, with its result handled on the main thread. The view is set by attach
 * and cleared by detach, and every callback checks it for null, so a result arriving after the
 * fragment's view is gone is ignored. A purchase reports its outcome only as a message: from the
 * body on 200, otherwise from the parsed error body.
 */
package chat.hola.com.app.coin.pack;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.coin.model.CoinPackage;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Error;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/** The coin packs on sale, and a pack's purchase into the coin wallet. */
public class CoinPackPresenter implements CoinPackContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    /**
     * Non-null only between attach and detach; coinPackages and buy use it without a check, so
     * they must be called while attached.
     */
    private CoinPackContract.View view;

    @Inject
    CoinPackPresenter() {
    }

    @Override
    public void attach(CoinPackContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void coinPackages() {
        view.showLoader();
        service.coinPackages(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<CoinPackage.Response>>() {
                    @Override
                    public void onNext(Response<CoinPackage.Response> response) {
                        if (view == null) return;
                        view.hideLoader();
                        // Any other code, or an empty body, only hides the loader and leaves the
                        // shown list unchanged.
                        if (response.code() == 200 && response.body() != null)
                            view.showPackages(response.body().getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoader();
                            // A transport failure, such as no network, shows the exception's own
                            // message.
                            view.message(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void buy(CoinPackage coinPackage) {
        // The request body pairs the chosen pack with the user's coin wallet id from the session.
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", coinPackage.getId());
        map.put("walletId", sessionManager.getCoinWalletId());
        view.showLoader();
        service.buyCoins(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        if (view == null) return;
                        view.hideLoader();
                        String message = null;
                        try {
                            // On 200 the message comes from the body; otherwise the error body is
                            // parsed as an Error JSON for its message.
                            message = response.code() == 200 ? response.body().getMessage()
                                    : new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                        } catch (Exception ignored) {
                            // Any failure while reading, such as a null body or error text that is
                            // not JSON, falls back to the code and status text, e.g. "500 Internal
                            // Server Error".
                            message = response.code() + " " + response.message();
                        }
                        // Shown on success as well; the coin balance is not updated here but is
                        // reread by CoinActivity in onResume.
                        view.message(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoader();
                            view.message(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
