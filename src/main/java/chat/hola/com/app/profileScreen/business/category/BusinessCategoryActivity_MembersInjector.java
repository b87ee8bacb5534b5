/*
 * Assigns BusinessCategoryActivity's three injected values (the backend service, the category list
 * and the list adapter) directly to its package-visible fields. There is one static method per
 * field, and each stores the value as given, with no check and no copy.
 */
package chat.hola.com.app.profileScreen.business.category;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.profileScreen.model.BusinessCategory;
import java.util.List;

/**
 * Sets BusinessCategoryActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class BusinessCategoryActivity_MembersInjector {
  private BusinessCategoryActivity_MembersInjector() {
  }

  public static void injectService(BusinessCategoryActivity instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectCategories(BusinessCategoryActivity instance, List<BusinessCategory.Data> categories) {
    instance.categories = categories;
  }

  public static void injectAdapter(BusinessCategoryActivity instance, BusinessCategoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
