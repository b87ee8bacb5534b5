/*
 * Sets the view and LiveStreamService fields of an existing DeeparTabCameraPresenter.
 * injectMembers pulls one value from each provider per call. The static inject methods let a
 * caller such as the presenter factory assign values it already holds.
 */
package chat.hola.com.app.LanratoCamera.deepar;

import chat.hola.com.app.Networking.LiveStreamService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeparTabCameraPresenter_MembersInjector implements MembersInjector<DeeparTabCameraPresenter> {
  private final Provider<DeeparTabCameraContract.View> viewProvider;

  private final Provider<LiveStreamService> apiServicesProvider;

  public DeeparTabCameraPresenter_MembersInjector(
      Provider<DeeparTabCameraContract.View> viewProvider,
      Provider<LiveStreamService> apiServicesProvider) {
    this.viewProvider = viewProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<DeeparTabCameraPresenter> create(
      Provider<DeeparTabCameraContract.View> viewProvider,
      Provider<LiveStreamService> apiServicesProvider) {
    return new DeeparTabCameraPresenter_MembersInjector(viewProvider, apiServicesProvider);
  }

  @Override
  public void injectMembers(DeeparTabCameraPresenter instance) {
    // The view is set before apiServices, and each provider's get runs once per injection.
    injectView(instance, viewProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
  }

  public static void injectView(
      DeeparTabCameraPresenter instance, DeeparTabCameraContract.View view) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is.
    instance.view = view;
  }

  public static void injectApiServices(
      DeeparTabCameraPresenter instance, LiveStreamService apiServices) {
    instance.apiServices = apiServices;
  }
}
