/*
 * Dagger factory for DubFavFragmentPresenter. The presenter is built with its no-argument
 * constructor, and its three fields are then filled from the providers on every get, so each
 * instance gets whatever the providers return at that moment.
 */
package chat.hola.com.app.dublycategory.favourite;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.LanratoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DubFavFragmentPresenter_Factory implements Factory<DubFavFragmentPresenter> {
  private final Provider<LanratoService> lanratoServiceProvider;

  private final Provider<DubFavFragmentModel> dubFavModelProvider;

  private final Provider<HowdooService> howdooServiceProvider;

  public DubFavFragmentPresenter_Factory(
      Provider<LanratoService> lanratoServiceProvider,
      Provider<DubFavFragmentModel> dubFavModelProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.lanratoServiceProvider = lanratoServiceProvider;
    this.dubFavModelProvider = dubFavModelProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  @Override
  public DubFavFragmentPresenter get() {
    // Construction comes first; the constructor body runs before any injected field is set.
    DubFavFragmentPresenter instance = new DubFavFragmentPresenter();
    // Field assignment needs these fields to be reachable from this package, as the generated code
    // here is in the same package.
    instance.lanratoService = lanratoServiceProvider.get();
    instance.dubFavModel = dubFavModelProvider.get();
    instance.howdooService = howdooServiceProvider.get();
    return instance;
  }

  /**
   * Only wraps the providers; nothing is created until get is called.
   */
  public static DubFavFragmentPresenter_Factory create(
      Provider<LanratoService> lanratoServiceProvider,
      Provider<DubFavFragmentModel> dubFavModelProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new DubFavFragmentPresenter_Factory(
        lanratoServiceProvider, dubFavModelProvider, howdooServiceProvider);
  }
}
