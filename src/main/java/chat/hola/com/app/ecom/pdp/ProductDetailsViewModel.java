/*
 * Backs a product page: getProductDetails fetches the product, show spreads its JSON over the
 * bindable fields and LiveData lists, and only then are sellers and similar products requested.
 * Wish-list, cart, notify-me and review actions first pass signedIn, which sends guests to login,
 * then call a use case. On success each action updates progress, the fields and message; failures
 * go to onError. productId, sku and sellerId are filled by the loads and reused by later requests.
 * mCartHandler, mUserInfoHandler and mSessionManager are not set by the constructor, and
 * cartChanged needs mCartHandler to be non-null. Every subscription goes into mDisposables, which
 * onCleared disposes.
 */
package chat.hola.com.app.ecom.pdp;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.AppController;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ecom.ShopErrors;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.interactor.ecom.GetSellerListUseCase;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.model.ecom.pdp.VariantsData;
import com.ixdevia.model.ecom.similarproducts.SimilarProductsData;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * A product's page: its details, variants, sellers, reviews and similar products; the wish list,
 * the cart and notify-me from it.
 */
public class ProductDetailsViewModel extends ViewModel {
    /** Highlights and specifications shown before "all details". */
    static final int SHORT_LIST = 3;
    /**
     * Passed as the limit of the similar-products request.
     */
    static final int SIMILAR_LIMIT = 10;

    /**
     * Set true before each request and false on its success or in onError; getSimilarProducts and
     * likeReview never change it.
     */
    public ObservableBoolean progressVisible = new ObservableBoolean(false);
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<String> manufacturerName = new ObservableField<>();
    public ObservableField<String> productPrice = new ObservableField<>();
    public ObservableField<String> productActualPrice = new ObservableField<>();
    public ObservableField<String> productOfferPer = new ObservableField<>();
    public ObservableField<Boolean> productOnOffer = new ObservableField<>(false);
    public ObservableField<Boolean> productOutOfStock = new ObservableField<>(false);
    /**
     * productAddToCart and productCartOptions are opposites derived in setQuantity: quantity 0
     * shows the cart options, any positive quantity shows the stepper.
     */
    public ObservableField<Boolean> productAddToCart = new ObservableField<>(false);
    public ObservableField<Boolean> productCartOptions = new ObservableField<>(true);
    public ObservableField<String> addToCartTxt = new ObservableField<>();
    /**
     * Text copy of mQuantity, written only by setQuantity.
     */
    public ObservableField<String> currentQuantity = new ObservableField<>("0");
    public ObservableField<Boolean> isQuantityAvailable = new ObservableField<>(true);
    public ObservableField<String> medicineQuantity = new ObservableField<>();
    public ObservableField<Boolean> productHighLights = new ObservableField<>(false);
    public ObservableField<Boolean> highLightsVisibility = new ObservableField<>(false);
    public ObservableField<Boolean> allDetHighLights = new ObservableField<>(false);
    public ObservableField<Boolean> productSpecifications = new ObservableField<>(false);
    public ObservableField<String> productSpecificationTitle = new ObservableField<>();
    public ObservableField<Boolean> allDetSpecifications = new ObservableField<>(false);
    public ObservableField<Boolean> availableOffers = new ObservableField<>(false);
    public ObservableField<Boolean> offerViews = new ObservableField<>(false);
    public ObservableField<Boolean> otherSellers = new ObservableField<>(false);
    public ObservableField<String> otherSellersCount = new ObservableField<>();
    public ObservableField<Boolean> sellerInForm = new ObservableField<>(false);
    public ObservableField<String> sellerName = new ObservableField<>();
    public ObservableField<String> sellerRating = new ObservableField<>();
    public ObservableField<Boolean> sizeChartVisible = new ObservableField<>(false);
    public ObservableField<String> substituteHeading = new ObservableField<>();
    public ObservableField<String> avgRating = new ObservableField<>();
    public ObservableField<String> totalRating = new ObservableField<>();
    public ObservableField<String> totalReviews = new ObservableField<>();
    public ObservableField<String> totalStarRating = new ObservableField<>();
    public ObservableField<String> totalRatingAndReviews = new ObservableField<>();
    public ObservableField<Boolean> reviewsCountVisible = new ObservableField<>(false);
    /**
     * Holds a drawable resource id, not a flag; it follows mWishListed in show and setWishListed.
     */
    public ObservableField<Integer> productAddedFav = new ObservableField<>(R.drawable.ic_wishlist_off);
    public ObservableField<String> cartCount = new ObservableField<>("0");
    public ObservableBoolean cartCountVisibility = new ObservableBoolean(false);

