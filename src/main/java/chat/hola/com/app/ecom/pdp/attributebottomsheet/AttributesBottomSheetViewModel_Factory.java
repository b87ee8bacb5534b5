/*
 * Builds an AttributesBottomSheetViewModel for Dagger from seven providers. Six of the
 * dependencies go through the view model's constructor, and the cart handler is set on the
 * finished instance afterwards through the members injector. A caller wires the factory once with
 * create and then calls get for each new view model. The static newAttributesBottomSheetViewModel
 * does only the constructor step and leaves the cart handler unset.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

import chat.hola.com.app.manager.session.SessionManager;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributesBottomSheetViewModel_Factory implements Factory<AttributesBottomSheetViewModel> {
  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<UpdateCartUseCase> updateCartUseCaseProvider;

  private final Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider;

  private final Provider<PdpUseCase> pdpUseCaseProvider;

  private final Provider<UseCaseHandler> handlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This provider is never passed to the constructor. It serves only the field set after
   * construction, so removing it leaves the cart handler unset.
   */
  private final Provider<CartHandler> mCartHandlerProvider;

  public AttributesBottomSheetViewModel_Factory(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider,
      Provider<PdpUseCase> pdpUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CartHandler> mCartHandlerProvider) {
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.updateCartUseCaseProvider = updateCartUseCaseProvider;
    this.notifyProductAvailabilityUseCaseProvider = notifyProductAvailabilityUseCaseProvider;
    this.pdpUseCaseProvider = pdpUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mCartHandlerProvider = mCartHandlerProvider;
  }

  @Override
  public AttributesBottomSheetViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on each provider's scoping, not on this factory. Arguments are evaluated left to right, in
    // the constructor's parameter order.
    AttributesBottomSheetViewModel instance = newAttributesBottomSheetViewModel(addProductToCartUseCaseProvider.get(), updateCartUseCaseProvider.get(), notifyProductAvailabilityUseCaseProvider.get(), pdpUseCaseProvider.get(), handlerProvider.get(), sessionManagerProvider.get());
    // This has to run after construction because it writes a field on the built instance. If the
    // step is dropped, the view model is returned without its cart handler.
    AttributesBottomSheetViewModel_MembersInjector.injectMCartHandler(instance, mCartHandlerProvider.get());
    return instance;
  }

  /**
   * This only stores the providers and calls none of them, so no dependency is resolved until get
   * runs.
   */
  public static AttributesBottomSheetViewModel_Factory create(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider,
      Provider<PdpUseCase> pdpUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CartHandler> mCartHandlerProvider) {
    return new AttributesBottomSheetViewModel_Factory(addProductToCartUseCaseProvider, updateCartUseCaseProvider, notifyProductAvailabilityUseCaseProvider, pdpUseCaseProvider, handlerProvider, sessionManagerProvider, mCartHandlerProvider);
  }

  /**
   * An instance built here has no cart handler. A caller who bypasses get must also call
   * injectMCartHandler.
   */
  public static AttributesBottomSheetViewModel newAttributesBottomSheetViewModel(
      AddProductToCartUseCase addProductToCartUseCase, UpdateCartUseCase updateCartUseCase,
      NotifyProductAvailabilityUseCase notifyProductAvailabilityUseCase, PdpUseCase pdpUseCase,
      UseCaseHandler handler, SessionManager sessionManager) {
    return new AttributesBottomSheetViewModel(addProductToCartUseCase, updateCartUseCase, notifyProductAvailabilityUseCase, pdpUseCase, handler, sessionManager);
  }
}
