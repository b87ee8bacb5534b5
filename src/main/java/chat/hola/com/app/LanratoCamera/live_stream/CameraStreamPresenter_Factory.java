/*
 * Dagger factory for the tabbed camera's presenter: create() wraps a view provider, and each get()
 * asks that provider for the view and builds a new CameraStreamPresenter around it.
 */
package chat.hola.com.app.LanratoCamera.live_stream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraStreamPresenter_Factory implements Factory<CameraStreamPresenter> {
  private final Provider<CameraStreamContract.View> viewProvider;

  public CameraStreamPresenter_Factory(Provider<CameraStreamContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CameraStreamPresenter get() {
    return new CameraStreamPresenter(viewProvider.get());
  }

  public static CameraStreamPresenter_Factory create(Provider<CameraStreamContract.View> viewProvider) {
    return new CameraStreamPresenter_Factory(viewProvider);
  }
}
