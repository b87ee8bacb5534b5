package chat.hola.com.app.ecom.payment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.manager.session.SessionManager;

import com.ixdevia.UseCaseHandler;

import javax.inject.Inject;

/**
 * The payment method of an order: wallet, cash on delivery or a card. Continue hands the choice
 * back to the cart.
 */
public class PaymentMethodViewModel extends ViewModel {
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<Boolean> payFromWallet = new ObservableField<>(false);
    public ObservableField<Boolean> payOnDeliveryState = new ObservableField<>(false);
    public ObservableField<Boolean> btnEnabled = new ObservableField<>(false);
    final MutableLiveData<PaymentUiAction> uiAction = new MutableLiveData<>();
    /** The order's amount, and the method chosen ("wallet", "cash", "card"). */
    double amount;
    String paymentType;
    private final UseCaseHandler mUseCaseHandler;
    private final SessionManager mSessionManager;

    @Inject
    public PaymentMethodViewModel(UseCaseHandler useCaseHandler, SessionManager sessionManager) {
        mUseCaseHandler = useCaseHandler;
        mSessionManager = sessionManager;
    }

    double walletBalance() {
        try {
            return Double.parseDouble(mSessionManager.getWalletBalance());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void choose(String type, PaymentUiAction action) {
        paymentType = type;
        payFromWallet.set("wallet".equals(type));
        payOnDeliveryState.set("cash".equals(type));
        btnEnabled.set(type != null);
        uiAction.setValue(action);
    }

    /** The wallet pays only an order it covers. */
    public void walletClick() {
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
}
