/*
 * Creates SortBottomSheet instances with the no-argument constructor, then sets their view model
 * factory field through SortBottomSheet_MembersInjector. Each get() call takes the factory value
 * from the stored provider.
 */
package chat.hola.com.app.ecom.wishlist.sort;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortBottomSheet_Factory implements Factory<SortBottomSheet> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SortBottomSheet_Factory(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public SortBottomSheet get() {
    SortBottomSheet instance = newSortBottomSheet();
    SortBottomSheet_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    return instance;
  }

  public static SortBottomSheet_Factory create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SortBottomSheet_Factory(mViewModelFactoryProvider);
  }

  /**
   * Returns a bare sheet whose mViewModelFactory is not yet set; a caller using this directly must
   * inject that field.
   */
  public static SortBottomSheet newSortBottomSheet() {
    return new SortBottomSheet();
  }
}