    /**
     * One-shot navigation requests for the view; PdpUiAction.LOGIN comes from signedIn, the rest
     * from the click handlers below.
     */
    final MutableLiveData<PdpUiAction> uiAction = new MutableLiveData<>();
    /**
     * User-facing text from successful results and from ShopErrors in onError.
     */
    final MutableLiveData<String> message = new MutableLiveData<>();
    final MutableLiveData<String> share = new MutableLiveData<>();
    /**
     * Set to true by outOfStockClicked for signed-in users; notifyMe takes the address that is
     * then entered.
     */
    final MutableLiveData<Boolean> notifyMeRequested = new MutableLiveData<>();
    final MutableLiveData<JsonObject> product = new MutableLiveData<>();
    /**
     * The list LiveData start as empty lists, so getValue is non-null before the first load.
     */
    final MutableLiveData<ArrayList<VariantsData>> variants = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<ArrayList<String>> images = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<ArrayList<String[]>> highlights = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<ArrayList<String[]>> specifications = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<ArrayList<JsonObject>> sellers = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<ArrayList<JsonObject>> reviews = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<ArrayList<SimilarProductsData.Product>> similarProducts = new MutableLiveData<>(new ArrayList<>());

    /**
     * These three are not passed to the constructor; cartChanged dereferences mCartHandler
     * directly, while updateCartCount falls back to mQuantity when it is null.
     */
    UserHandler mUserInfoHandler;
    CartHandler mCartHandler;
    SessionManager mSessionManager;

    /**
     * productId starts as the id given to getProductDetails and is replaced by the server's value
     * in show; sellerId stays null until getSellers finds at least one seller.
     */
    String productId, sku, sellerId;
    /**
     * Toggled by onAllDetailsClicked; nothing in this class reads it.
     */
    boolean showAllDetails;
    /**
     * Decides whether a wish-list tap deletes or adds; it changes only after the server answers.
     */
    private boolean mWishListed;
    /** The reviews liked ("reviewId/likes") or disliked ("reviewId/dislikes") here. */
    private final Set<String> mReacted = new HashSet<>();
    /**
     * This product's quantity in the cart; the steppers request mQuantity ± 1 from it.
     */
    private int mQuantity;
    private final PdpUseCase mPdpUseCase;
    private final LikeDisLikeReviewUseCase mLikeDisLikeReviewUseCase;
    private final AddProductToWishListUseCase mAddProductToWishListUseCase;
    private final DeleteWishListProductUseCase mDeleteWishListProductUseCase;
    private final UpdateCartUseCase mUpdateCartUseCase;
    private final NotifyProductAvailabilityUseCase mNotifyProductAvailabilityUseCase;
    private final AddProductToCartUseCase mAddProductToCartUseCase;
    private final GetSellerListUseCase mGetSellerListUseCase;
    private final UseCaseHandler mHandler;
    private final GetSimilarProductsUseCase mGetSimilarProductsUseCase;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public ProductDetailsViewModel(PdpUseCase pdpUseCase, LikeDisLikeReviewUseCase likeDisLikeReviewUseCase,
            AddProductToWishListUseCase addProductToWishListUseCase,
            DeleteWishListProductUseCase deleteWishListProductUseCase, UpdateCartUseCase updateCartUseCase,
            NotifyProductAvailabilityUseCase notifyProductAvailabilityUseCase,
            AddProductToCartUseCase addProductToCartUseCase, GetSellerListUseCase getSellerListUseCase,
            UseCaseHandler handler, GetSimilarProductsUseCase getSimilarProductsUseCase) {
        mPdpUseCase = pdpUseCase;
        mLikeDisLikeReviewUseCase = likeDisLikeReviewUseCase;
        mAddProductToWishListUseCase = addProductToWishListUseCase;
        mDeleteWishListProductUseCase = deleteWishListProductUseCase;
        mUpdateCartUseCase = updateCartUseCase;
        mNotifyProductAvailabilityUseCase = notifyProductAvailabilityUseCase;
        mAddProductToCartUseCase = addProductToCartUseCase;
        mGetSellerListUseCase = getSellerListUseCase;
        mHandler = handler;
        mGetSimilarProductsUseCase = getSimilarProductsUseCase;
    }

