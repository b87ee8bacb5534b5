/*
 * Keeps the cart's money state in the fields subTotal, discount and deliveryFee, which total()
 * combines, and signals the screen through uiAction. getCart refetches the lines and rebuilds
 * subTotal; when an address is set it then asks for the delivery fee again, and setAddress stores
 * the fee and re-posts SUB_TOTAL. A quantity change drops any promo discount before refetching,
 * because the discount was priced on the old subtotal. placeOrder needs an address and a payment
 * type, posts the action that asks for whichever is missing, and locks back navigation while the
 * order is in flight.
 */
package chat.hola.com.app.ecom.cart;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The cart: its lines and quantities, the delivery address, a promo code, the payment method and
 * placing the order.
 */
public class CartViewModel extends ViewModel {
    /**
     * Used for quantity changes, promo codes and orders; the cart fetch uses getCartprogress.
     */
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<Boolean> getCartprogress = new ObservableField<>(false);
    /**
     * Shown only while the cart has lines.
     */
    public ObservableField<Boolean> cartAmtGroup = new ObservableField<>(false);
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Boolean> userNameVisibility = new ObservableField<>(false);
    public ObservableField<String> userAddress = new ObservableField<>();
    public ObservableField<Boolean> addAddressVisible = new ObservableField<>(true);
    public ObservableField<Boolean> changeVisible = new ObservableField<>(false);
    public ObservableField<String> billingUserName = new ObservableField<>();
    public ObservableField<String> billingUserAddress = new ObservableField<>();
    public ObservableField<Boolean> billingAddVisible = new ObservableField<>(false);
    public ObservableField<String> promoCodeError = new ObservableField<>();

    /**
     * Not set by the constructor; while mAddressHandler is null, loadDefaultAddress does nothing.
     */
    AddressHandler mAddressHandler;
    SessionManager mSessionManager;
    UserHandler mUserInfoHandler;

    final MutableLiveData<CartUiAction> uiAction = new MutableLiveData<>();
    /**
     * Starts as an empty list, so it is not null before the first fetch.
     */
    final MutableLiveData<ArrayList<CartProductData.Product>> products = new MutableLiveData<>(new ArrayList<>());
    /**
     * One-off text: request errors, and the shop's message after a promo code is applied.
     */
    final MutableLiveData<String> message = new MutableLiveData<>();
    /** The sum of the lines, the promo code's discount, and the delivery fee of the address. */
    double subTotal, discount, deliveryFee;
    /**
     * Number of the applied promo code; 0 when none.
     */
    int promoCode;
    /** The chosen payment: "cash", "wallet" or "card"; null until one is chosen. */
    String paymentType;
    String orderId;
    /**
     * The delivery address; null until one is chosen, and placeOrder won't run without it.
     */
    AddressListItemData address;
    private final UseCaseHandler mHandler;
    private final GetCartProductsUseCase mGetCartProductsUseCase;
    private final IpAddressToLocationUseCase mIpAddressToLocationUseCase;
    private final UpdateCartUseCase mUpdateCartUseCase;
    private final ApplyPromoCodesUseCase mApplyPromoCodesUseCase;
    private final PlaceOrderUseCase mPlaceOrderUseCase;
    private final GetDeliveryFeeUseCase mGetDeliveryFeeUseCase;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public CartViewModel(UseCaseHandler handler, GetCartProductsUseCase getCartProductsUseCase,
            IpAddressToLocationUseCase ipAddressToLocationUseCase, UpdateCartUseCase updateCartUseCase,
            ApplyPromoCodesUseCase applyPromoCodesUseCase, PlaceOrderUseCase placeOrderUseCase,
            GetDeliveryFeeUseCase getDeliveryFeeUseCase) {
        mHandler = handler;
        mGetCartProductsUseCase = getCartProductsUseCase;
        mIpAddressToLocationUseCase = ipAddressToLocationUseCase;
        mUpdateCartUseCase = updateCartUseCase;
        mApplyPromoCodesUseCase = applyPromoCodesUseCase;
        mPlaceOrderUseCase = placeOrderUseCase;
        mGetDeliveryFeeUseCase = getDeliveryFeeUseCase;
    }

