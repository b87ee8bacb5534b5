/*
 * Injects BankDetailActivity's fields under Dagger's MembersInjector contract. After the two
 * fragment injectors of the DaggerAppCompatActivity base, it sets the presenter and the loader,
 * each from its stored provider. Providers are only queried inside injectMembers, with one get per
 * field per call, so building through create or the constructor resolves nothing. The static
 * injectPresenter and injectLoader each write a single field directly and can be used apart from
 * injectMembers.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Utilities.Loader;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class BankDetailActivity_MembersInjector implements MembersInjector<BankDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<BankDetailPresenter> presenterProvider;
  private final Provider<Loader> loaderProvider;

  public BankDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BankDetailPresenter> presenterProvider,
      Provider<Loader> loaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BankDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BankDetailPresenter> presenterProvider,
      Provider<Loader> loaderProvider) {
    return new BankDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, loaderProvider);
  }

  @Override
  public void injectMembers(BankDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Both must be set before onCreate attaches the presenter. delete, showLoader and hideLoader
    // then use them without null checks.
    injectPresenter(instance, presenterProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPresenter(BankDetailActivity instance, BankDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoader(BankDetailActivity instance, Loader loader) {
    instance.loader = loader;
  }
}
