/*
 * Supplies AddAddressViewModel instances to Dagger by holding three providers and, on each
 * request, asking each of them for a value and passing the results to the view model constructor.
 * The create method wraps supplied providers in a factory, while newAddAddressViewModel builds a
 * view model straight from already-resolved use cases and handler.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<EditAddressUseCase> editAddressUseCaseProvider;

  private final Provider<UseCaseHandler> handlerProvider;

  public AddAddressViewModel_Factory(Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<EditAddressUseCase> editAddressUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider) {
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // Every call asks each provider again, so whether two view models share use cases depends on
    // how those providers are scoped.
    return newAddAddressViewModel(addAddressUseCaseProvider.get(), editAddressUseCaseProvider.get(), handlerProvider.get());
  }

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public static AddAddressViewModel_Factory create(
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<EditAddressUseCase> editAddressUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider) {
    return new AddAddressViewModel_Factory(addAddressUseCaseProvider, editAddressUseCaseProvider, handlerProvider);
  }

  /**
   * Both get and outside callers build through here, so constructor argument order is fixed in one
   * place.
   */
  public static AddAddressViewModel newAddAddressViewModel(AddAddressUseCase addAddressUseCase,
      EditAddressUseCase editAddressUseCase, UseCaseHandler handler) {
    return new AddAddressViewModel(addAddressUseCase, editAddressUseCase, handler);
  }
}
