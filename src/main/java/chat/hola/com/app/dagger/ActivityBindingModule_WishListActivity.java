/*
 * Defines a Dagger subcomponent that injects WishListActivity from five modules in the shared
 * dagger.module package plus UserModule from this one, over the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.ClearWishListUseCaseModel;
import chat.hola.com.app.dagger.module.DeleteWishListProductUseCaseModule;
import chat.hola.com.app.dagger.module.GetWishListProductsUseCaseModule;
import chat.hola.com.app.dagger.module.SortBottomSheetModule;
import chat.hola.com.app.dagger.module.WishListViewModelModule;
import chat.hola.com.app.ecom.wishlist.WishListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WishListActivity.WishListActivitySubcomponent.class)
public abstract class ActivityBindingModule_WishListActivity {
  private ActivityBindingModule_WishListActivity() {}

  /**
   * All six modules form one graph, so a type bound twice fails the Dagger build;
   * DeleteWishListProductUseCaseModule is also used by the product details subcomponent, a
   * separate graph.
   */
  @Subcomponent(modules = {GetWishListProductsUseCaseModule.class, ClearWishListUseCaseModel.class, SortBottomSheetModule.class, WishListViewModelModule.class, DeleteWishListProductUseCaseModule.class, UserModule.class})
  @ActivityScoped
  public interface WishListActivitySubcomponent extends AndroidInjector<WishListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WishListActivity> {}
  }
}
