/*
 * Holds the wish list screen's state as observable fields and live data, and runs the wish-list
 * use cases through RxJava subscriptions kept in one CompositeDisposable. getWishList loads the
 * list with the current sortType and a search query. removeProduct and clearWishList each reload
 * the list with no query once their call succeeds. Each call first sets mProgressStatus true; a
 * load's success or any error sets it back to false, and an error also puts a message in mError.
 * onCleared drops the subscriptions so that no result reaches the fields after the view model is
 * gone.
 */
package chat.hola.com.app.ecom.wishlist;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.interactor.ecom.GetWishListUseCase;
import com.ixdevia.model.ecom.wishlist.WishListData;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The wish list: loads it in the chosen sort order, removes one product or clears all.
 */
public class WishListViewModel extends ViewModel {
    public ObservableField<Boolean> mProgressStatus = new ObservableField<>(false);
    public ObservableField<Boolean> mIsEmpty = new ObservableField<>(false);
    public ObservableField<String> mError = new ObservableField<>();
    /**
     * One-shot navigation signals for the screen; onBack posts BACK.
     */
    final MutableLiveData<WishListUiAction> uiAction = new MutableLiveData<>();
    /**
     * The last list the backend returned, replaced whole on each successful load.
     */
    final MutableLiveData<ArrayList<WishListData.Product>> products = new MutableLiveData<>();
    /** The sort the list is loaded in; SortBottomSheet sets it. */
    final MutableLiveData<Integer> sortType = new MutableLiveData<>(0);
    UserHandler userInfoHandler;
    private final UseCaseHandler mHandler;
    private final GetWishListUseCase mGetWishListUseCase;
    private final ClearWishListUseCase mClearWishListUseCase;
    private final DeleteWishListProductUseCase mDeleteWishListProductUseCase;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public WishListViewModel(UseCaseHandler handler, GetWishListUseCase getWishListUC,
            ClearWishListUseCase clearWishListUC, DeleteWishListProductUseCase deleteWishListProductUC) {
        mHandler = handler;
        mGetWishListUseCase = getWishListUC;
        mClearWishListUseCase = clearWishListUC;
        mDeleteWishListProductUseCase = deleteWishListProductUC;
    }

    void getWishList(String searchQuery) {
        mProgressStatus.set(true);
        // sortType starts at 0, but a null set from outside also falls back to 0, so the request
        // never unboxes null.
        int sort = sortType.getValue() == null ? 0 : sortType.getValue();
        mDisposables.add(mGetWishListUseCase.execute(new GetWishListUseCase.RequestValues(sort, searchQuery))
                .subscribe(result -> {
                    mProgressStatus.set(false);
                    ArrayList<WishListData.Product> list = result.getData().getProducts();
                    // mIsEmpty follows every load, so an empty answer after a removal or a clear
                    // switches the screen to its empty state.
                    mIsEmpty.set(list.isEmpty());
                    products.setValue(list);
                }, this::onError));
    }

    public Integer getSortType() {
        return sortType.getValue();
    }

    /** Sorts the list anew; the sort sheet calls it with the chosen sort. */
    public void setSortType(int sort) {
        sortType.setValue(sort);
        // Reloads without a search query, so changing the sort drops any search text the last load
        // used.
        getWishList(null);
    }

    void removeProduct(WishListData.Product product) {
        mProgressStatus.set(true);
        mDisposables.add(mDeleteWishListProductUseCase.execute(new DeleteWishListProductUseCase.RequestValues(
                product.getProductId(), product.getSku(), 0, 0, "", "wishList"))
                .subscribe(result -> getWishList(null), this::onError));
    }

    void clearWishList() {
        mProgressStatus.set(true);
        mDisposables.add(mClearWishListUseCase.execute(new ClearWishListUseCase.RequestValues())
                .subscribe(result -> getWishList(null), this::onError));
    }

    void onBack() {
        uiAction.setValue(WishListUiAction.BACK);
    }

    private void onError(Throwable throwable) {
        mProgressStatus.set(false);
        mError.set(ShopErrors.message(throwable));
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending subscription; an answer that arrives later is dropped.
        mDisposables.clear();
    }
}
