/*
 * Fills the mViewModelFactory field of a SortBottomSheet that has already been created, using a
 * ViewModelProvider.Factory provider. injectMembers fetches from the provider on each call and
 * hands the value to the static injectMViewModelFactory. SortBottomSheet_Factory also calls that
 * static method after it constructs a sheet.
 */
package chat.hola.com.app.ecom.wishlist.sort;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortBottomSheet_MembersInjector implements MembersInjector<SortBottomSheet> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SortBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SortBottomSheet> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SortBottomSheet_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortBottomSheet instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SortBottomSheet instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A plain field assignment, so a later call replaces the factory set before it.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
