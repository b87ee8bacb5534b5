/*
 * Builds a fully injected EcomCartFragment. get() creates the fragment with its no-argument
 * constructor, then sets the child fragment injector through DaggerFragment's injector and the
 * view-model factory and address handler through the static helpers of
 * EcomCartFragment_MembersInjector. It sets the same fields in the same order as that injector
 * does. Each get() returns a new instance and asks each provider once.
 */
package chat.hola.com.app.ecom.cart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdevia.interactor.ecom.AddressHandler;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcomCartFragment_Factory implements Factory<EcomCartFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AddressHandler> mAddressHandlerProvider;

  public EcomCartFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AddressHandler> mAddressHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAddressHandlerProvider = mAddressHandlerProvider;
  }

  @Override
  public EcomCartFragment get() {
    // The fragment is constructed before anything is injected, so its constructor cannot rely on
    // mViewModelFactory or mAddressHandler being set.
    EcomCartFragment instance = newEcomCartFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    EcomCartFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    EcomCartFragment_MembersInjector.injectMAddressHandler(instance, mAddressHandlerProvider.get());
    return instance;
  }

  public static EcomCartFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AddressHandler> mAddressHandlerProvider) {
    return new EcomCartFragment_Factory(childFragmentInjectorProvider, mViewModelFactoryProvider, mAddressHandlerProvider);
  }

  /**
   * Returns a bare fragment whose injectable fields stay null until they are injected, here by
   * get() or by EcomCartFragment_MembersInjector.
   */
  public static EcomCartFragment newEcomCartFragment() {
    return new EcomCartFragment();
  }
}
