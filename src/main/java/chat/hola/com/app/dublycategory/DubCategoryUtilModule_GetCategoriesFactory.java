/*
 * Lets Dagger obtain the activity's category list: get delegates to proxyGetCategories, which
 * calls provideCategoriesList on the given DubCategoryUtilModule.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.dublycategory.modules.CategoriesCombo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DubCategoryUtilModule_GetCategoriesFactory implements Factory<List<CategoriesCombo>> {
  private final DubCategoryUtilModule module;

  public DubCategoryUtilModule_GetCategoriesFactory(DubCategoryUtilModule module) {
    this.module = module;
  }

  @Override
  public List<CategoriesCombo> get() {
    return proxyGetCategories(module);
  }

  public static DubCategoryUtilModule_GetCategoriesFactory create(DubCategoryUtilModule module) {
    return new DubCategoryUtilModule_GetCategoriesFactory(module);
  }

  public static List<CategoriesCombo> proxyGetCategories(DubCategoryUtilModule instance) {
    // A null result throws a NullPointerException with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideCategoriesList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