    /** Loads the product's page, then its sellers and similar products. */
    void getProductDetails(String id) {
        // Set before the request so that wish-list and cart taps are not ignored while it is
        // pending; show overwrites it.
        productId = id;
        progressVisible.set(true);
        // The id is passed as both the first and the last request value.
        mDisposables.add(mPdpUseCase.execute(new PdpUseCase.RequestValues(id, "1", 0, 0, "", "", id))
                .subscribe(result -> {
                    progressVisible.set(false);
                    // show runs first because getSellers and getSimilarProducts read the productId
                    // it stores.
                    show(result.getData());
                    getSellers();
                    getSimilarProducts();
                }, this::onError));
    }

    private void show(JsonObject p) {
        // The server's productId and sku replace any earlier values; the cart, wish-list and
        // notify requests all use these.
        productId = string(p, "productId");
        sku = string(p, "sku");
        String currency = string(p, "currencySymbol");
        productName.set(string(p, "productName"));
        brandName.set(string(p, "brandName"));
        manufacturerName.set(string(p, "manufacturerName"));
        // Example: currency "$", finalPrice 80, actualPrice 100 gives "$80.00", on offer,
        // "$100.00" and round(100 × 20 / 100) = "20%".
        productPrice.set(price(currency, number(p, "finalPrice")));
        double actual = number(p, "actualPrice");
        // A missing actualPrice reads as 0 and is never greater, so the offer fields stay empty
        // and the percentage never divides by zero.
        boolean onOffer = actual > number(p, "finalPrice");
        productOnOffer.set(onOffer);
        productActualPrice.set(onOffer ? price(currency, actual) : "");
        productOfferPer.set(onOffer ? Math.round(100 * (actual - number(p, "finalPrice")) / actual) + "%" : "");
        // A missing outOfStock or isWishListed key counts as false.
        boolean outOfStock = p.has("outOfStock") && p.get("outOfStock").getAsBoolean();
        productOutOfStock.set(outOfStock);
        mWishListed = p.has("isWishListed") && p.get("isWishListed").getAsBoolean();
        productAddedFav.set(mWishListed ? R.drawable.ic_wishlist_on : R.drawable.ic_wishlist_off);
        // cartQuantity is truncated to an int; if it is absent the quantity is 0 and the cart
        // options show.
        setQuantity((int) number(p, "cartQuantity"));
        Gson gson = new Gson();
        // Gson maps the variants array to VariantsData; without it the list is empty, and
        // addToCart then adds directly instead of opening the variant sheet.
        variants.setValue(p.has("variants") ? gson.fromJson(p.get("variants"), new TypeToken<ArrayList<VariantsData>>() {
        }.getType()) : new ArrayList<>());
        ArrayList<String> imageList = new ArrayList<>();
        // An images array wins; otherwise a non-empty single image is used; with neither the list
        // stays empty.
        if (p.has("images")) for (JsonElement e : p.getAsJsonArray("images")) imageList.add(e.getAsString());
        else if (!string(p, "image").isEmpty()) imageList.add(string(p, "image"));
        images.setValue(imageList);
        ArrayList<String[]> highlightList = pairs(p, "highlights");
        productHighLights.set(!highlightList.isEmpty());
        highLightsVisibility.set(!highlightList.isEmpty());
        // The "all details" link appears only beyond SHORT_LIST entries: four highlights show it,
        // three do not.
        allDetHighLights.set(highlightList.size() > SHORT_LIST);
        highlights.setValue(highlightList);
        ArrayList<String[]> specificationList = pairs(p, "specifications");
        productSpecifications.set(!specificationList.isEmpty());
        allDetSpecifications.set(specificationList.size() > SHORT_LIST);
        specifications.setValue(specificationList);
        ArrayList<JsonObject> reviewList = objects(p, "reviews");
        reviews.setValue(reviewList);
        double sum = 0;
        // Example: ratings 4, 5 and 3 sum to 12, giving avgRating "4.0"; with no reviews it is ""
        // instead of formatting 0/0.
        for (JsonObject r : reviewList) sum += number(r, "rating");
        reviewsCountVisible.set(!reviewList.isEmpty());
        avgRating.set(reviewList.isEmpty() ? "" : String.format(Locale.US, "%.1f", sum / reviewList.size()));
        // Both totals are the number of reviews in the product JSON.
        totalRating.set(String.valueOf(reviewList.size()));
        totalReviews.set(String.valueOf(reviewList.size()));
        totalRatingAndReviews.set(reviewList.size() + " ratings & reviews");
        // product is posted after every field is set, so its observers see a filled page.
        product.setValue(p);
        updateCartCount();
    }

