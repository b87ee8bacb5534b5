/*
 * Supplies CartViewModel instances as a Dagger Factory by holding one Provider per dependency.
 * Each get() calls every provider once, builds the view model from seven of the values, then
 * writes the remaining three into its fields through the static setters of
 * CartViewModel_MembersInjector. Construction always comes first and field writes second, so the
 * view model is complete only once get() returns. The static create and newCartViewModel methods
 * let callers build the factory, or a bare view model, without going through an instance.
 */
package chat.hola.com.app.ecom.cart;

import chat.hola.com.app.manager.session.SessionManager;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CartViewModel in two phases: seven dependencies through the constructor, then three by
 * direct field assignment.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * The first six providers plus getDeliveryFeeUseCaseProvider feed the CartViewModel constructor;
   * the three m-prefixed providers feed the field setters instead.
   */
  private final Provider<UseCaseHandler> handlerProvider;

  private final Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  private final Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider;

  private final Provider<UpdateCartUseCase> updateCartUseCaseProvider;

  private final Provider<ApplyPromoCodesUseCase> applyPromoCodesUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<AddressHandler> mAddressHandlerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<UserHandler> mUserInfoHandlerProvider;

  private final Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider;

  /**
   * Parameter order differs from CartViewModel's constructor: getDeliveryFeeUseCaseProvider is
   * tenth here but seventh in newCartViewModel, so callers must follow this order rather than the
   * view model's.
   */
  public CartViewModel_Factory(Provider<UseCaseHandler> handlerProvider,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<ApplyPromoCodesUseCase> applyPromoCodesUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<AddressHandler> mAddressHandlerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<UserHandler> mUserInfoHandlerProvider,
      Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider) {
    // Providers are stored without any null check, so a null provider shows up only later as a
    // NullPointerException inside get().
    this.handlerProvider = handlerProvider;
    this.getCartProductsUseCaseProvider = getCartProductsUseCaseProvider;
    this.ipAddressToLocationUseCaseProvider = ipAddressToLocationUseCaseProvider;
    this.updateCartUseCaseProvider = updateCartUseCaseProvider;
    this.applyPromoCodesUseCaseProvider = applyPromoCodesUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.mAddressHandlerProvider = mAddressHandlerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mUserInfoHandlerProvider = mUserInfoHandlerProvider;
    this.getDeliveryFeeUseCaseProvider = getDeliveryFeeUseCaseProvider;
  }

  /**
   * Every call creates a new CartViewModel and calls get() once on each of the ten providers;
   * whether those dependencies are shared across calls depends on how each provider itself is
   * scoped.
   */
  @Override
  public CartViewModel get() {
    // Only these seven go through the constructor. The three fields set below are still null inside
    // CartViewModel's constructor, so that constructor must not read them.
    CartViewModel instance =
        newCartViewModel(
            handlerProvider.get(),
            getCartProductsUseCaseProvider.get(),
            ipAddressToLocationUseCaseProvider.get(),
            updateCartUseCaseProvider.get(),
            applyPromoCodesUseCaseProvider.get(),
            placeOrderUseCaseProvider.get(),
            getDeliveryFeeUseCaseProvider.get());
    // These three calls write separate fields, so their order among themselves does not change the
    // result, but they can only run after newCartViewModel has produced the instance.
    CartViewModel_MembersInjector.injectMAddressHandler(instance, mAddressHandlerProvider.get());
    CartViewModel_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    CartViewModel_MembersInjector.injectMUserInfoHandler(instance, mUserInfoHandlerProvider.get());
    // At this point all ten dependencies are set, as long as no provider handed back null.
    return instance;
  }

  /**
   * Same as the constructor. The ten providers are stored but not called here, so no dependency
   * is created yet.
   */
  public static CartViewModel_Factory create(Provider<UseCaseHandler> handlerProvider,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<ApplyPromoCodesUseCase> applyPromoCodesUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<AddressHandler> mAddressHandlerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<UserHandler> mUserInfoHandlerProvider,
      Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider) {
    // The ten providers are passed through unchanged, so each keeps its position in the
    // constructor's parameter list.
    return new CartViewModel_Factory(handlerProvider, getCartProductsUseCaseProvider, ipAddressToLocationUseCaseProvider, updateCartUseCaseProvider, applyPromoCodesUseCaseProvider, placeOrderUseCaseProvider, mAddressHandlerProvider, mSessionManagerProvider, mUserInfoHandlerProvider, getDeliveryFeeUseCaseProvider);
  }

  /**
   * Builds the view model without field injection: mAddressHandler, mSessionManager and
   * mUserInfoHandler stay null until injectMembers or the static inject methods run on the result.
   */
  public static CartViewModel newCartViewModel(UseCaseHandler handler,
      GetCartProductsUseCase getCartProductsUseCase,
      IpAddressToLocationUseCase ipAddressToLocationUseCase,
      UpdateCartUseCase updateCartUseCase, ApplyPromoCodesUseCase applyPromoCodesUseCase,
      PlaceOrderUseCase placeOrderUseCase, GetDeliveryFeeUseCase getDeliveryFeeUseCase) {
    return new CartViewModel(handler, getCartProductsUseCase, ipAddressToLocationUseCase, updateCartUseCase, applyPromoCodesUseCase, placeOrderUseCase, getDeliveryFeeUseCase);
  }
}
