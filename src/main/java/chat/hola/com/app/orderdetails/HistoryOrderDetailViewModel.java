/*
 * Holds one order's details for its screen and turns the screen's taps into actions.
 * getOrderDetails shows progress and runs the order-details use case for an order id and package
 * id. On success it posts the returned data to order. On failure it stores a message in error and
 * posts Action.ERROR to uiAction. The tap handlers only post an Action and leave the work to
 * whoever observes uiAction.
 */
package chat.hola.com.app.orderdetails;

import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase;
import com.ixdevia.model.orderdetails.OrderData;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * One order's details: its products, addresses and amounts.
 */
public class HistoryOrderDetailViewModel extends ViewModel {
    /** What the screen does next. */
    enum Action { CALL_DELIVERY, CALL_BILLING, REORDER, ERROR }

    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<String> deliveryAddressName = new ObservableField<>();
    public ObservableField<String> deliveryAddress = new ObservableField<>();
    public ObservableField<SpannableString> deliveryPhoneNum = new ObservableField<>();
    public ObservableField<String> billingAddressName = new ObservableField<>();
    public ObservableField<String> billingAddress = new ObservableField<>();
    public ObservableField<SpannableString> billingPhoneNum = new ObservableField<>();
    public ObservableField<String> cancelOrReorder = new ObservableField<>();
    final MutableLiveData<OrderData> order = new MutableLiveData<>();
    final MutableLiveData<Action> uiAction = new MutableLiveData<>();
    String error;
    private final GetOrderDetailsUseCase mGetOrderDetailsUseCase;
    private final UseCaseHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public HistoryOrderDetailViewModel(GetOrderDetailsUseCase getOrderDetailsUseCase, UseCaseHandler handler) {
        mGetOrderDetailsUseCase = getOrderDetailsUseCase;
        mHandler = handler;
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so when two requests
     * overlap, whichever answers last sets order and hides progress.
     */
    void getOrderDetails(String orderId, String packageId) {
        progressVisible.set(true);
        mDisposables.add(mGetOrderDetailsUseCase.execute(new GetOrderDetailsUseCase.RequestValues(orderId, packageId))
                .subscribe(result -> {
                    progressVisible.set(false);
                    order.setValue(result.getData());
                }, throwable -> {
                    progressVisible.set(false);
                    // error is set before ERROR is posted because setValue delivers to active
                    // observers at once, so an observer reacting to ERROR reads this message and
                    // not an older one.
                    error = ShopErrors.message(throwable);
                    uiAction.setValue(Action.ERROR);
                }));
    }

    public void onDeliveryPhoneNumClick() {
        uiAction.setValue(Action.CALL_DELIVERY);
    }

    public void onBillingPhoneNumClick() {
        uiAction.setValue(Action.CALL_BILLING);
    }

    public void cancelOrReorderClicked() {
        uiAction.setValue(Action.REORDER);
    }

    @Override
    protected void onCleared() {
        // clear disposes any request still running, so its callbacks cannot touch the fields or
        // LiveData after the ViewModel is gone.
        mDisposables.clear();
    }
}
