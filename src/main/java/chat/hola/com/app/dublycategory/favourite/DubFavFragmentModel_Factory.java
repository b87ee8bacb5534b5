/*
 * Dagger factory that builds a DubFavFragmentModel through its empty constructor and then fills
 * its two injected fields from the providers.
 */
package chat.hola.com.app.dublycategory.favourite;

import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;
import chat.hola.com.app.lanrato.Dub;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DubFavFragmentModel_Factory implements Factory<DubFavFragmentModel> {
  private final Provider<List<Dub>> dubsProvider;

  private final Provider<DubFavListAdapter> adapterProvider;

  public DubFavFragmentModel_Factory(
      Provider<List<Dub>> dubsProvider, Provider<DubFavListAdapter> adapterProvider) {
    this.dubsProvider = dubsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DubFavFragmentModel get() {
    DubFavFragmentModel instance = new DubFavFragmentModel();
    // The fields are set after construction, so the constructor itself would still see them as
    // null.
    instance.dubs = dubsProvider.get();
    instance.adapter = adapterProvider.get();
    return instance;
  }

  public static DubFavFragmentModel_Factory create(
      Provider<List<Dub>> dubsProvider, Provider<DubFavListAdapter> adapterProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new DubFavFragmentModel_Factory(dubsProvider, adapterProvider);
  }
}
