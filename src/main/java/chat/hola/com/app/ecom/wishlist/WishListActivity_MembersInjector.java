/*
 * Fills the injectable fields of a WishListActivity from four providers. injectMembers first
 * passes the two fragment injectors to the DaggerAppCompatActivity base injector, then sets the
 * view-model factory and sort bottom sheet fields directly. Each provider's get() is called once
 * per injectMembers call. The static inject methods let other code set a single field without
 * building this injector.
 */
package chat.hola.com.app.ecom.wishlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import chat.hola.com.app.ecom.wishlist.sort.SortBottomSheet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WishListActivity_MembersInjector implements MembersInjector<WishListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SortBottomSheet> mSortBottomSheetProvider;

  public WishListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SortBottomSheet> mSortBottomSheetProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSortBottomSheetProvider = mSortBottomSheetProvider;
  }

  /**
   * Same as the constructor; the providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<WishListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SortBottomSheet> mSortBottomSheetProvider) {
    return new WishListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mSortBottomSheetProvider);
  }

  @Override
  public void injectMembers(WishListActivity instance) {
    // Base-class fields go first, through the base activity's own injector, before this activity's
    // fields are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSortBottomSheet(instance, mSortBottomSheetProvider.get());
  }

  public static void injectMViewModelFactory(
      WishListActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    // A plain field write, so mViewModelFactory must be visible from this package; a null instance
    // throws NullPointerException here.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMSortBottomSheet(
      WishListActivity instance, SortBottomSheet mSortBottomSheet) {
    // The value is stored as given, so a null from the provider leaves the field null.
    instance.mSortBottomSheet = mSortBottomSheet;
  }
}
