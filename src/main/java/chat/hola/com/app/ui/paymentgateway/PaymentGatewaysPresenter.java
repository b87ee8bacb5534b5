/*
 * Loads the payment gateways for an attached view. paymentGateways() shows the loader and calls
 * HowdooService on an io thread. On a 200 with a body it replaces the contents of the injected
 * list in place and tells the view to refresh. Every callback first checks that a view is still
 * attached, because detach() clears it.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.PaymentGateway;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/** The gateways that can top the wallet up, into the screen's list. */
public class PaymentGatewaysPresenter implements PaymentGatewaysContract.Presenter {
    @Inject
    HowdooService howdooService;
    @Inject
    List<PaymentGateway> paymentGateways;
    /**
     * Null before attach and after detach; callbacks check it before touching the screen.
     */
    private PaymentGatewaysContract.View mView;

    @Inject
    PaymentGatewaysPresenter() {
    }

    @Override
    public void attach(PaymentGatewaysContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void paymentGateways() {
        // Needs attach() first; with no view this throws before any request is made.
        mView.showLoader();
        howdooService.paymentGateways(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<PaymentGateway.Response>>() {
                    @Override
                    public void onNext(Response<PaymentGateway.Response> response) {
                        // A reply after detach is dropped, so nothing runs against a destroyed
                        // screen.
                        if (mView == null) return;
                        mView.hideLoader();
                        // A non-200 code or an empty body hides the loader but leaves the old list
                        // and shows no message.
                        if (response.code() == 200 && response.body() != null) {
                            // Cleared and refilled instead of reassigned, so any holder of this
                            // same list instance sees the new rows.
                            paymentGateways.clear();
                            paymentGateways.addAll(response.body().getData());
                            mView.showGateways();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideLoader();
                            // Network failures show the exception's text.
                            mView.message(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
