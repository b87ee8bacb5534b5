/*
 * A Dagger module that gives each activity scope one empty category list and an adapter built
 * around that same list instance. Because both are activity-scoped, anything in the scope that
 * injects the list works on the list the adapter was given.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.profileScreen.model.BusinessCategory;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class BusinessCategoryUtilModule {
  @ActivityScoped
  @Provides
  List<BusinessCategory.Data> createCategoryList() {
    // Starts empty; entries must be added to this shared instance later.
    return new ArrayList<>();
  }

  @ActivityScoped
  @Provides
  BusinessCategoryAdapter createCategoryAdapter(List<BusinessCategory.Data> categories,
      Activity context, TypefaceManager typefaceManager) {
    return new BusinessCategoryAdapter(categories, context, typefaceManager);
  }
}
