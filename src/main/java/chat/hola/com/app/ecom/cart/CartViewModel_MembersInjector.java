/*
 * Fills CartViewModel's three field-injected dependencies, either as a Dagger MembersInjector that
 * holds providers or through static setters that take ready values. injectMembers asks each
 * provider for one value and passes it to the matching setter, while CartViewModel_Factory calls
 * the setters directly after construction. The setters write the fields directly, so
 * CartViewModel's fields must stay visible to this class.
 */
package chat.hola.com.app.ecom.cart;

import chat.hola.com.app.manager.session.SessionManager;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.ixdevia.interactor.ecom.AddressHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<AddressHandler> mAddressHandlerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<UserHandler> mUserInfoHandlerProvider;

  public CartViewModel_MembersInjector(Provider<AddressHandler> mAddressHandlerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<UserHandler> mUserInfoHandlerProvider) {
    this.mAddressHandlerProvider = mAddressHandlerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mUserInfoHandlerProvider = mUserInfoHandlerProvider;
  }

  public static MembersInjector<CartViewModel> create(Provider<AddressHandler> mAddressHandlerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<UserHandler> mUserInfoHandlerProvider) {
    return new CartViewModel_MembersInjector(mAddressHandlerProvider, mSessionManagerProvider, mUserInfoHandlerProvider);
  }

  /**
   * Calls get() once per provider and overwrites the fields, so a second call on the same instance
   * replaces any earlier values.
   */
  @Override
  public void injectMembers(CartViewModel instance) {
    injectMAddressHandler(instance, mAddressHandlerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMUserInfoHandler(instance, mUserInfoHandlerProvider.get());
  }

  /**
   * Assigns the value as given, null included, with no check; the same setter serves both
   * injectMembers and CartViewModel_Factory.get.
   */
  public static void injectMAddressHandler(CartViewModel instance,
      AddressHandler mAddressHandler) {
    instance.mAddressHandler = mAddressHandler;
  }

  public static void injectMSessionManager(CartViewModel instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMUserInfoHandler(CartViewModel instance,
      UserHandler mUserInfoHandler) {
    instance.mUserInfoHandler = mUserInfoHandler;
  }
}
