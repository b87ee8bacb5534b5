package chat.hola.com.app.dagger;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;
import chat.hola.com.app.ecom.help.HelpActivity;
import chat.hola.com.app.ecom.help.helpsubcategory.HelpSubCatActivity;
import chat.hola.com.app.ecom.wishlist.WishListActivity;
import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressActivity;
import chat.hola.com.app.orders.historyscreen.HistoryActivity;
import chat.hola.com.app.orderdetails.HistoryOrderDetailActivity;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity;
import chat.hola.com.app.tracking.EcomTrackingActivity;
import chat.hola.com.app.ecom.review.ReviewProductActivity;
import chat.hola.com.app.ecom.payment.PaymentMethodActivity;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.ecom.cart.EcomCartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts each activity subcomponent's builder into the AndroidInjector map under its activity's
 * class.
 */
@Module(
    includes = {
        ActivityBindingModule_ContactSyncLandingPage.class,
        ActivityBindingModule_LanguageActivity.class,
        ActivityBindingModule_LocalizationActivity.class,
        ActivityBindingModule_HelpAct.class,
        ActivityBindingModule_HelpSubCat.class,
        ActivityBindingModule_WishListActivity.class,
        ActivityBindingModule_SavedAddressListActivity.class,
        ActivityBindingModule_AddAddressDetailsActivity.class,
        ActivityBindingModule_HistoryActivity.class,
        ActivityBindingModule_HistorydetaialsActivity.class,
        ActivityBindingModule_HistoryDetailsActivity.class,
        ActivityBindingModule_EcomTrackingActivity.class,
        ActivityBindingModule_ReviewProductActivity.class,
        ActivityBindingModule_PaymentMethodActivity.class,
        ActivityBindingModule_ProductDetailsActivity.class,
        ActivityBindingModule_EcomCartActivity.class
    }
)
public abstract class ActivityBindingModule {

  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindLandingActivityInjectorFactory(
      ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(LanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindLanguageActivityInjectorFactory(
      ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(LocalizationActivity.class)
  abstract AndroidInjector.Factory<?> bindLocalizationActivityInjectorFactory(
      ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<?> bindHelpActivityInjectorFactory(
      ActivityBindingModule_HelpAct.HelpActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(HelpSubCatActivity.class)
  abstract AndroidInjector.Factory<?> bindHelpSubCatActivityInjectorFactory(
      ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(WishListActivity.class)
  abstract AndroidInjector.Factory<?> bindWishListActivityInjectorFactory(
      ActivityBindingModule_WishListActivity.WishListActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(SavedAddressListActivity.class)
  abstract AndroidInjector.Factory<?> bindSavedAddressListActivityInjectorFactory(
      ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(AddAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAddAddressActivityInjectorFactory(
      ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindHistoryActivityInjectorFactory(
      ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(HistoryOrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindHistoryOrderDetailActivityInjectorFactory(
      ActivityBindingModule_HistorydetaialsActivity.HistoryOrderDetailActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(HistoryProductDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindHistoryProductDetailActivityInjectorFactory(
      ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(EcomTrackingActivity.class)
  abstract AndroidInjector.Factory<?> bindEcomTrackingActivityInjectorFactory(
      ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(ReviewProductActivity.class)
  abstract AndroidInjector.Factory<?> bindReviewProductActivityInjectorFactory(
      ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(PaymentMethodActivity.class)
  abstract AndroidInjector.Factory<?> bindPaymentMethodActivityInjectorFactory(
      ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindProductDetailsActivityInjectorFactory(
      ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Builder builder);
  @Binds
  @IntoMap
  @ClassKey(EcomCartActivity.class)
  abstract AndroidInjector.Factory<?> bindEcomCartActivityInjectorFactory(
      ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent.Builder builder);
}
