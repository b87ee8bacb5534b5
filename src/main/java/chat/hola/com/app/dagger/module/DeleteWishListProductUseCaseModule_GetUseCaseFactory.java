/*
 * Supplies the UseCase binding for DeleteWishListProductUseCase. A call to get() takes a use case
 * from the provider and passes it, with the stored module, to the static proxyGetUseCase. That
 * method calls the module's getUseCase and null-checks the result. Because getUseCase returns its
 * argument, the binding yields the provider's own object.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see DeleteWishListProductUseCaseModule#getUseCase(DeleteWishListProductUseCase)
 */
public final class DeleteWishListProductUseCaseModule_GetUseCaseFactory implements Factory<UseCase<DeleteWishListProductUseCase.RequestValues, DeleteWishListProductUseCase.ResponseValues>> {
  private final DeleteWishListProductUseCaseModule module;

  /**
   * Read on each get() and never in the constructor, so the use case is not resolved until it is
   * first needed.
   */
  private final Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider;

  public DeleteWishListProductUseCaseModule_GetUseCaseFactory(
      DeleteWishListProductUseCaseModule module,
      Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider) {
    this.module = module;
    this.deleteWishListProductUseCaseProvider = deleteWishListProductUseCaseProvider;
  }

  @Override
  public UseCase<DeleteWishListProductUseCase.RequestValues, DeleteWishListProductUseCase.ResponseValues> get(
      ) {
    return proxyGetUseCase(module, deleteWishListProductUseCaseProvider.get());
  }

  /**
   * Builds a factory through the constructor and does nothing else.
   */
  public static DeleteWishListProductUseCaseModule_GetUseCaseFactory create(
      DeleteWishListProductUseCaseModule module,
      Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider) {
    return new DeleteWishListProductUseCaseModule_GetUseCaseFactory(module, deleteWishListProductUseCaseProvider);
  }

  public static UseCase<DeleteWishListProductUseCase.RequestValues, DeleteWishListProductUseCase.ResponseValues> proxyGetUseCase(
      DeleteWishListProductUseCaseModule instance,
      DeleteWishListProductUseCase deleteWishListProductUseCase) {
    // A null from the provider throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getUseCase(deleteWishListProductUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
