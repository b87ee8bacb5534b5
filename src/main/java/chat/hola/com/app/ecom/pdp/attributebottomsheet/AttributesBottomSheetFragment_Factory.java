/*
 * Builds an AttributesBottomSheetFragment through Dagger's Factory interface. get() creates the
 * fragment with its no-argument constructor, then fills its view-model factory and cart handler
 * fields through the static setters of the members injector. Each get() asks both providers again,
 * so whether separate fragments share these objects depends on how the providers are bound.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.ixdevia.interactor.ecom.CartHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributesBottomSheetFragment_Factory implements Factory<AttributesBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CartHandler> mCartHandlerProvider;

  public AttributesBottomSheetFragment_Factory(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CartHandler> mCartHandlerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCartHandlerProvider = mCartHandlerProvider;
  }

  @Override
  public AttributesBottomSheetFragment get() {
    // The fragment must exist before its fields can be set, so both fields stay unset until the
    // two inject calls below run.
    AttributesBottomSheetFragment instance = newAttributesBottomSheetFragment();
    AttributesBottomSheetFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    AttributesBottomSheetFragment_MembersInjector.injectMCartHandler(instance, mCartHandlerProvider.get());
    return instance;
  }

  public static AttributesBottomSheetFragment_Factory create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CartHandler> mCartHandlerProvider) {
    return new AttributesBottomSheetFragment_Factory(mViewModelFactoryProvider, mCartHandlerProvider);
  }

  public static AttributesBottomSheetFragment newAttributesBottomSheetFragment() {
    return new AttributesBottomSheetFragment();
  }
}