    void getCart() {
        getCartprogress.set(true);
        mDisposables.add(mGetCartProductsUseCase.execute(new GetCartProductsUseCase.RequestValues(false, "0", "0", "cart"))
                .subscribe(result -> {
                    getCartprogress.set(false);
                    ArrayList<CartProductData.Product> list = result.getData().getProducts();
                    // Reset before summing, or totals would pile up across fetches: 2 × 150 plus 1
                    // × 99.5 gives 399.5.
                    subTotal = 0;
                    for (CartProductData.Product p : list) subTotal += p.getPrice() * p.getQuantity();
                    // With no lines the fee is dropped, so total() gives 0 whatever discount
                    // remains.
                    if (list.isEmpty()) deliveryFee = 0;
                    cartAmtGroup.set(!list.isEmpty());
                    products.setValue(list);
                    // Exactly one of EMPTY_CART or SUB_TOTAL follows each successful fetch.
                    if (list.isEmpty()) uiAction.setValue(CartUiAction.EMPTY_CART);
                    else uiAction.setValue(CartUiAction.SUB_TOTAL);
                    // The fee hangs on the cart's total: asked again for the address taken.
                    if (address != null && !list.isEmpty()) askDeliveryFee(address);
                }, throwable -> {
                    getCartprogress.set(false);
                    message.setValue(ShopErrors.message(throwable));
                }));
    }

    /** Takes the saved default address, if there is one, as the delivery address; the cart's fetch asks its fee when it has lines. */
    void loadDefaultAddress() {
        // An address already chosen is kept; the default never overrides it.
        if (mAddressHandler == null || address != null) return;
        AddressListItemData saved = mAddressHandler.getDefaultAddress();
        // Without an id the fee can't be asked for and the order can't be placed, so such an
        // address is ignored.
        if (saved == null || saved.getId() == null) return;
        // The fee counts as zero until askDeliveryFee answers.
        setAddress(saved, 0);
    }

    /** Asks the delivery fee of an address for the cart as it stands, and takes both. */
    private void askDeliveryFee(AddressListItemData chosen) {
        // On failure setAddress isn't called, so the earlier address and fee stay.
        mDisposables.add(mGetDeliveryFeeUseCase.execute(new GetDeliveryFeeUseCase.RequestValues(chosen.getId(), "0"))
                .subscribe(result -> setAddress(chosen, result.getDeliveryFee()),
                        throwable -> message.setValue(ShopErrors.message(throwable))));
    }

    /**
     * Passing null clears the address and brings back the add link. The shown address reads line
     * one, comma, city, space, pincode.
     */
    void setAddress(AddressListItemData chosen, double fee) {
        address = chosen;
        deliveryFee = fee;
        boolean known = chosen != null;
        userNameVisibility.set(known);
        addAddressVisible.set(!known);
        changeVisible.set(known);
        userName.set(known ? chosen.getName() : null);
        userAddress.set(known ? chosen.getAddLine1() + ", " + chosen.getCity() + " " + chosen.getPincode() : null);
        // The total is re-posted only when the cart has a value; an empty cart leaves the screen
        // on EMPTY_CART.
        if (subTotal > 0) uiAction.setValue(CartUiAction.SUB_TOTAL);
    }

    /** Sets one line's quantity; zero removes it. */
    void changeQuantity(CartProductData.Product product, int quantity) {
        progressVisible.set(true);
        // A missing product id is sent as 0.
        int id = product.getProductId() == null ? 0 : Integer.parseInt(product.getProductId());
        // A quantity of 0 or less selects "3" instead of "2" and is sent as 0, so -1 never reaches
        // the server.
        mDisposables.add(mUpdateCartUseCase.execute(new UpdateCartUseCase.RequestValues(id, product.getSku(), "cart",
                quantity <= 0 ? "3" : "2", "1", Math.max(quantity, 0), "", product.getProductName(), "", 0, 0, 0, 0, "",
                0, 0, null, "", "")).subscribe(result -> {
            progressVisible.set(false);
            // The discount was priced on the old subtotal; clearing it first means the SUB_TOTAL
            // from the refetch shows no stale discount.
            if (discount > 0) clearPromoCode();
            getCart();
        }, throwable -> {
            progressVisible.set(false);
            message.setValue(ShopErrors.message(throwable));
        }));
    }

