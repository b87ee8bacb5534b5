/*
 * Creates LanguagePresenter objects for Dagger in two steps: a no-argument constructor builds the
 * presenter, then the view, HowdooService and EcomPythonService taken from the three providers are
 * written into its fields through the static setters of LanguagePresenter_MembersInjector.
 */
package chat.hola.com.app.profileScreen.language;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<LanguageContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> ecomPythonServiceProvider;

  public LanguagePresenter_Factory(
      Provider<LanguageContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomPythonServiceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.ecomPythonServiceProvider = ecomPythonServiceProvider;
  }

  @Override
  public LanguagePresenter get() {
    // The dependencies are set only after construction, so the presenter's constructor cannot rely
    // on these fields yet.
    LanguagePresenter instance = newLanguagePresenter();
    // Each provider is asked again on every get call; whether the same object comes back depends
    // on that provider's own scoping.
    LanguagePresenter_MembersInjector.injectMView(instance, viewProvider.get());
    LanguagePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    LanguagePresenter_MembersInjector.injectMEcomService(instance, ecomPythonServiceProvider.get());
    return instance;
  }

  public static LanguagePresenter_Factory create(
      Provider<LanguageContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomPythonServiceProvider) {
    return new LanguagePresenter_Factory(viewProvider, serviceProvider, ecomPythonServiceProvider);
  }

  public static LanguagePresenter newLanguagePresenter() {
    return new LanguagePresenter();
  }
}
