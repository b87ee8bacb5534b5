/*
 * Holds the variant sheet's state and runs its requests. The layout binds the ObservableFields,
 * while the fragment acts on the LiveData: variant list, toasts, closing, the notify-me dialog and
 * cart changes. selectVariant fetches a product and fills every field, including productId and
 * sku, which the cart calls need; until a load succeeds, addToCart and the quantity buttons return
 * without doing anything. Each cart success updates the local count through setQuantity and fires
 * cartChanged, and each failure goes through onError. All requests are held in one
 * CompositeDisposable that is cleared with the view model.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ecom.ShopErrors;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.model.ecom.pdp.VariantsData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The variant sheet of a product page: pick a variant (colour, size), then add it to the cart or,
 * out of stock, ask to be told when it is back.
 */
public class AttributesBottomSheetViewModel extends ViewModel {
    /** What the sheet does next. */
    enum Action { CLOSE, NOTIFY_ME, QUANTITY }

    /**
     * Set true when a request starts and false in both its success and error paths.
     */
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> productPrice = new ObservableField<>();
    public ObservableField<String> productActualPrice = new ObservableField<>();
    public ObservableField<String> productOfferPer = new ObservableField<>();
    public ObservableField<Boolean> offerViews = new ObservableField<>(false);
    public ObservableField<Boolean> productOutOfStock = new ObservableField<>(false);
    public ObservableField<Boolean> productAddToCart = new ObservableField<>(false);
    /**
     * setQuantity keeps productCartOptions and productAddToCart opposite: the first is true only
     * at a count of 0, the second only above 0.
     */
    public ObservableField<Boolean> productCartOptions = new ObservableField<>(true);
    public ObservableField<String> addToCartTxt = new ObservableField<>();
    /**
     * The count as text for the layout; mQuantity holds the same number as an int.
     */
    public ObservableField<String> currentQuantity = new ObservableField<>("0");
    final MutableLiveData<ArrayList<VariantsData>> variants = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<Action> uiAction = new MutableLiveData<>();
    final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Only ever set to true; observers fire on each setValue regardless, so it works as a signal.
     */
    final MutableLiveData<Boolean> cartChanged = new MutableLiveData<>();
    CartHandler mCartHandler;
    /**
     * Both stay null until the first successful load; afterwards they come from the response, and
     * become "" if the response lacks them.
     */
    String productId, sku;
    private int mQuantity;
    private final AddProductToCartUseCase mAddProductToCartUseCase;
    private final UpdateCartUseCase mUpdateCartUseCase;
    private final NotifyProductAvailabilityUseCase mNotifyProductAvailabilityUseCase;
    private final PdpUseCase mPdpUseCase;
    private final UseCaseHandler mHandler;
    private final SessionManager mSessionManager;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public AttributesBottomSheetViewModel(AddProductToCartUseCase addProductToCartUseCase,
            UpdateCartUseCase updateCartUseCase, NotifyProductAvailabilityUseCase notifyProductAvailabilityUseCase,
            PdpUseCase pdpUseCase, UseCaseHandler handler, SessionManager sessionManager) {
        mAddProductToCartUseCase = addProductToCartUseCase;
        mUpdateCartUseCase = updateCartUseCase;
        mNotifyProductAvailabilityUseCase = notifyProductAvailabilityUseCase;
        mPdpUseCase = pdpUseCase;
        mHandler = handler;
        mSessionManager = sessionManager;
    }

