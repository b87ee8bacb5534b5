/*
 * Defines a Dagger subcomponent that injects ProductDetailsActivity from a graph of nine modules,
 * eight from the shared dagger.module package and UserModule from this one, layered over the
 * parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.AddToCartUseCaseModule;
import chat.hola.com.app.dagger.module.AttributesBottomSheetDaggerModule;
import chat.hola.com.app.dagger.module.DeleteWishListProductUseCaseModule;
import chat.hola.com.app.dagger.module.EcomProductDetaillsModelModule;
import chat.hola.com.app.dagger.module.GetSimilarProductsUseCaseModule;
import chat.hola.com.app.dagger.module.NotifyProductUseCaseModule;
import chat.hola.com.app.dagger.module.SellerBottomSheetDaggerModule;
import chat.hola.com.app.dagger.module.ViewMoreSellersUseCaseModule;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProductDetailsActivity {
  /**
   * Private constructor keeps this annotation holder from being instantiated.
   */
  private ActivityBindingModule_ProductDetailsActivity() {}

  /**
   * All nine modules feed one graph, so a type bound by two of them is a duplicate binding that
   * fails the Dagger build; UserModule needs no import because it shares this package.
   */
  @Subcomponent(modules = {EcomProductDetaillsModelModule.class, AttributesBottomSheetDaggerModule.class, DeleteWishListProductUseCaseModule.class, SellerBottomSheetDaggerModule.class, NotifyProductUseCaseModule.class, AddToCartUseCaseModule.class, GetSimilarProductsUseCaseModule.class, ViewMoreSellersUseCaseModule.class, UserModule.class})
  @ActivityScoped
  public interface ProductDetailsActivitySubcomponent extends AndroidInjector<ProductDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailsActivity> {}
  }
}
