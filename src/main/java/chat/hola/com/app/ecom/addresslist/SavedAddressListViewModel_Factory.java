/*
 * Builds SavedAddressListViewModel instances from six dependencies: fetching addresses, making an
 * address the default, adding a product to the cart, fetching the delivery fee, deleting an
 * address, and the use-case handler. get() builds a new view model on every call, pulling each
 * dependency from its provider at that moment, so whether dependencies are shared is decided by
 * the providers, not here. newSavedAddressListViewModel does the same from values the caller
 * already holds.
 */
package chat.hola.com.app.ecom.addresslist;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAddressListViewModel_Factory implements Factory<SavedAddressListViewModel> {
    private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

    private final Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider;

    private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

    private final Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider;

    private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

    private final Provider<UseCaseHandler> handlerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public SavedAddressListViewModel_Factory(
            Provider<GetAddressUseCase> getAddressUseCaseProvider,
            Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider,
            Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
            Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider,
            Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
            Provider<UseCaseHandler> handlerProvider) {
        this.getAddressUseCaseProvider = getAddressUseCaseProvider;
        this.makeAddressDefaultUseCaseProvider = makeAddressDefaultUseCaseProvider;
        this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
        this.getDeliveryFeeUseCaseProvider = getDeliveryFeeUseCaseProvider;
        this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Static alternative to the constructor; it takes the providers in the same order and adds no
     * logic.
     */
    public static SavedAddressListViewModel_Factory create(
            Provider<GetAddressUseCase> getAddressUseCaseProvider,
            Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider,
            Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
            Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider,
            Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
            Provider<UseCaseHandler> handlerProvider) {
        return new SavedAddressListViewModel_Factory(getAddressUseCaseProvider,
                makeAddressDefaultUseCaseProvider, addProductToCartUseCaseProvider,
                getDeliveryFeeUseCaseProvider, deleteAddressUseCaseProvider, handlerProvider);
    }

    /**
     * Arguments pass straight to the view model constructor in the order: get address, make
     * default, add to cart, delivery fee, delete, then handler. Swapping two parameters of
     * different types would not compile, but the order must stay matched to the constructor.
     */
    public static SavedAddressListViewModel newSavedAddressListViewModel(
            GetAddressUseCase getAddressUseCase, MakeAddressDefaultUseCase makeAddressDefaultUseCase,
            AddProductToCartUseCase addProductToCartUseCase,
            GetDeliveryFeeUseCase getDeliveryFeeUseCase,
            DeleteAddressUseCase deleteAddressUseCase, UseCaseHandler handler) {
        return new SavedAddressListViewModel(getAddressUseCase, makeAddressDefaultUseCase, addProductToCartUseCase, getDeliveryFeeUseCase, deleteAddressUseCase, handler);
    }

    /**
     * No instance is cached, so two calls return two separate view models.
     */
    @Override
    public SavedAddressListViewModel get() {
        // Providers are called left to right in constructor-argument order, so any work their
        // get() does runs in that order, and a failure in one skips the rest.
        return new SavedAddressListViewModel(getAddressUseCaseProvider.get(), makeAddressDefaultUseCaseProvider.get(), addProductToCartUseCaseProvider.get(), getDeliveryFeeUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), handlerProvider.get());
    }
}
