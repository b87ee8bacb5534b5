/*
 * Sets the cart handler field on a view model that is already constructed. injectMembers takes the
 * value from its stored provider, and the static injectMCartHandler, which the factory also uses,
 * takes it directly.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

import com.ixdevia.interactor.ecom.CartHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributesBottomSheetViewModel_MembersInjector implements MembersInjector<AttributesBottomSheetViewModel> {
  private final Provider<CartHandler> mCartHandlerProvider;

  public AttributesBottomSheetViewModel_MembersInjector(Provider<CartHandler> mCartHandlerProvider) {
    this.mCartHandlerProvider = mCartHandlerProvider;
  }

  @Override
  public void injectMembers(AttributesBottomSheetViewModel instance) {
    // The provider is asked on each call, so injecting the same instance twice may replace its
    // handler.
    injectMCartHandler(instance, mCartHandlerProvider.get());
  }

  public static MembersInjector<AttributesBottomSheetViewModel> create(
      Provider<CartHandler> mCartHandlerProvider) {
    return new AttributesBottomSheetViewModel_MembersInjector(mCartHandlerProvider);
  }

  /**
   * This writes the field directly, with no null check, so a null handler is stored as given.
   */
  public static void injectMCartHandler(AttributesBottomSheetViewModel instance,
      CartHandler mCartHandler) {
    instance.mCartHandler = mCartHandler;
  }
}
