/*
 * Builds a new DeeparTabCameraPresenter on every get call. It constructs the presenter with no
 * arguments, then sets its view and LiveStreamService fields from the two providers through the
 * presenter's members injector. Nothing is cached here.
 */
package chat.hola.com.app.LanratoCamera.deepar;

import chat.hola.com.app.Networking.LiveStreamService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeparTabCameraPresenter_Factory implements Factory<DeeparTabCameraPresenter> {
  private final Provider<DeeparTabCameraContract.View> viewProvider;

  private final Provider<LiveStreamService> apiServicesProvider;

  public DeeparTabCameraPresenter_Factory(
      Provider<DeeparTabCameraContract.View> viewProvider,
      Provider<LiveStreamService> apiServicesProvider) {
    this.viewProvider = viewProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public DeeparTabCameraPresenter get() {
    // Because the fields are injected after construction, the presenter's constructor runs while
    // view and apiServices are still null.
    DeeparTabCameraPresenter instance = new DeeparTabCameraPresenter();
    DeeparTabCameraPresenter_MembersInjector.injectView(instance, viewProvider.get());
    DeeparTabCameraPresenter_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static DeeparTabCameraPresenter_Factory create(
      Provider<DeeparTabCameraContract.View> viewProvider,
      Provider<LiveStreamService> apiServicesProvider) {
    return new DeeparTabCameraPresenter_Factory(viewProvider, apiServicesProvider);
  }

  /** Proxies {@link DeeparTabCameraPresenter#DeeparTabCameraPresenter()}. */
  public static DeeparTabCameraPresenter newDeeparTabCameraPresenter() {
    // This returns a bare presenter with no fields set, so the caller must inject them.
    return new DeeparTabCameraPresenter();
  }
}
