/*
 * Sets the userInfoHandler field on a WishListViewModel that already exists, using a UserHandler
 * provider. injectMembers reads the provider once per call. The static injectUserInfoHandler takes
 * a ready value, and WishListViewModel_Factory calls it after construction.
 */
package chat.hola.com.app.ecom.wishlist;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListViewModel_MembersInjector implements MembersInjector<WishListViewModel> {
  private final Provider<UserHandler> userInfoHandlerProvider;

  public WishListViewModel_MembersInjector(Provider<UserHandler> userInfoHandlerProvider) {
    this.userInfoHandlerProvider = userInfoHandlerProvider;
  }

  public static MembersInjector<WishListViewModel> create(
      Provider<UserHandler> userInfoHandlerProvider) {
    return new WishListViewModel_MembersInjector(userInfoHandlerProvider);
  }

  @Override
  public void injectMembers(WishListViewModel instance) {
    injectUserInfoHandler(instance, userInfoHandlerProvider.get());
  }

  public static void injectUserInfoHandler(WishListViewModel instance,
      UserHandler userInfoHandler) {
    // Assigns the field directly, replacing any earlier value, so the field cannot be private.
    instance.userInfoHandler = userInfoHandler;
  }
}
