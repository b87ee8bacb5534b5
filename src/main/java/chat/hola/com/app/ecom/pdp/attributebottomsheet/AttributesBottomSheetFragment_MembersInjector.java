/*
 * Sets the two injected fields of an already-built AttributesBottomSheetFragment, one from each
 * provider. injectMembers pulls a value from each provider and passes it to the static setters,
 * which the factory also calls directly after construction. The setters assign without any checks,
 * so a null from a provider is stored as is.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.ixdevia.interactor.ecom.CartHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributesBottomSheetFragment_MembersInjector implements MembersInjector<AttributesBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CartHandler> mCartHandlerProvider;

  public AttributesBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CartHandler> mCartHandlerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCartHandlerProvider = mCartHandlerProvider;
  }

  public static MembersInjector<AttributesBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CartHandler> mCartHandlerProvider) {
    return new AttributesBottomSheetFragment_MembersInjector(mViewModelFactoryProvider, mCartHandlerProvider);
  }

  @Override
  public void injectMembers(AttributesBottomSheetFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice can replace both
    // fields with new objects.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMCartHandler(instance, mCartHandlerProvider.get());
  }

  public static void injectMViewModelFactory(AttributesBottomSheetFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Direct assignment from this class only compiles if the fragment field is not private, since
    // this injector is a separate class in the same package.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMCartHandler(AttributesBottomSheetFragment instance,
      CartHandler mCartHandler) {
    instance.mCartHandler = mCartHandler;
  }
}
