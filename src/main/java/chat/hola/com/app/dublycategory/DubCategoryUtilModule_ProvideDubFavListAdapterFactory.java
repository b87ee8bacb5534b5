/*
 * Dagger factory that exposes the module's provideDubFavListAdapter method as a Factory. get takes
 * the List<Dub>, the activity and the typeface manager from their providers and passes them, with
 * the module instance, to the static proxy. The proxy calls the module method and rejects a null
 * adapter.
 */
package chat.hola.com.app.dublycategory;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;
import chat.hola.com.app.lanrato.Dub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DubCategoryUtilModule_ProvideDubFavListAdapterFactory implements Factory<DubFavListAdapter> {
  /**
   * The module instance whose provide method builds the adapter; it is held directly, not through
   * a provider.
   */
  private final DubCategoryUtilModule module;

  /**
   * Supplies the List<Dub> that is passed to provideDubFavListAdapter.
   */
  private final Provider<List<Dub>> listProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public DubCategoryUtilModule_ProvideDubFavListAdapterFactory(
      DubCategoryUtilModule module,
      Provider<List<Dub>> listProvider,
      Provider<Activity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public DubFavListAdapter get() {
    return proxyProvideDubFavListAdapter(module, listProvider.get(), activityProvider.get(), typefaceManagerProvider.get());
  }

  public static DubCategoryUtilModule_ProvideDubFavListAdapterFactory create(
      DubCategoryUtilModule module,
      Provider<List<Dub>> listProvider,
      Provider<Activity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new DubCategoryUtilModule_ProvideDubFavListAdapterFactory(module, listProvider, activityProvider, typefaceManagerProvider);
  }

  /**
   * Static entry that calls the module method directly and can be used without a factory instance.
   */
  public static DubFavListAdapter proxyProvideDubFavListAdapter(
      DubCategoryUtilModule instance, List<Dub> list, Activity activity, TypefaceManager typefaceManager) {
    // If the module method returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDubFavListAdapter(list, activity, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
