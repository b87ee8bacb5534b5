/*
 * Sets a SellerBottomSheetFragment's view model factory field from a provider. injectMembers takes
 * a fresh value from the provider on each call. The static setter lets code that already holds a
 * factory, such as the fragment itself after a restore, assign it directly.
 */
package chat.hola.com.app.ecom.pdp.sellerbottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerBottomSheetFragment_MembersInjector implements MembersInjector<SellerBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SellerBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SellerBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SellerBottomSheetFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SellerBottomSheetFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SellerBottomSheetFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
