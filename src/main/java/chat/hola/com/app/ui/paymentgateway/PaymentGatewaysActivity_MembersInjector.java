/*
 * Fills PaymentGatewaysActivity's injected fields. injectMembers sets the two fragment injectors
 * for the DaggerAppCompatActivity base, then the presenter, adapter and loader that onCreate
 * relies on. Each value is pulled from its provider at injection time. The static setters let
 * other code assign one field at a time.
 */
package chat.hola.com.app.ui.paymentgateway;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class PaymentGatewaysActivity_MembersInjector implements MembersInjector<PaymentGatewaysActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Provides the presenter whose attach and paymentGateways the screen calls in onCreate.
   */
  private final Provider<PaymentGatewaysPresenter> presenterProvider;
  private final Provider<PaymentGatewayAdapter> adapterProvider;
  private final Provider<Loader> loaderProvider;

  public PaymentGatewaysActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PaymentGatewaysPresenter> presenterProvider,
      Provider<PaymentGatewayAdapter> adapterProvider,
      Provider<Loader> loaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<PaymentGatewaysActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PaymentGatewaysPresenter> presenterProvider,
      Provider<PaymentGatewayAdapter> adapterProvider,
      Provider<Loader> loaderProvider) {
    // Just stores the providers; nothing is built until injectMembers.
    return new PaymentGatewaysActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, adapterProvider, loaderProvider);
  }

  @Override
  public void injectMembers(PaymentGatewaysActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter, adapter and loader are all set before onCreate uses them, since injection
    // completes before the screen's views are built.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPresenter(PaymentGatewaysActivity instance, PaymentGatewaysPresenter presenter) {
    // Direct field write, so presenter in the activity must stay non-private.
    instance.presenter = presenter;
  }

  public static void injectAdapter(PaymentGatewaysActivity instance, PaymentGatewayAdapter adapter) {
    // The adapter set here is the one onCreate installs on the list and showGateways refreshes.
    instance.adapter = adapter;
  }

  public static void injectLoader(PaymentGatewaysActivity instance, Loader loader) {
    // This loader is shown and hidden by showLoader and hideLoader.
    instance.loader = loader;
  }
}