    private void getSellers() {
        mDisposables.add(mGetSellerListUseCase.execute(new GetSellerListUseCase.RequestValues(productId, "0", "0"))
                .subscribe(result -> {
                    JsonObject data = result.getData();
                    // The seller list may sit inside a "data" object; it is unwrapped one level.
                    if (data.has("data") && data.get("data").isJsonObject()) data = data.getAsJsonObject("data");
                    ArrayList<JsonObject> list = objects(data, "sellers");
                    if (!list.isEmpty()) {
                        // The first seller becomes the shown seller and the sellerId used by
                        // notifyMe; an empty list leaves earlier seller values in place.
                        sellerId = string(list.get(0), "sellerId");
                        sellerName.set(string(list.get(0), "sellerName"));
                        sellerInForm.set(true);
                    }
                    otherSellers.set(list.size() > 1);
                    // Example: three sellers give "2 other sellers"; one seller hides the row with
                    // "".
                    otherSellersCount.set(list.size() > 1 ? (list.size() - 1) + " other sellers" : "");
                    sellers.setValue(list);
                }, this::onError));
    }

    private void getSimilarProducts() {
        // Failures here post an empty list and show no message.
        mDisposables.add(mGetSimilarProductsUseCase.execute(new GetSimilarProductsUseCase.RequestValues(productId, SIMILAR_LIMIT))
                .subscribe(result -> similarProducts.setValue(result.getData().getProducts()),
                        throwable -> similarProducts.setValue(new ArrayList<>())));
    }

    private boolean signedIn() {
        // Guests get a LOGIN action and false; every caller then returns without a request.
        if (AppController.getInstance().isGuest()) {
            uiAction.setValue(PdpUiAction.LOGIN);
            return false;
        }
        return true;
    }

    public void onWishListClicked() {
        // productId is null until getProductDetails has been called.
        if (!signedIn() || productId == null) return;
        progressVisible.set(true);
        if (mWishListed) {
            mDisposables.add(mDeleteWishListProductUseCase.execute(new DeleteWishListProductUseCase.RequestValues(
                    productId, sku, 0, 0, "", "pdp")).subscribe(result -> setWishListed(false, result.getData().getMessage()), this::onError));
        } else {
            mDisposables.add(mAddProductToWishListUseCase.execute(new AddProductToWishListUseCase.RequestValues(
                    productId, sku, 0, 0, "", productId, "pdp")).subscribe(result -> setWishListed(true, result.getMessage()), this::onError));
        }
    }

    private void setWishListed(boolean wishListed, String text) {
        progressVisible.set(false);
        mWishListed = wishListed;
        productAddedFav.set(wishListed ? R.drawable.ic_wishlist_on : R.drawable.ic_wishlist_off);
        message.setValue(text);
    }

    boolean isWishListed() {
        return mWishListed;
    }

