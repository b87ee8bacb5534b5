/*
 * Dagger factory that exposes the module's provideDubCategoryAdapter method as a Factory. get
 * takes the row list, the activity and the typeface manager from their providers and passes them,
 * together with the module instance, to the static proxy. The proxy calls the module method and
 * rejects a null result, so a null adapter is never injected.
 */
package chat.hola.com.app.dublycategory;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;
import chat.hola.com.app.dublycategory.modules.CategoriesCombo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DubCategoryUtilModule_ProvideDubCategoryAdapterFactory implements Factory<DubCategoryAdapter> {
  /**
   * The module instance whose provide method builds the adapter; it is held directly, not through
   * a provider.
   */
  private final DubCategoryUtilModule module;

  private final Provider<List<CategoriesCombo>> listProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public DubCategoryUtilModule_ProvideDubCategoryAdapterFactory(
      DubCategoryUtilModule module,
      Provider<List<CategoriesCombo>> listProvider,
      Provider<Activity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public DubCategoryAdapter get() {
    // Each get resolves all three providers again and asks the module for a new adapter.
    return proxyProvideDubCategoryAdapter(module, listProvider.get(), activityProvider.get(), typefaceManagerProvider.get());
  }

  public static DubCategoryUtilModule_ProvideDubCategoryAdapterFactory create(
      DubCategoryUtilModule module,
      Provider<List<CategoriesCombo>> listProvider,
      Provider<Activity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new DubCategoryUtilModule_ProvideDubCategoryAdapterFactory(module, listProvider, activityProvider, typefaceManagerProvider);
  }

  /**
   * Static entry that calls the module method directly and can be used without a factory instance.
   */
  public static DubCategoryAdapter proxyProvideDubCategoryAdapter(
      DubCategoryUtilModule instance, List<CategoriesCombo> list, Activity activity, TypefaceManager typefaceManager) {
    // If provideDubCategoryAdapter returns null, checkNotNull throws NullPointerException with
    // this message instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideDubCategoryAdapter(list, activity, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
