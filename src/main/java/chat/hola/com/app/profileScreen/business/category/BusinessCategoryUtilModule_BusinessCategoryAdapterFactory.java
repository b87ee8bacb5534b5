/*
 * A Dagger factory that builds a BusinessCategoryAdapter by taking the list, activity and typeface
 * manager from its providers and passing them to the module's createCategoryAdapter. The factory
 * keeps no result of its own. Each get() call asks every provider again and calls the module
 * again, so reuse of one adapter depends on how the providers and this factory are wrapped. If the
 * module returns null, the factory throws instead of returning it.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.model.BusinessCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BusinessCategoryUtilModule_BusinessCategoryAdapterFactory implements Factory<BusinessCategoryAdapter> {
  private final BusinessCategoryUtilModule module;

  private final Provider<List<BusinessCategory.Data>> categoriesProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public BusinessCategoryUtilModule_BusinessCategoryAdapterFactory(BusinessCategoryUtilModule module, Provider<List<BusinessCategory.Data>> categoriesProvider, Provider<Activity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.categoriesProvider = categoriesProvider;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public BusinessCategoryAdapter get() {
    // Each provider is read in parameter order on every call; nothing is cached here.
    return proxyBusinessCategoryAdapter(module, categoriesProvider.get(), contextProvider.get(), typefaceManagerProvider.get());
  }

  /**
   * Only stores the module and providers; none are invoked until get() runs.
   */
  public static BusinessCategoryUtilModule_BusinessCategoryAdapterFactory create(BusinessCategoryUtilModule module, Provider<List<BusinessCategory.Data>> categoriesProvider, Provider<Activity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new BusinessCategoryUtilModule_BusinessCategoryAdapterFactory(module, categoriesProvider, contextProvider, typefaceManagerProvider);
  }

  public static BusinessCategoryAdapter proxyBusinessCategoryAdapter(BusinessCategoryUtilModule instance, List<BusinessCategory.Data> categories, Activity context, TypefaceManager typefaceManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // createCategoryAdapter returns null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.createCategoryAdapter(categories, context, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
