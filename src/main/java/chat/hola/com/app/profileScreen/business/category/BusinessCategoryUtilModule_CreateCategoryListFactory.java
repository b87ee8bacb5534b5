/*
 * Dagger factory that obtains the business category list by calling createCategoryList on the
 * module it was built with. Each get() asks the module again and holds no cached list.
 */
package chat.hola.com.app.profileScreen.business.category;

import chat.hola.com.app.profileScreen.model.BusinessCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Provides the activity's category list from BusinessCategoryUtilModule.createCategoryList.
 */
public final class BusinessCategoryUtilModule_CreateCategoryListFactory implements Factory<List<BusinessCategory.Data>> {
  private final BusinessCategoryUtilModule module;

  public BusinessCategoryUtilModule_CreateCategoryListFactory(BusinessCategoryUtilModule module) {
    this.module = module;
  }

  @Override
  public List<BusinessCategory.Data> get() {
    return proxyCreateCategoryList(module);
  }

  public static BusinessCategoryUtilModule_CreateCategoryListFactory create(BusinessCategoryUtilModule module) {
    return new BusinessCategoryUtilModule_CreateCategoryListFactory(module);
  }

  public static List<BusinessCategory.Data> proxyCreateCategoryList(BusinessCategoryUtilModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so injected code never receives a null list.
    return Preconditions.checkNotNull(instance.createCategoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