    /** Adds the product; one with variants opens the variant sheet first. */
    public void addToCart() {
        if (!signedIn() || productId == null) return;
        ArrayList<VariantsData> list = variants.getValue();
        // Variants are chosen on the sheet; addProductToCart is package-visible and skips this
        // check.
        if (list != null && !list.isEmpty()) {
            uiAction.setValue(PdpUiAction.OPEN_SHEET);
            return;
        }
        addProductToCart();
    }

    void addProductToCart() {
        progressVisible.set(true);
        // productId must hold a decimal integer, because it is parsed before the request is built.
        mDisposables.add(mAddProductToCartUseCase.execute(new AddProductToCartUseCase.RequestValues(
                Integer.parseInt(productId), sku, "pdp")).subscribe(result -> {
            progressVisible.set(false);
            // The new quantity is read back from the cart handler rather than assumed.
            cartChanged();
            message.setValue(result.getMessage());
        }, this::onError));
    }

    public void addItemToCart() {
        // No local change is made; with mQuantity 2 this requests 3, and the field updates only
        // through cartChanged.
        updateQuantity(mQuantity + 1);
    }

    public void removeItemFromCart() {
        updateQuantity(mQuantity - 1);
    }

    private void updateQuantity(int quantity) {
        if (!signedIn() || productId == null) return;
        progressVisible.set(true);
        // At zero or below the request carries "3" and quantity 0, otherwise "2" and the quantity:
        // removing the last item sends "3" with 0.
        mDisposables.add(mUpdateCartUseCase.execute(new UpdateCartUseCase.RequestValues(Integer.parseInt(productId), sku,
                "pdp", quantity <= 0 ? "3" : "2", "1", Math.max(quantity, 0), "", productName.get(), "", 0, 0, 0, 0, "",
                0, 0, null, "", "")).subscribe(result -> {
            progressVisible.set(false);
            cartChanged();
        }, this::onError));
    }

    void setQuantity(int quantity) {
        mQuantity = quantity;
        currentQuantity.set(String.valueOf(quantity));
        // Quantity 0 brings back the add-to-cart options and hides the stepper.
        productCartOptions.set(quantity == 0);
        productAddToCart.set(quantity > 0);
        updateCartCount();
    }

    /** The cart changed (on the page, the variant sheet or elsewhere): fetches it, then this product's quantity and the count as the cart handler has them. */
    public void cartChanged() {
        // autoConnect connects the shared cart observable once it has a subscriber; work runs on
        // io and the result comes back on the main thread. Each call adds another subscription to
        // mDisposables.
        mDisposables.add(mCartHandler.getCartObservable().autoConnect().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(cart -> setQuantity(mCartHandler.getQuantity(sku)), this::onError));
    }

    private void updateCartCount() {
        // The larger of the cart total and this product's quantity is shown: a total of 2 with
        // mQuantity 3 shows 3; with no handler only mQuantity is shown.
        int count = mCartHandler == null ? mQuantity : Math.max(mCartHandler.totalCartItems(), mQuantity);
        cartCount.set(String.valueOf(count));
        cartCountVisibility.set(count > 0);
    }

    /** Out of stock: asks for the address to mail when it is back. */
    public void outOfStockClicked() {
        // Unlike the cart actions, there is no productId check here.
        if (!signedIn()) return;
        notifyMeRequested.setValue(true);
    }

    void notifyMe(String email) {
        progressVisible.set(true);
        // sellerId is sent as getSellers left it, null if no seller was found.
        mDisposables.add(mNotifyProductAvailabilityUseCase.execute(new NotifyProductAvailabilityUseCase.RequestValues(
                productId, email, sellerId)).subscribe(result -> {
            progressVisible.set(false);
            message.setValue(result.getMessage());
        }, this::onError));
    }

    /** Whether the review was liked (or disliked) here, so that the next tap takes it back. */
    boolean reacted(JsonObject review, boolean like) {
        // Keys look like "42/likes" for review id 42; they record only reactions made during this
        // view model's lifetime.
        return mReacted.contains(string(review, "reviewId") + "/" + (like ? "likes" : "dislikes"));
    }

