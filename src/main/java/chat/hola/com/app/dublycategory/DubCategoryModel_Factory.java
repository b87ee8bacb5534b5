/*
 * Dagger factory that builds a new DubCategoryModel on each get call, taking the row list and the
 * adapter from its two providers at that moment.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.dublycategory.modules.CategoriesCombo;
import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DubCategoryModel_Factory implements Factory<DubCategoryModel> {
  private final Provider<List<CategoriesCombo>> categoriesProvider;

  private final Provider<DubCategoryAdapter> adapterProvider;

  public DubCategoryModel_Factory(
      Provider<List<CategoriesCombo>> categoriesProvider,
      Provider<DubCategoryAdapter> adapterProvider) {
    this.categoriesProvider = categoriesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DubCategoryModel get() {
    // The factory does not cache, so two get calls give two models; any scoping is up to whoever
    // wraps this factory.
    return new DubCategoryModel(categoriesProvider.get(), adapterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DubCategoryModel_Factory create(
      Provider<List<CategoriesCombo>> categoriesProvider,
      Provider<DubCategoryAdapter> adapterProvider) {
    return new DubCategoryModel_Factory(categoriesProvider, adapterProvider);
  }
}
