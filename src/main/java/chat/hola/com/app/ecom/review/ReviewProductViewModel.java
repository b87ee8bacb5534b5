/*
 * Holds the review screen's state and sends the review. getAttributes fetches the names of the
 * product's ratable attributes. rate stores a rating per name and enables the button once any
 * exists, while the text watchers keep the trimmed title, comment and seller text.
 * onSubmitButtonClicked sends the mean rating, the photos and the joined text, then signals the
 * activity to close. Requests are kept in a CompositeDisposable that is cleared with the view
 * model, and every failure goes through onError.
 */
package chat.hola.com.app.ecom.review;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ecom.ShopErrors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * Rates and reviews a bought product: a rating per ratable attribute, a comment and photos.
 */
public class ReviewProductViewModel extends ViewModel {
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> productImage = new ObservableField<>();
    public ObservableField<String> productPrice = new ObservableField<>();
    public ObservableField<String> productColor = new ObservableField<>();
    public ObservableField<Boolean> rateProductVisible = new ObservableField<>(true);
    public ObservableField<String> sellerReview = new ObservableField<>();
    /**
     * Stays false until the first rating, since the mean is 0 only while the map is empty.
     */
    public ObservableField<Boolean> btnEnabled = new ObservableField<>(false);
    final MutableLiveData<ReviewProductUiAction> uiAction = new MutableLiveData<>();
    final MutableLiveData<ArrayList<String>> attributes = new MutableLiveData<>(new ArrayList<>());
    final MutableLiveData<String> message = new MutableLiveData<>();
    /** Each attribute's rating, 1 to 5. */
    final LinkedHashMap<String, Integer> ratings = new LinkedHashMap<>();
    /**
     * Picked photos as URI strings, in the order chosen; the activity adds to it and the photo
     * adapter reads it.
     */
    final ArrayList<String> images = new ArrayList<>();
    /**
     * The texts start as "" so the submit step can join them without null checks.
     */
    String productId, orderId, packageId, title = "", comment = "", aboutSeller = "";
    private final GetRatableAttributesUseCase mAttributesUseCase;
    private final ProductRateAndReviewUseCase mProductRateAndReviewUseCase;
    private final UseCaseHandler mHandler;
    private final SessionManager mSessionManager;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public ReviewProductViewModel(GetRatableAttributesUseCase attributesUseCase,
            ProductRateAndReviewUseCase productRateAndReviewUseCase, UseCaseHandler handler,
            SessionManager sessionManager) {
        mAttributesUseCase = attributesUseCase;
        mProductRateAndReviewUseCase = productRateAndReviewUseCase;
        mHandler = handler;
        mSessionManager = sessionManager;
    }

    void getAttributes() {
        progressVisible.set(true);
        // productId must be set before this runs; the activity does so from its intent.
        mDisposables.add(mAttributesUseCase.execute(new GetRatableAttributesUseCase.RequestValues(productId, "1", "", ""))
                .subscribe(result -> {
                    progressVisible.set(false);
                    ArrayList<String> names = new ArrayList<>();
                    JsonObject data = result.getData();
                    // Missing data or no "attributes" key gives an empty list, and each element
                    // must be an object with a "name".
                    if (data != null && data.has("attributes")) {
                        for (JsonElement e : data.getAsJsonArray("attributes")) {
                            names.add(e.getAsJsonObject().get("name").getAsString());
                        }
                    }
                    attributes.setValue(names);
                }, this::onError));
    }

    /**
     * The signature matches TextWatcher.onTextChanged so the layout can bind it; only the trimmed
     * text is kept.
     */
    public void onReviewTitle(CharSequence s, int start, int before, int count) {
        title = s.toString().trim();
    }

    public void onReviewDes(CharSequence s, int start, int before, int count) {
        comment = s.toString().trim();
    }

    public void aboutSeller(CharSequence s, int start, int before, int count) {
        aboutSeller = s.toString().trim();
    }

    void rate(String attribute, int rating) {
        // Ratings are keyed by name, so rating the same attribute again replaces the old value,
        // and two attributes with the same name share one rating.
        ratings.put(attribute, rating);
        btnEnabled.set(overallRating() > 0);
    }

    /** The mean of the attributes' ratings; 0 until one is rated. */
    double overallRating() {
        if (ratings.isEmpty()) return 0;
        double sum = 0;
        // Example: ratings 4 and 5 give (4 + 5) / 2 = 4.5.
        for (int r : ratings.values()) sum += r;
        return sum / ratings.size();
    }

    public void onSubmitButtonClicked() {
        // Also stops a call made before any rating, when the button would be disabled.
        if (overallRating() <= 0) return;
        progressVisible.set(true);
        // The text sent is the comment alone when there is no title, else the title, a newline and
        // the comment, e.g. "Great" and "Fits well" give "Great\nFits well". productId goes
        // through Integer.parseInt, which throws for a non-numeric id.
        mDisposables.add(mProductRateAndReviewUseCase.execute(new ProductRateAndReviewUseCase.RequestValues(
                Integer.parseInt(productId), 1, "", mSessionManager.getUserId(), orderId, "", overallRating(),
                images, title.isEmpty() ? comment : title + "\n" + comment, "", productName.get(), 0, 0, productImage.get(), "order", "", "", packageId))
                .subscribe(result -> {
                    progressVisible.set(false);
                    message.setValue(result.getMessage());
                    // The activity finishes on any action, so this closes the screen after the
                    // toast is posted.
                    uiAction.setValue(ReviewProductUiAction.SUBMIT);
                }, this::onError));
    }

    public void onCrossIconClicked() {
        // Same action as the shop-now button; both end the screen without sending anything.
        uiAction.setValue(ReviewProductUiAction.FINISH_ACT);
    }

    public void onShopNowClicked() {
        uiAction.setValue(ReviewProductUiAction.FINISH_ACT);
    }

    private void onError(Throwable throwable) {
        progressVisible.set(false);
        message.setValue(ShopErrors.message(throwable));
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
    }
}