    /** Likes (or dislikes) a review; again takes it back. */
    void likeReview(JsonObject review, boolean like, boolean status) {
        mDisposables.add(mLikeDisLikeReviewUseCase.execute(new LikeDisLikeReviewUseCase.RequestValues(
                string(review, "reviewId"), like, status)).subscribe(result -> {
            // The count is changed locally after success: status true adds one, false subtracts
            // one, never below 0.
            String key = like ? "likes" : "dislikes";
            // The review object is changed in place, so the same object inside the reviews list
            // shows the new count.
            review.addProperty(key, Math.max(0, (int) number(review, key) + (status ? 1 : -1)));
            if (status) mReacted.add(string(review, "reviewId") + "/" + key);
            else mReacted.remove(string(review, "reviewId") + "/" + key);
            // Posting the same list again makes observers redraw with the changed counts.
            reviews.setValue(reviews.getValue());
            message.setValue(result.getMessage());
        }, this::onError));
    }

    public void onAllDetailsClicked() {
        // The lists themselves do not change; posting them again lets observers redraw with the
        // toggled flag.
        showAllDetails = !showAllDetails;
        highlights.setValue(highlights.getValue());
        specifications.setValue(specifications.getValue());
    }

    public void onAllDetailClicked() {
        // Both of these handlers share one toggle for highlights and specifications.
        onAllDetailsClicked();
    }

    public void onAllDetSpecificationClicked() {
        onAllDetailsClicked();
    }

    public void onSellerInformation() {
        uiAction.setValue(PdpUiAction.SELLER_INFORMATION);
    }

    public void more() {
        uiAction.setValue(PdpUiAction.MORE);
    }

    public void onSizeChartClicked() {
        uiAction.setValue(PdpUiAction.SIZE_CHART);
    }

    public void onRatingClicked() {
        uiAction.setValue(PdpUiAction.RATE_PRODUCT);
    }

    public void onReviewsClicked() {
        uiAction.setValue(PdpUiAction.RATING_AND_REVIEWS);
    }

    public void ratingAndReviews() {
        // Same action as onReviewsClicked.
        uiAction.setValue(PdpUiAction.RATING_AND_REVIEWS);
    }

    public void goToCart() {
        uiAction.setValue(PdpUiAction.GOTO_CART);
    }

    public void onBackButtonClicked() {
        uiAction.setValue(PdpUiAction.CROSS_ICON);
    }

    public void onClickShare() {
        // Only the product name is shared.
        share.setValue(productName.get());
    }

    private void onError(Throwable throwable) {
        // Shared by every request except the similar-products load, which handles its own failure.
        progressVisible.set(false);
        message.setValue(ShopErrors.message(throwable));
    }

    static String string(JsonObject o, String key) {
        // Returns "" for a null object, a missing key or a JSON null, never null.
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double number(JsonObject o, String key) {
        // Returns 0 for a null object, a missing key or a JSON null.
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String price(String currency, double amount) {
        // Locale.US keeps a dot separator on any device: "$" and 12.5 give "$12.50"; a missing
        // currency gives "12.50".
        return currency + String.format(Locale.US, "%.2f", amount);
    }

    private static ArrayList<JsonObject> objects(JsonObject o, String key) {
        ArrayList<JsonObject> list = new ArrayList<>();
        // A missing key or a value that is not an array gives an empty list; each element is read
        // as an object.
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A list of name/value pairs, e.g. the highlights: [{"name": ..., "value": ...}]. */
    private static ArrayList<String[]> pairs(JsonObject o, String key) {
        ArrayList<String[]> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            JsonArray array = o.getAsJsonArray(key);
            for (JsonElement e : array) {
                if (e.isJsonObject()) list.add(new String[]{string(e.getAsJsonObject(), "name"), string(e.getAsJsonObject(), "value")});
                else list.add(new String[]{e.getAsString(), ""});
            }
        }
        return list;
    }

    @Override
    protected void onCleared() {
        // Disposes the pending requests, so their callbacks do not run once the view model is
        // cleared.
        mDisposables.clear();
    }
}
