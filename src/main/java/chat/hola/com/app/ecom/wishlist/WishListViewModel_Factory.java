/*
 * Builds WishListViewModel instances for Dagger. get() takes one value from each of the five
 * providers. It passes four of them to the constructor and then sets the user handler field
 * through WishListViewModel_MembersInjector. The field can only be set once the constructor has
 * returned the instance. The static create and newWishListViewModel methods let callers build the
 * factory or the view model without calling get().
 */
package chat.hola.com.app.ecom.wishlist;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.interactor.ecom.GetWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<UseCaseHandler> handlerProvider;

  private final Provider<GetWishListUseCase> getWishListUseCaseProvider;

  private final Provider<ClearWishListUseCase> clearWishListUseCaseProvider;

  private final Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider;

  private final Provider<UserHandler> userInfoHandlerProvider;

  public WishListViewModel_Factory(Provider<UseCaseHandler> handlerProvider,
      Provider<GetWishListUseCase> getWishListUseCaseProvider,
      Provider<ClearWishListUseCase> clearWishListUseCaseProvider,
      Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider,
      Provider<UserHandler> userInfoHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
    this.clearWishListUseCaseProvider = clearWishListUseCaseProvider;
    this.deleteWishListProductUseCaseProvider = deleteWishListProductUseCaseProvider;
    this.userInfoHandlerProvider = userInfoHandlerProvider;
  }

  @Override
  public WishListViewModel get() {
    // Each get() call asks every provider again, so whether two view models share a use case or
    // handler depends on how each Provider is bound.
    WishListViewModel instance = newWishListViewModel(handlerProvider.get(), getWishListUseCaseProvider.get(), clearWishListUseCaseProvider.get(), deleteWishListProductUseCaseProvider.get());
    // The user handler is not a constructor argument, so it is assigned here; without this line
    // the returned instance would have no userInfoHandler set.
    WishListViewModel_MembersInjector.injectUserInfoHandler(instance, userInfoHandlerProvider.get());
    return instance;
  }

  public static WishListViewModel_Factory create(
      Provider<UseCaseHandler> handlerProvider,
      Provider<GetWishListUseCase> getWishListUseCaseProvider,
      Provider<ClearWishListUseCase> clearWishListUseCaseProvider,
      Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider,
      Provider<UserHandler> userInfoHandlerProvider) {
    return new WishListViewModel_Factory(handlerProvider, getWishListUseCaseProvider, clearWishListUseCaseProvider, deleteWishListProductUseCaseProvider, userInfoHandlerProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order as the constructor, so a view
   * model can be built without any providers.
   */
  public static WishListViewModel newWishListViewModel(UseCaseHandler handler,
      GetWishListUseCase getWishListUC, ClearWishListUseCase clearWishListUC,
      DeleteWishListProductUseCase deleteWishListProductUC) {
    return new WishListViewModel(handler, getWishListUC, clearWishListUC, deleteWishListProductUC);
  }
}
