/*
 * Supplies the UseCase binding for EditAddressUseCase. Each get() pulls a use case from the
 * provider and hands it to the static proxyGetUseCase. That module's getUseCase returns its
 * argument, so callers receive the provider's object typed as the generic UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see EditAddressUseCaseModule#getUseCase(EditAddressUseCase)
 */
public final class EditAddressUseCaseModule_GetUseCaseFactory implements Factory<UseCase<EditAddressUseCase.RequestValues, EditAddressUseCase.ResponseValues>> {
  /**
   * Module whose getUseCase supplies this binding. The same instance is used on every
   * get().
   */
  private final EditAddressUseCaseModule module;

  /**
   * Queried on each get(); whether repeated calls share one use case depends on this provider's
   * scoping.
   */
  private final Provider<EditAddressUseCase> editAddressUseCaseProvider;

  public EditAddressUseCaseModule_GetUseCaseFactory(
      EditAddressUseCaseModule module,
      Provider<EditAddressUseCase> editAddressUseCaseProvider) {
    this.module = module;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
  }

  @Override
  public UseCase<EditAddressUseCase.RequestValues, EditAddressUseCase.ResponseValues> get() {
    // The provider is asked before the module is called, so a failure there surfaces before
    // getUseCase runs.
    return proxyGetUseCase(module, editAddressUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor that only wraps the two arguments in a new factory.
   */
  public static EditAddressUseCaseModule_GetUseCaseFactory create(
      EditAddressUseCaseModule module,
      Provider<EditAddressUseCase> editAddressUseCaseProvider) {
    return new EditAddressUseCaseModule_GetUseCaseFactory(module, editAddressUseCaseProvider);
  }

  public static UseCase<EditAddressUseCase.RequestValues, EditAddressUseCase.ResponseValues> proxyGetUseCase(
      EditAddressUseCaseModule instance,
      EditAddressUseCase editAddressUseCase) {
    // Throws NullPointerException with this message if getUseCase returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.getUseCase(editAddressUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
