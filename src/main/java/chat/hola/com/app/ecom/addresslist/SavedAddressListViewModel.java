/*
 * Drives the saved-address screen through one use case per server call, each run as an Rx
 * subscription held in one CompositeDisposable. A fetch publishes the list and an empty flag.
 * Making an address default or deleting one refetches the whole list on success instead of
 * patching it locally. The delivery check stores the fee in a field before posting
 * DELIVERY_AVAILABLE. Every failure goes through onError, which hides the progress flag and
 * publishes a readable message.
 */
package chat.hola.com.app.ecom.addresslist;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The saved addresses: lists them, makes one the default, deletes one, and checks that the shop
 * delivers to the chosen one (with its delivery fee).
 */
public class SavedAddressListViewModel extends ViewModel {
    /**
     * Raised at the start of each request and lowered when a fetch or fee check answers, or in
     * onError. After a default change or a delete it stays up through the refetch that follows.
     */
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<Boolean> mIsEmpty = new ObservableField<>(false);
    public ObservableField<String> mError = new ObservableField<>();
    final MutableLiveData<SavedAddressUiAction> uiAction = new MutableLiveData<>();
    /**
     * The last fetched list, replaced whole on every fetch.
     */
    final MutableLiveData<ArrayList<AddressListItemData>> addresses = new MutableLiveData<>();
    /** The delivery fee of the address last checked. */
    double deliveryFee;
    private final GetAddressUseCase mGetAddressUseCase;
    private final MakeAddressDefaultUseCase mMakeAddressDefaultUseCase;
    private final AddProductToCartUseCase mAddProductToCartUseCase;
    private final GetDeliveryFeeUseCase mGetDeliveryFeeUseCase;
    private final DeleteAddressUseCase mDeleteAddressUseCase;
    private final UseCaseHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public SavedAddressListViewModel(GetAddressUseCase getAddressUseCase,
            MakeAddressDefaultUseCase makeAddressDefaultUseCase, AddProductToCartUseCase addProductToCartUseCase,
            GetDeliveryFeeUseCase getDeliveryFeeUseCase, DeleteAddressUseCase deleteAddressUseCase,
            UseCaseHandler handler) {
        mGetAddressUseCase = getAddressUseCase;
        mMakeAddressDefaultUseCase = makeAddressDefaultUseCase;
        mAddProductToCartUseCase = addProductToCartUseCase;
        mGetDeliveryFeeUseCase = getDeliveryFeeUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        mHandler = handler;
    }

    /**
     * Also the refresh step after makeDefault and deleteAddress, so after either change the list
     * shown comes from the server.
     */
    void getAddresses() {
        progressVisible.set(true);
        mDisposables.add(mGetAddressUseCase.execute(new GetAddressUseCase.RequestValues()).subscribe(result -> {
            progressVisible.set(false);
            ArrayList<AddressListItemData> list = result.getData();
            // An empty list sets the flag and is still published, so the observer gets an empty
            // list rather than nothing.
            mIsEmpty.set(list.isEmpty());
            addresses.setValue(list);
        }, this::onError));
    }

    void makeDefault(AddressListItemData address) {
        progressVisible.set(true);
        // No local edit: success just refetches, so the default flag of every entry comes back
        // from the server.
        mDisposables.add(mMakeAddressDefaultUseCase.execute(new MakeAddressDefaultUseCase.RequestValues(address.getId()))
                .subscribe(result -> getAddresses(), this::onError));
    }

    void deleteAddress(AddressListItemData address) {
        progressVisible.set(true);
        mDisposables.add(mDeleteAddressUseCase.execute(new DeleteAddressUseCase.RequestValues(address.getId()))
                .subscribe(result -> getAddresses(), this::onError));
    }

    /** Asks whether the shop delivers to the address, and for how much. */
    void checkDelivery(AddressListItemData address) {
        progressVisible.set(true);
        mDisposables.add(mGetDeliveryFeeUseCase.execute(new GetDeliveryFeeUseCase.RequestValues(address.getId(), "0"))
                .subscribe(result -> {
                    progressVisible.set(false);
                    // Stored before the action is posted, so an observer reacting to
                    // DELIVERY_AVAILABLE reads the new fee.
                    deliveryFee = result.getDeliveryFee();
                    uiAction.setValue(SavedAddressUiAction.DELIVERY_AVAILABLE);
                }, throwable -> {
                    // Any failure, network errors included, shows the message and then reports the
                    // address as not deliverable.
                    onError(throwable);
                    uiAction.setValue(SavedAddressUiAction.DELIVERY_NOT_AVAILABLE);
                }));
    }

    public void clickBack() {
        uiAction.setValue(SavedAddressUiAction.BACK);
    }

    private void onError(Throwable throwable) {
        progressVisible.set(false);
        mError.set(ShopErrors.message(throwable));
    }

    @Override
    protected void onCleared() {
        // Disposes every pending subscription so no callback writes to these fields after the view
        // model is gone.
        mDisposables.clear();
    }
}