    /** Loads the chosen variant (a product of its own). */
    void selectVariant(String id) {
        progressVisible.set(true);
        // The success and error callbacks call setValue, which LiveData allows only on the main
        // thread, so the use case's results must arrive there.
        mDisposables.add(mPdpUseCase.execute(new PdpUseCase.RequestValues(id, "1", 0, 0, "", "", id))
                .subscribe(result -> {
                    progressVisible.set(false);
                    JsonObject p = result.getData();
                    // The id kept is the one in the response, not the one asked for.
                    productId = string(p, "productId");
                    sku = string(p, "sku");
                    productName.set(string(p, "productName"));
                    imageUrl.set(string(p, "image"));
                    // Example: currencySymbol "$" and finalPrice 12.5 give "$12.50"; Locale.US
                    // keeps the decimal point a dot, and a missing price gives the symbol followed
                    // by "0.00".
                    productPrice.set(string(p, "currencySymbol") + String.format(Locale.US, "%.2f",
                            p.has("finalPrice") ? p.get("finalPrice").getAsDouble() : 0));
                    // A missing flag counts as in stock.
                    productOutOfStock.set(p.has("outOfStock") && p.get("outOfStock").getAsBoolean());
                    // A missing cartQuantity resets the count to 0, which also switches the cart
                    // buttons back.
                    setQuantity(p.has("cartQuantity") ? p.get("cartQuantity").getAsInt() : 0);
                    // Gson reads the array into VariantsData objects; a missing key gives an empty
                    // list, and either way a new list is set, so the fragment rebuilds its
                    // adapter.
                    variants.setValue(p.has("variants") ? new Gson().fromJson(p.get("variants"),
                            new TypeToken<ArrayList<VariantsData>>() {
                            }.getType()) : new ArrayList<>());
                }, this::onError));
    }

    public void addToCart() {
        // Integer.parseInt below throws NumberFormatException for a non-numeric id, before any
        // request starts and outside onError.
        if (productId == null) return;
        progressVisible.set(true);
        mDisposables.add(mAddProductToCartUseCase.execute(new AddProductToCartUseCase.RequestValues(
                Integer.parseInt(productId), sku, "pdpSheet")).subscribe(result -> {
            progressVisible.set(false);
            // The count is raised locally by one rather than read back from the server.
            setQuantity(mQuantity + 1);
            message.setValue(result.getMessage());
            refreshCart();
        }, this::onError));
    }

    public void addItemToCart() {
        updateQuantity(mQuantity + 1);
    }

    public void removeItemFromCart() {
        // Removing from a count of 0 asks for -1, which updateQuantity clamps to 0.
        updateQuantity(mQuantity - 1);
    }

    private void updateQuantity(int quantity) {
        if (productId == null) return;
        progressVisible.set(true);
        // The request carries one code when the new count is 0 or less and another otherwise, plus
        // the count clamped at 0: from 1 a removal sends 0, and from 0 it also sends 0.
        mDisposables.add(mUpdateCartUseCase.execute(new UpdateCartUseCase.RequestValues(Integer.parseInt(productId), sku,
                "pdpSheet", quantity <= 0 ? "3" : "2", "1", Math.max(quantity, 0), "", productName.get(), "", 0, 0, 0, 0,
                "", 0, 0, null, "", "")).subscribe(result -> {
            progressVisible.set(false);
            // The local count takes the same clamped value, so it never goes below 0.
            setQuantity(Math.max(quantity, 0));
            refreshCart();
        }, this::onError));
    }

    /** Tells the product page, which fetches the cart into the cart handler and reads its count from it. */
    private void refreshCart() {
        cartChanged.setValue(true);
    }

    private void setQuantity(int quantity) {
        // Every count change, from a load or a cart call, passes through here; for example 2 gives
        // the text "2", productAddToCart true and productCartOptions false.
        mQuantity = quantity;
        currentQuantity.set(String.valueOf(quantity));
        productCartOptions.set(quantity == 0);
        productAddToCart.set(quantity > 0);
    }

    public void outOfStockClicked() {
        // The fragment answers with a dialog that reads an email and then calls notifyMe.
        uiAction.setValue(Action.NOTIFY_ME);
    }

    void notifyMe(String email) {
        progressVisible.set(true);
        mDisposables.add(mNotifyProductAvailabilityUseCase.execute(new NotifyProductAvailabilityUseCase.RequestValues(
                productId, email, "")).subscribe(result -> {
            progressVisible.set(false);
            message.setValue(result.getMessage());
        }, this::onError));
    }

    public void onQuantityClicked() {
        uiAction.setValue(Action.QUANTITY);
    }

    public void onCrossClicked() {
        uiAction.setValue(Action.CLOSE);
    }

    private void onError(Throwable throwable) {
        progressVisible.set(false);
        // ShopErrors turns the throwable into the text the fragment shows as a toast.
        message.setValue(ShopErrors.message(throwable));
    }

    private static String string(JsonObject o, String key) {
        // Missing keys and JSON null both give "", so the setters above never receive null from
        // this helper.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    @Override
    protected void onCleared() {
        // Clearing disposes pending requests, so no callback runs after the view model is gone.
        mDisposables.clear();
    }
}
