/*
 * Injects an EcomCartFragment that already exists, as opposed to one built by
 * EcomCartFragment_Factory. injectMembers sets the DaggerFragment child injector, then the
 * view-model factory, then the address handler, pulling one value from each provider per call. The
 * two static helpers are also called by EcomCartFragment_Factory.get(), so both paths write the
 * same fields.
 */
package chat.hola.com.app.ecom.cart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdevia.interactor.ecom.AddressHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EcomCartFragment_MembersInjector implements MembersInjector<EcomCartFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AddressHandler> mAddressHandlerProvider;

  public EcomCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AddressHandler> mAddressHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAddressHandlerProvider = mAddressHandlerProvider;
  }

  public static MembersInjector<EcomCartFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AddressHandler> mAddressHandlerProvider) {
    return new EcomCartFragment_MembersInjector(childFragmentInjectorProvider, mViewModelFactoryProvider, mAddressHandlerProvider);
  }

  /**
   * Assigns the value as given, null included, which requires EcomCartFragment.mViewModelFactory
   * to stay visible to this package.
   */
  public static void injectMViewModelFactory(EcomCartFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Same direct assignment for the address handler; EcomCartFragment_Factory.get() calls it after
   * injectMViewModelFactory.
   */
  public static void injectMAddressHandler(EcomCartFragment instance,
      AddressHandler mAddressHandler) {
    instance.mAddressHandler = mAddressHandler;
  }

  @Override
  public void injectMembers(EcomCartFragment instance) {
    // The superclass field is filled first, then the fragment's own fields, matching the order
    // used in EcomCartFragment_Factory.get().
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAddressHandler(instance, mAddressHandlerProvider.get());
  }
}
