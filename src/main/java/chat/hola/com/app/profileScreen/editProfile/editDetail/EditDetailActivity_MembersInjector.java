/*
 * Fills the Dagger-injected fields of an EditDetailActivity from three providers. injectMembers
 * first hands the activity the support and platform fragment injectors that its
 * DaggerAppCompatActivity base stores, then sets the presenter. Each call to injectMembers calls
 * get() on every provider once, so whether instances are shared depends on how those providers are
 * scoped. The constructor and create only capture the providers; nothing is fetched until
 * injection runs.
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditDetailActivity_MembersInjector implements MembersInjector<EditDetailActivity> {
  /**
   * The base activity keeps one injector for androidx fragments and a separate one for platform
   * fragments, so each has its own provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EditDetailPresenter> presenterProvider;

  public EditDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditDetailPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditDetailPresenter> presenterProvider) {
    return new EditDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible inside this package.
   */
  public static void injectPresenter(EditDetailActivity instance,
      EditDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(EditDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
