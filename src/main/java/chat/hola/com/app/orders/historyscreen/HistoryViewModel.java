/*
 * Loads the user's order history page by page into the orders LiveData, which holds the whole list
 * loaded so far, each time as a new ArrayList. refresh starts over from an empty list. loadMore
 * asks for the next PAGE_SIZE orders, skipping those already held. mLoading keeps requests from
 * overlapping, and hasMore stops requests past the end.
 */
package chat.hola.com.app.orders.historyscreen;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;
import com.ixdevia.model.orderdetails.OrderData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The order history: loads the user's orders a page at a time.
 */
public class HistoryViewModel extends ViewModel {
    static final int PAGE_SIZE = 10;
    /** What the screen does next. */
    enum Action { BACK, FILTERS, CLEAR_SEARCH, ERROR }

    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<Boolean> itemLoadingVisible = new ObservableField<>(false);
    final MutableLiveData<Action> uiAction = new MutableLiveData<>();
    final MutableLiveData<ArrayList<OrderData>> orders = new MutableLiveData<>(new ArrayList<>());
    String error;
    /** False once a page comes back short: there is nothing more to load. */
    boolean hasMore = true;
    private boolean mLoading;
    private final GetOrderHistoryUseCase mGetOrderHistoryUseCase;
    private final UseCaseHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public HistoryViewModel(GetOrderHistoryUseCase getOrderHistoryUseCase, UseCaseHandler handler) {
        mGetOrderHistoryUseCase = getOrderHistoryUseCase;
        mHandler = handler;
    }

    /** Loads the first page anew. */
    void refresh() {
        // clear, unlike dispose, cancels any page in flight but leaves the container usable for
        // the loadMore below. mLoading is reset because the cancelled request will never clear it.
        mDisposables.clear();
        mLoading = false;
        itemLoadingVisible.set(false);
        orders.setValue(new ArrayList<>());
        hasMore = true;
        loadMore();
    }

    /** Loads the next page, unless one is on its way or the last has come. */
    void loadMore() {
        if (mLoading || !hasMore) return;
        mLoading = true;
        ArrayList<OrderData> current = orders.getValue();
        // The offset is the number of orders already held: with 20 loaded, the request skips 20
        // and asks for 10 more. The first page shows the full progress indicator; later pages show
        // the row spinner.
        int skip = current.size();
        (skip == 0 ? progressVisible : itemLoadingVisible).set(true);
        mDisposables.add(mGetOrderHistoryUseCase.execute(new GetOrderHistoryUseCase.RequestValues(PAGE_SIZE, 1, 1, 0,
                skip, 1, "0", "0")).subscribe(result -> {
            mLoading = false;
            progressVisible.set(false);
            itemLoadingVisible.set(false);
            ArrayList<OrderData> page = result.getData();
            // A full page of 10 keeps hasMore true, and 7 ends paging. When the total is a
            // multiple of 10, one more request returns 0 orders and ends it.
            hasMore = page.size() == PAGE_SIZE;
            // Built on current, the list as it was when the request went out, so the published
            // value is a new list with this page appended.
            ArrayList<OrderData> all = new ArrayList<>(current);
            all.addAll(page);
            orders.setValue(all);
        }, throwable -> {
            mLoading = false;
            progressVisible.set(false);
            itemLoadingVisible.set(false);
            error = ShopErrors.message(throwable);
            uiAction.setValue(Action.ERROR);
        }));
    }

    public void myOrdersClicked() {
        uiAction.setValue(Action.FILTERS);
    }

    public void onCrossIconClicked() {
        uiAction.setValue(Action.CLEAR_SEARCH);
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
    }
}