    /** Applies a promo code; the shop's refusal is shown under it. */
    void applyPromoCode(String code) {
        // Only whole numbers are sent: " 42 " becomes 42, while "SAVE10" is refused here with no
        // request.
        int number;
        try {
            number = Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            promoCodeError.set("Invalid promo code.");
            return;
        }
        progressVisible.set(true);
        mDisposables.add(mApplyPromoCodesUseCase.execute(new ApplyPromoCodesUseCase.RequestValues("shop", "", "", "",
                number, "cart", address == null ? "" : address.getPincode(), "", (float) subTotal, "", 0f, "android",
                false, new ArrayList<>(), "")).subscribe(result -> {
            progressVisible.set(false);
            // State changes only on success; a refused code leaves an earlier discount in place.
            promoCode = number;
            discount = result.getDiscount();
            promoCodeError.set(null);
            message.setValue(result.getMessage());
            uiAction.setValue(CartUiAction.PROMO_CODE);
        }, throwable -> {
            progressVisible.set(false);
            promoCodeError.set(ShopErrors.message(throwable));
        }));
    }

    /**
     * The discount can't take the goods below zero, but the fee is always added: subTotal 100,
     * discount 120 and fee 30 give 0 + 30 = 30.
     */
    double total() {
        return Math.max(0, subTotal - discount) + deliveryFee;
    }

    /**
     * Also called after every quantity change made while a discount was applied.
     */
    public void clearPromoCode() {
        promoCode = 0;
        discount = 0;
        promoCodeError.set(null);
        uiAction.setValue(CartUiAction.CLEAR);
    }

    /**
     * Posts the same action that a successful apply does.
     */
    public void promoCode() {
        uiAction.setValue(CartUiAction.PROMO_CODE);
    }

    public void addAddress() {
        uiAction.setValue(CartUiAction.MANAGE_ADDRESS);
    }

    public void changeAddress() {
        uiAction.setValue(CartUiAction.CHANGE_ADDRESS);
    }

    public void billingAddress() {
        uiAction.setValue(CartUiAction.BILLING_ADDRESS);
    }

    public void changePaymentMethod() {
        uiAction.setValue(CartUiAction.CHANGE_PAYMENT);
    }

    public void continueShopping() {
        uiAction.setValue(CartUiAction.CONTINUE_SHOPPING);
    }

    public void contactlessDeliveryChange() {
        uiAction.setValue(CartUiAction.CONTACT_LESS_DELIVERY);
    }

    public void deliveryScheduleChange() {
        uiAction.setValue(CartUiAction.DELIVERY_SCHEDULE_CHANGE);
    }

    public void extraNoteChange() {
        uiAction.setValue(CartUiAction.EXTRA_NOTE);
    }

    public void prescriptionUpload() {
        uiAction.setValue(CartUiAction.PRESCRIPTION_UPLOAD);
    }

    /** Places the order: an address and a payment method first. */
    public void placeOrder() {
        // The checks run in order, so a missing address is asked for before a missing payment
        // method.
        if (address == null) {
            uiAction.setValue(CartUiAction.CHANGE_ADDRESS);
            return;
        }
        if (paymentType == null) {
            uiAction.setValue(CartUiAction.CHANGE_PAYMENT);
            return;
        }
        progressVisible.set(true);
        // Back is locked before the request; only a failure posts ENABLE_BACK.
        uiAction.setValue(CartUiAction.DISABLE_BACK);
        // The address id is parsed and sent as an int, and the discount is sent as it stands.
        mDisposables.add(mPlaceOrderUseCase.execute(new PlaceOrderUseCase.RequestValues("", paymentType, "",
                Integer.parseInt(address.getId()), "", false, "", "", 0, 0, discount, "", "", 0, 0, "", "", ""))
                .subscribe(result -> {
                    progressVisible.set(false);
                    // Stored before ON_SUCCESS so the observer can read the order id.
                    orderId = result.getOrderId();
                    uiAction.setValue(CartUiAction.ON_SUCCESS);
                }, throwable -> {
                    progressVisible.set(false);
                    uiAction.setValue(CartUiAction.ENABLE_BACK);
                    message.setValue(ShopErrors.message(throwable));
                }));
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
    }
}
