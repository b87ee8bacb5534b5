/*
 * Holds the payment choice for one order. amount is set by the activity, paymentType is set
 * through choose, and the observable fields drive the wallet and cash checks and the continue
 * button through data binding. The balance LiveData starts from the session's stored value.
 * getWalletBalance refreshes it by first writing the fetched figure back to the session.
 * walletClick compares that stored value with amount. Each click reports a PaymentUiAction for the
 * activity to act on.
 */
package chat.hola.com.app.ecom.payment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletResponse;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.data.preference.PreferenceManager;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The payment method of an order: wallet, cash on delivery or a card. Continue hands the choice
 * back to the cart.
 */
public class PaymentMethodViewModel extends ViewModel {
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    /**
     * These mirror paymentType: at most one of wallet and cash is true, and the button is enabled
     * only while a type is set.
     */
    public ObservableField<Boolean> payFromWallet = new ObservableField<>(false);
    public ObservableField<Boolean> payOnDeliveryState = new ObservableField<>(false);
    public ObservableField<Boolean> btnEnabled = new ObservableField<>(false);
    final MutableLiveData<PaymentUiAction> uiAction = new MutableLiveData<>();
    final MutableLiveData<Double> balance = new MutableLiveData<>();
    /** The order's amount, and the method chosen ("wallet", "cash", "card"). */
    double amount;
    String paymentType;
    private final UseCaseHandler mUseCaseHandler;
    private final SessionManager mSessionManager;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public PaymentMethodViewModel(UseCaseHandler useCaseHandler, SessionManager sessionManager) {
        mUseCaseHandler = useCaseHandler;
        mSessionManager = sessionManager;
        // Shows the stored balance at once, before any network answer arrives.
        balance.setValue(walletBalance());
    }

    /**
     * Parses the balance string kept in the session; a null or non-numeric value yields 0 instead
     * of an exception.
     */
    double walletBalance() {
        try {
            return Double.parseDouble(mSessionManager.getWalletBalance());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Reads the money wallet the shop's orders are paid from, and keeps its balance. */
    void getWalletBalance() {
        // No injector hands this view model the backend service: it builds it as SessionApiCall does.
        mDisposables.add(new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class)
                .walletBalance(PreferenceManager.getInstance().getAuthToken(), Constants.LANGUAGE, null, "user")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 response or an empty body leaves the stored balance as it is.
                    if (response.code() != 200 || response.body() == null) return;
                    for (WalletResponse.Data.Wallet wallet : response.body().getData().getWalletData()) {
                        // The first wallet whose currency is not COIN, in any letter case,
                        // supplies the balance. The loop returns after it, so later wallets are
                        // ignored. If every wallet is COIN, nothing changes.
                        if ("COIN".equalsIgnoreCase(wallet.getCurrency())) continue;
                        mSessionManager.setWalletBalance(wallet.getBalance());
                        // The value is read back through walletBalance, so the shown number and
                        // the one walletClick compares are parsed the same way.
                        balance.setValue(walletBalance());
                        return;
                    }
                }, throwable -> { /* the stored balance stays shown */ }));
    }

    /**
     * Keeps paymentType, the two checkboxes and the button state consistent in one place; a null
     * type unchecks both boxes and disables continue.
     */
    private void choose(String type, PaymentUiAction action) {
        paymentType = type;
        payFromWallet.set("wallet".equals(type));
        payOnDeliveryState.set("cash".equals(type));
        btnEnabled.set(type != null);
        uiAction.setValue(action);
    }

    /** The wallet pays only an order it covers. */
    public void walletClick() {
        // For example, a balance of 40.00 against an amount of 55.20 resets the choice with
        // DISABLE, while a balance of 60 picks the wallet; a balance equal to the amount is
        // enough.
        if (walletBalance() < amount) {
            choose(null, PaymentUiAction.DISABLE);
        } else {
            choose("wallet", PaymentUiAction.WALLET);
        }
    }

    public void payOnDeliveryClick() {
        choose("cash", PaymentUiAction.CASH);
    }

    public void addCardClick() {
        choose("card", PaymentUiAction.CARD);
    }

    public void addMoneyClick() {
        uiAction.setValue(PaymentUiAction.ADD_MONEY);
    }

    public void continueClick() {
        // Without a chosen type, the tap does nothing.
        if (paymentType != null) uiAction.setValue(PaymentUiAction.CONTINUE);
    }

    public void onPersonalButtonClick() {
        uiAction.setValue(PaymentUiAction.PERSONAL);
    }

    public void onBusinessButtonClick() {
        uiAction.setValue(PaymentUiAction.BUSINESS);
    }

    public void onAddAccountClick() {
        uiAction.setValue(PaymentUiAction.ADD_ACCOUNT);
    }

    @Override
    protected void onCleared() {
        // Disposes a balance request still in flight.
        mDisposables.clear();
    }
}
