/*
 * Loads one order's package through the injected use case and passes the result to the screen. The
 * order goes into order; a failure sets error and posts ERROR. The three public button methods
 * post INVOICE, RATE or TRACKING, and the screen carries them out. It also builds the invoice text
 * from an order, and the running requests are kept in mDisposables until onCleared disposes them.
 */
package chat.hola.com.app.historyproductdetail;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.order.GetPackageDetailsUseCase;
import com.ixdevia.model.orderdetails.OrderData;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * One product of an order (its package): status, addresses, tracking, rating and the invoice.
 */
public class HistoryProductDetailViewModel extends ViewModel {
    /** What the screen does next. */
    enum Action { INVOICE, RATE, TRACKING, ERROR }

    /**
     * True while a request runs; it is reset on both success and failure.
     */
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<String> deliveryAddressName = new ObservableField<>();
    public ObservableField<String> deliveryAddress = new ObservableField<>();
    public ObservableField<String> deliveryPhoneNum = new ObservableField<>();
    public ObservableField<String> billingAddressName = new ObservableField<>();
    public ObservableField<String> billingAddress = new ObservableField<>();
    public ObservableField<String> billingPhoneNum = new ObservableField<>();
    public ObservableField<String> cancelOrReorder = new ObservableField<>();
    public ObservableField<String> trackingId = new ObservableField<>();
    public ObservableField<Boolean> returnProductVisible = new ObservableField<>(false);
    final MutableLiveData<OrderData> order = new MutableLiveData<>();
    /**
     * Carries one-off commands to the screen, and each setValue replaces the one before.
     */
    final MutableLiveData<Action> uiAction = new MutableLiveData<>();
    /**
     * Read by the screen on ERROR; it is written before ERROR is posted.
     */
    String error;
    private final GetPackageDetailsUseCase mGetPackageDetailsUseCase;
    private final UseCaseHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public HistoryProductDetailViewModel(GetPackageDetailsUseCase getPackageDetailsUseCase, UseCaseHandler handler) {
        mGetPackageDetailsUseCase = getPackageDetailsUseCase;
        mHandler = handler;
    }

    /**
     * Each call adds another subscription, and earlier ones are not cancelled.
     */
    void getPackageDetails(String orderId, String packageId) {
        progressVisible.set(true);
        mDisposables.add(mGetPackageDetailsUseCase.execute(new GetPackageDetailsUseCase.RequestValues(orderId, packageId))
                .subscribe(result -> {
                    progressVisible.set(false);
                    // trackingId shows the package id of the loaded package.
                    trackingId.set(result.getData().getPackageId());
                    returnProductVisible.set(true);
                    // Set last, so trackingId and the return flag already hold their values when
                    // the screen receives the order.
                    order.setValue(result.getData());
                }, throwable -> {
                    progressVisible.set(false);
                    error = ShopErrors.message(throwable);
                    uiAction.setValue(Action.ERROR);
                }));
    }

    /** The invoice of the package, as text: one line a product, then the amounts. */
    String invoice(OrderData order) {
        // For order A1 with Tea, quantity 2, price 3.5 and symbol $, the text reads Invoice, Order
        // A1, Tea x2 $3.50, then the Delivery, Discount and Total lines, each with two decimals.
        StringBuilder text = new StringBuilder("Invoice\nOrder " + order.getOrderId() + "\n");
        for (OrderData.Product product : order.getProducts()) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale is. The
            // price is printed as getPrice() returns it and is not multiplied by the quantity.
            text.append(product.getProductName()).append(" x").append(product.getQuantity()).append(' ')
                    .append(order.getCurrencySymbol()).append(String.format(java.util.Locale.US, "%.2f", product.getPrice()))
                    .append('\n');
        }
        text.append("Delivery ").append(order.getCurrencySymbol()).append(String.format(java.util.Locale.US, "%.2f", order.getDeliveryFee())).append('\n');
        text.append("Discount ").append(order.getCurrencySymbol()).append(String.format(java.util.Locale.US, "%.2f", order.getDiscount())).append('\n');
        text.append("Total ").append(order.getCurrencySymbol()).append(String.format(java.util.Locale.US, "%.2f", order.getTotal())).append('\n');
        return text.toString();
    }

    public void downLoadInvoice() {
        uiAction.setValue(Action.INVOICE);
    }

    public void rateNow() {
        uiAction.setValue(Action.RATE);
    }

    public void tracking() {
        uiAction.setValue(Action.TRACKING);
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription, so results that arrive after the screen is gone are not
        // delivered.
        mDisposables.clear();
    }
}
