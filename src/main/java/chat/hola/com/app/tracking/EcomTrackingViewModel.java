/*
 * Loads a shipment's tracking steps for an order through a use case. It exposes the steps and any
 * error message as LiveData for the activity, and a progress flag for data binding. Pending
 * requests are dropped when the view model is cleared.
 */
package chat.hola.com.app.tracking;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.order.TrackingOrderUseCase;
import com.ixdevia.remote.model.response.tracking.TrackingItemDetails;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A shipment's tracking: its steps, the ones done and the ones to come.
 */
public class EcomTrackingViewModel extends ViewModel {
    /**
     * Bound from the layout through setViewModel; it is true only while a request is pending.
     */
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    final MutableLiveData<ArrayList<TrackingItemDetails>> steps = new MutableLiveData<>();
    final MutableLiveData<String> error = new MutableLiveData<>();
    private final TrackingOrderUseCase mTrackingOrderUseCase;
    private final UseCaseHandler mUseCaseHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public EcomTrackingViewModel(TrackingOrderUseCase trackingOrderUseCase, UseCaseHandler useCaseHandler) {
        mTrackingOrderUseCase = trackingOrderUseCase;
        mUseCaseHandler = useCaseHandler;
    }

    /**
     * Each call adds its own request to the set; an earlier one still pending is not cancelled.
     */
    void getTracking(String orderId) {
        progressVisible.set(true);
        mDisposables.add(mTrackingOrderUseCase.execute(new TrackingOrderUseCase.RequestValues(orderId))
                .subscribe(result -> {
                    progressVisible.set(false);
                    steps.setValue(result.getData().getSteps());
                }, throwable -> {
                    progressVisible.set(false);
                    // The throwable is turned into a user-facing message by ShopErrors, and the
                    // activity shows it as a toast.
                    error.setValue(ShopErrors.message(throwable));
                }));
    }

    @Override
    protected void onCleared() {
        // Clearing the disposables drops pending requests, so no result is posted after the
        // activity is gone.
        mDisposables.clear();
    }
}
