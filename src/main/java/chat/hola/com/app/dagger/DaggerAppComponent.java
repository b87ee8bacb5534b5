package chat.hola.com.app.dagger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.AppController_MembersInjector;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.connection.NetworkCheckerService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivity_MembersInjector;
import chat.hola.com.app.home.LandingContract;
import chat.hola.com.app.home.LandingModule_HomeFragment;
import chat.hola.com.app.home.LandingModule_PopularFragment;
import chat.hola.com.app.home.LandingModule_XclusiveFragment;
import chat.hola.com.app.home.LandingModule_TrendingFragment;
import chat.hola.com.app.home.LandingModule_ConnectFragment;
import chat.hola.com.app.home.LandingModule_ContactFragment;
import chat.hola.com.app.home.LandingModule_ProfileFragment;
import chat.hola.com.app.home.LandingPresenter_Factory;
import chat.hola.com.app.home.LandingUtilModule;
import chat.hola.com.app.home.LandingUtilModule_ImageSourcePickerFactory;
import chat.hola.com.app.home.LandingUtilModule_InstaShareFactory;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.post.model.UploadObserver;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity_MembersInjector;
import chat.hola.com.app.profileScreen.language.LanguageContract;
import chat.hola.com.app.profileScreen.language.LanguagePresenter;
import chat.hola.com.app.profileScreen.language.LanguagePresenter_Factory;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity_MembersInjector;
import chat.hola.com.app.profileScreen.localization.LocalizationContract;
import chat.hola.com.app.profileScreen.localization.LocalizationPresenter;
import chat.hola.com.app.profileScreen.localization.LocalizationPresenter_Factory;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import chat.hola.com.app.dagger.module.EcomCartDaggerModule_GetCartScreenFragment;
import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity;
import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity_MembersInjector;
import chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel;
import chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel_Factory;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressActivity;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressActivity_MembersInjector;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel_Factory;
import chat.hola.com.app.ecom.cart.CartViewModel;
import chat.hola.com.app.ecom.cart.CartViewModel_Factory;
import chat.hola.com.app.ecom.cart.EcomCartActivity;
import chat.hola.com.app.ecom.cart.EcomCartActivity_MembersInjector;
import chat.hola.com.app.ecom.cart.EcomCartFragment;
import chat.hola.com.app.ecom.cart.EcomCartFragment_Factory;
import chat.hola.com.app.ecom.cart.EcomCartFragment_MembersInjector;
import chat.hola.com.app.ecom.help.HelpActivity;
import chat.hola.com.app.ecom.help.HelpActivity_MembersInjector;
import chat.hola.com.app.ecom.help.HelpViewModel;
import chat.hola.com.app.ecom.help.HelpViewModel_Factory;
import chat.hola.com.app.ecom.help.helpsubcategory.HelpSubCatActivity;
import chat.hola.com.app.ecom.payment.PaymentMethodActivity;
import chat.hola.com.app.ecom.payment.PaymentMethodActivity_MembersInjector;
import chat.hola.com.app.ecom.payment.PaymentMethodViewModel;
import chat.hola.com.app.ecom.payment.PaymentMethodViewModel_Factory;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity_MembersInjector;
import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;
import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel_Factory;
import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetFragment_Factory;
import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetViewModel;
import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetViewModel_Factory;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetFragment;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetFragment_MembersInjector;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetViewModel;
import chat.hola.com.app.ecom.review.ReviewProductActivity;
import chat.hola.com.app.ecom.review.ReviewProductActivity_MembersInjector;
import chat.hola.com.app.ecom.review.ReviewProductViewModel;
import chat.hola.com.app.ecom.review.ReviewProductViewModel_Factory;
import chat.hola.com.app.ecom.wishlist.WishListActivity;
import chat.hola.com.app.ecom.wishlist.WishListActivity_MembersInjector;
import chat.hola.com.app.ecom.wishlist.WishListViewModel;
import chat.hola.com.app.ecom.wishlist.WishListViewModel_Factory;
import chat.hola.com.app.ecom.wishlist.sort.SortBottomSheet_Factory;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity_MembersInjector;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailViewModel;
import chat.hola.com.app.orderdetails.HistoryOrderDetailActivity;
import chat.hola.com.app.orderdetails.HistoryOrderDetailActivity_MembersInjector;
import chat.hola.com.app.orderdetails.HistoryOrderDetailViewModel;
import chat.hola.com.app.orders.historyscreen.HistoryActivity;
import chat.hola.com.app.orders.historyscreen.HistoryActivity_MembersInjector;
import chat.hola.com.app.orders.historyscreen.HistoryViewModel;
import chat.hola.com.app.orders.historyscreen.HistoryViewModel_Factory;
import chat.hola.com.app.tracking.EcomTrackingActivity;
import chat.hola.com.app.tracking.EcomTrackingActivity_MembersInjector;
import chat.hola.com.app.tracking.EcomTrackingViewModel;
import chat.hola.com.app.tracking.EcomTrackingViewModel_Factory;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.data.DataSource;
import com.ixdevia.data.DataSource_Factory;
import com.ixdevia.data.repository.ecom.AddAddressRepositoryImpl;
import com.ixdevia.data.repository.ecom.AddProductToCartRepositoryImpl;
import com.ixdevia.data.repository.ecom.AddProductToWishListRepositoryImpl;
import com.ixdevia.data.repository.ecom.AddressHandlerRepositoryImpl_Factory;
import com.ixdevia.data.repository.ecom.ApplyPromoCodesRepositoryImpl;
import com.ixdevia.data.repository.ecom.CartHandlerRepositoryImpl_Factory;
import com.ixdevia.data.repository.ecom.ClearWishListRepositoryImpl;
import com.ixdevia.data.repository.ecom.DeleteAddressRepositoryImpl;
import com.ixdevia.data.repository.ecom.DeleteWishListProductRepositoryImpl;
import com.ixdevia.data.repository.ecom.EditAddressRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetAddressRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetCartProductsRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetDeliveryFeeRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetRatableAttributesRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetSellerListRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetSimilarProductsRepositoryImpl;
import com.ixdevia.data.repository.ecom.GetWishListRepositoryImpl;
import com.ixdevia.data.repository.ecom.HelpRepositoryImpl;
import com.ixdevia.data.repository.ecom.IpAddressToLocationRepositoryImpl;
import com.ixdevia.data.repository.ecom.LikeDisLikeReviewRepositoryImpl;
import com.ixdevia.data.repository.ecom.MakeAddressDefaultRepositoryImpl;
import com.ixdevia.data.repository.ecom.NotifyProductAvailabilityRepositoryImpl;
import com.ixdevia.data.repository.ecom.PlaceOrderRepositoryImpl;
import com.ixdevia.data.repository.ecom.ProductDetailsRepositoryImpl;
import com.ixdevia.data.repository.ecom.ProductRateAndReviewRepositoryImpl;
import com.ixdevia.data.repository.ecom.UpdateCartRepositoryImpl;
import com.ixdevia.data.repository.order.GetOrderDetailsRepositoryImpl;
import com.ixdevia.data.repository.order.GetOrderHistoryRepositoryImpl;
import com.ixdevia.data.repository.order.GetPackageDetailsRepositoryImpl;
import com.ixdevia.data.repository.order.TrackingRepositoryImpl;
import com.ixdevia.executor.JobExecutor_Factory;
import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.executor.UIThread_Factory;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase_Factory;
import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.AddressHandlerImpl_Factory;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase_Factory;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.CartHandlerImpl_Factory;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;
import com.ixdevia.interactor.ecom.ClearWishListUseCase_Factory;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase_Factory;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase_Factory;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase_Factory;
import com.ixdevia.interactor.ecom.GetSellerListUseCase;
import com.ixdevia.interactor.ecom.GetSellerListUseCase_Factory;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase_Factory;
import com.ixdevia.interactor.ecom.GetWishListUseCase;
import com.ixdevia.interactor.ecom.GetWishListUseCase_Factory;
import com.ixdevia.interactor.ecom.HelpUseCase;
import com.ixdevia.interactor.ecom.HelpUseCase_Factory;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase_Factory;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase_Factory;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase_Factory;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase_Factory;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase_Factory;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase_Factory;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase_Factory;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase_Factory;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase_Factory;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase_Factory;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase_Factory;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase_Factory;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase_Factory;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase_Factory;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase_Factory;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase_Factory;
import com.ixdevia.interactor.order.GetPackageDetailsUseCase;
import com.ixdevia.interactor.order.GetPackageDetailsUseCase_Factory;
import com.ixdevia.interactor.order.TrackingOrderUseCase;
import com.ixdevia.interactor.order.TrackingOrderUseCase_Factory;
import com.mirono.myapplication.injection.module.ViewModelFactory;

/**
 * The application's graph: the singletons of AppUtilModule and NetworkModule, and one subcomponent
 * per activity, reached through the AndroidInjector map that DaggerApplication and
 * DaggerAppCompatActivity dispatch on.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder>
      landingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder>
      languageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder>
      localizationActivitySubcomponentBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> bindContextProvider;

  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<SessionApiCall> sessionApiCallProvider;

  private Provider<TypefaceManager> typefaceManagerProvider;

  private Provider<UploadObserver> uploadObserverProvider;

  private Provider<BlockDialog> provideBlockDialogProvider;

  private Provider<NetworkConnector> networkConnectorProvider;

  private Provider<ConnectionObserver> connectionObserverProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<HowdooService> howdooServiceProvider;

  private Provider<Retrofit> ecomRetrofitProvider;

  private Provider<EcomPythonService> ecomStreamServiceProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DataSource> dataSourceProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<CartHandler> getCartUseCaseProvider;

  private Provider<AddressHandler> getUseCaseProvider;

  private Provider<UserHandler> shopUserHandlerProvider;

  private Provider<HelpUseCase> helpUseCaseProvider;

  private Provider<GetWishListUseCase> getWishListUseCaseProvider;

  private Provider<ClearWishListUseCase> clearWishListUseCaseProvider;

  private Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider;

  private Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider;

  private Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider;

  private Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  private Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private Provider<EditAddressUseCase> editAddressUseCaseProvider;

  private Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  private Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  private Provider<GetPackageDetailsUseCase> getPackageDetailsUseCaseProvider;

  private Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider;

  private Provider<GetRatableAttributesUseCase> getRatableAttributesUseCaseProvider;

  private Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider;

  private Provider<PdpUseCase> pdpUseCaseProvider;

  private Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider;

  private Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider;

  private Provider<UpdateCartUseCase> updateCartUseCaseProvider;

  private Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider;

  private Provider<GetSellerListUseCase> getSellerListUseCaseProvider;

  private Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider;

  private Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  private Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider;

  private Provider<ApplyPromoCodesUseCase> applyPromoCodesUseCaseProvider;

  private Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private Provider<ActivityBindingModule_HelpAct.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent.Builder> helpSubCatActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WishListActivity.WishListActivitySubcomponent.Builder> wishListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent.Builder> savedAddressListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HistorydetaialsActivity.HistoryOrderDetailActivitySubcomponent.Builder> historyOrderDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent.Builder> historyProductDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent.Builder> ecomTrackingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent.Builder> reviewProductActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent.Builder> paymentMethodActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Builder> productDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent.Builder> ecomCartActivitySubcomponentBuilderProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
        .put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(HelpSubCatActivity.class, (Provider) helpSubCatActivitySubcomponentBuilderProvider)
        .put(WishListActivity.class, (Provider) wishListActivitySubcomponentBuilderProvider)
        .put(SavedAddressListActivity.class, (Provider) savedAddressListActivitySubcomponentBuilderProvider)
        .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentBuilderProvider)
        .put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider)
        .put(HistoryOrderDetailActivity.class, (Provider) historyOrderDetailActivitySubcomponentBuilderProvider)
        .put(HistoryProductDetailActivity.class, (Provider) historyProductDetailActivitySubcomponentBuilderProvider)
        .put(EcomTrackingActivity.class, (Provider) ecomTrackingActivitySubcomponentBuilderProvider)
        .put(ReviewProductActivity.class, (Provider) reviewProductActivitySubcomponentBuilderProvider)
        .put(PaymentMethodActivity.class, (Provider) paymentMethodActivitySubcomponentBuilderProvider)
        .put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentBuilderProvider)
        .put(EcomCartActivity.class, (Provider) ecomCartActivitySubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.landingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder get() {
            return new LandingActivitySubcomponentBuilder();
          }
        };
    this.languageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder get() {
            return new LanguageActivitySubcomponentBuilder();
          }
        };
    this.localizationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder get() {
            return new LocalizationActivitySubcomponentBuilder();
          }
        };
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.bindContextProvider = (Provider) applicationProvider;
    this.getSessionManagerProvider =
        DoubleCheck.provider(
            AppUtilModule_GetSessionManagerFactory.create(builder.appUtilModule, bindContextProvider));
    this.sessionApiCallProvider =
        DoubleCheck.provider(AppUtilModule_SessionApiCallFactory.create(builder.appUtilModule));
    this.typefaceManagerProvider =
        DoubleCheck.provider(
            AppUtilModule_TypefaceManagerFactory.create(builder.appUtilModule, bindContextProvider));
    this.uploadObserverProvider =
        DoubleCheck.provider(AppUtilModule_UploadObserverFactory.create(builder.appUtilModule));
    this.provideBlockDialogProvider =
        DoubleCheck.provider(
            AppUtilModule_ProvideBlockDialogFactory.create(builder.appUtilModule, bindContextProvider));
    this.networkConnectorProvider =
        DoubleCheck.provider(AppUtilModule_NetworkConnectorFactory.create(builder.appUtilModule));
    this.connectionObserverProvider =
        DoubleCheck.provider(AppUtilModule_ConnectionObserverFactory.create(builder.appUtilModule));
    this.retrofitProvider =
        DoubleCheck.provider(NetworkModule_RetrofitFactory.create(builder.netModule));
    this.howdooServiceProvider =
        DoubleCheck.provider(
            NetworkModule_HowdooServiceFactory.create(builder.netModule, retrofitProvider));
    this.ecomRetrofitProvider =
        DoubleCheck.provider(NetworkModule_EcomRetrofitFactory.create(builder.netModule));
    this.ecomStreamServiceProvider =
        DoubleCheck.provider(
            NetworkModule_EcomStreamServiceFactory.create(builder.netModule, ecomRetrofitProvider));
    initializeShop(builder);
  }

  @SuppressWarnings("unchecked")
  private void initializeShop(final Builder builder) {
    this.threadExecutorProvider = (Provider) DoubleCheck.provider(JobExecutor_Factory.create());
    this.postExecutionThreadProvider = (Provider) DoubleCheck.provider(UIThread_Factory.create());
    this.dataSourceProvider = DoubleCheck.provider(DataSource_Factory.create(bindContextProvider, ecomRetrofitProvider));
    this.provideUseCaseHandlerProvider = AppUtilModule_ProvideUseCaseHandlerFactory.create(builder.appUtilModule);
    this.getCartUseCaseProvider = AppUtilModule_GetCartUseCaseFactory.create(builder.appUtilModule, CartHandlerImpl_Factory.create(
        AppUtilModule_ProvideCartRepositoryFactory.create(builder.appUtilModule, CartHandlerRepositoryImpl_Factory.create(dataSourceProvider))));
    this.getUseCaseProvider = AppUtilModule_GetUseCaseFactory.create(builder.appUtilModule, AddressHandlerImpl_Factory.create(
        AppUtilModule_ProvideRepositoryFactory.create(builder.appUtilModule, AddressHandlerRepositoryImpl_Factory.create(dataSourceProvider))));
    this.shopUserHandlerProvider = UserModule_ProvideUserHandlerFactory.create(new UserModule());
    this.helpUseCaseProvider = HelpUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new HelpRepositoryImpl(dataSourceProvider.get()));
    this.getWishListUseCaseProvider = GetWishListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetWishListRepositoryImpl(dataSourceProvider.get()));
    this.clearWishListUseCaseProvider = ClearWishListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new ClearWishListRepositoryImpl(dataSourceProvider.get()));
    this.deleteWishListProductUseCaseProvider = DeleteWishListProductUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new DeleteWishListProductRepositoryImpl(dataSourceProvider.get()));
    this.getAddressUseCaseProvider = GetAddressUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetAddressRepositoryImpl(dataSourceProvider.get()));
    this.makeAddressDefaultUseCaseProvider = MakeAddressDefaultUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new MakeAddressDefaultRepositoryImpl(dataSourceProvider.get()));
    this.addProductToCartUseCaseProvider = AddProductToCartUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new AddProductToCartRepositoryImpl(dataSourceProvider.get()));
    this.getDeliveryFeeUseCaseProvider = GetDeliveryFeeUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetDeliveryFeeRepositoryImpl(dataSourceProvider.get()));
    this.deleteAddressUseCaseProvider = DeleteAddressUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new DeleteAddressRepositoryImpl(dataSourceProvider.get()));
    this.addAddressUseCaseProvider = AddAddressUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new AddAddressRepositoryImpl(dataSourceProvider.get()));
    this.editAddressUseCaseProvider = EditAddressUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new EditAddressRepositoryImpl(dataSourceProvider.get()));
    this.getOrderHistoryUseCaseProvider = GetOrderHistoryUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetOrderHistoryRepositoryImpl(dataSourceProvider.get()));
    this.getOrderDetailsUseCaseProvider = GetOrderDetailsUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetOrderDetailsRepositoryImpl(dataSourceProvider.get()));
    this.getPackageDetailsUseCaseProvider = GetPackageDetailsUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetPackageDetailsRepositoryImpl(dataSourceProvider.get()));
    this.trackingOrderUseCaseProvider = TrackingOrderUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new TrackingRepositoryImpl(dataSourceProvider.get()));
    this.getRatableAttributesUseCaseProvider = GetRatableAttributesUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetRatableAttributesRepositoryImpl(dataSourceProvider.get()));
    this.productRateAndReviewUseCaseProvider = ProductRateAndReviewUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new ProductRateAndReviewRepositoryImpl(dataSourceProvider.get()));
    this.pdpUseCaseProvider = PdpUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new ProductDetailsRepositoryImpl(dataSourceProvider.get()));
    this.likeDisLikeReviewUseCaseProvider = LikeDisLikeReviewUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new LikeDisLikeReviewRepositoryImpl(dataSourceProvider.get()));
    this.addProductToWishListUseCaseProvider = AddProductToWishListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new AddProductToWishListRepositoryImpl(dataSourceProvider.get()));
    this.updateCartUseCaseProvider = UpdateCartUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new UpdateCartRepositoryImpl(dataSourceProvider.get()));
    this.notifyProductAvailabilityUseCaseProvider = NotifyProductAvailabilityUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new NotifyProductAvailabilityRepositoryImpl(dataSourceProvider.get()));
    this.getSellerListUseCaseProvider = GetSellerListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetSellerListRepositoryImpl(dataSourceProvider.get()));
    this.getSimilarProductsUseCaseProvider = GetSimilarProductsUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetSimilarProductsRepositoryImpl(dataSourceProvider.get()));
    this.getCartProductsUseCaseProvider = GetCartProductsUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new GetCartProductsRepositoryImpl(dataSourceProvider.get()));
    this.ipAddressToLocationUseCaseProvider = IpAddressToLocationUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new IpAddressToLocationRepositoryImpl(dataSourceProvider.get()));
    this.applyPromoCodesUseCaseProvider = ApplyPromoCodesUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new ApplyPromoCodesRepositoryImpl(dataSourceProvider.get()));
    this.placeOrderUseCaseProvider = PlaceOrderUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider,
        () -> new PlaceOrderRepositoryImpl(dataSourceProvider.get()));
    this.helpActivitySubcomponentBuilderProvider = () -> new HelpActivitySubcomponentBuilder();
    this.helpSubCatActivitySubcomponentBuilderProvider = () -> new HelpSubCatActivitySubcomponentBuilder();
    this.wishListActivitySubcomponentBuilderProvider = () -> new WishListActivitySubcomponentBuilder();
    this.savedAddressListActivitySubcomponentBuilderProvider = () -> new SavedAddressListActivitySubcomponentBuilder();
    this.addAddressActivitySubcomponentBuilderProvider = () -> new AddAddressActivitySubcomponentBuilder();
    this.historyActivitySubcomponentBuilderProvider = () -> new HistoryActivitySubcomponentBuilder();
    this.historyOrderDetailActivitySubcomponentBuilderProvider = () -> new HistoryOrderDetailActivitySubcomponentBuilder();
    this.historyProductDetailActivitySubcomponentBuilderProvider = () -> new HistoryProductDetailActivitySubcomponentBuilder();
    this.ecomTrackingActivitySubcomponentBuilderProvider = () -> new EcomTrackingActivitySubcomponentBuilder();
    this.reviewProductActivitySubcomponentBuilderProvider = () -> new ReviewProductActivitySubcomponentBuilder();
    this.paymentMethodActivitySubcomponentBuilderProvider = () -> new PaymentMethodActivitySubcomponentBuilder();
    this.productDetailsActivitySubcomponentBuilderProvider = () -> new ProductDetailsActivitySubcomponentBuilder();
    this.ecomCartActivitySubcomponentBuilderProvider = () -> new EcomCartActivitySubcomponentBuilder();
  }

  @Override
  public void inject(DaggerApplication arg0) {
    injectDaggerApplication(arg0);
  }

  @Override
  public void inject(AppController application) {
    injectAppController(application);
  }

  @Override
  public void inject(NetworkCheckerService service) {}

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  private AppController injectAppController(AppController instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    AppController_MembersInjector.injectSessionApiCall(instance, sessionApiCallProvider.get());
    AppController_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AppUtilModule appUtilModule;

    private NetworkModule netModule;

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appUtilModule, AppUtilModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetworkModule.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appUtilModule(AppUtilModule appUtilModule) {
      this.appUtilModule = Preconditions.checkNotNull(appUtilModule);
      return this;
    }

    @Override
    public Builder netModule(NetworkModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }

  private final class LandingActivitySubcomponentBuilder
      extends ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder {
    private LandingUtilModule landingUtilModule;

    private UserModule userModule;

    private LandingActivity seedInstance;

    @Override
    public ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent build() {
      if (landingUtilModule == null) {
        this.landingUtilModule = new LandingUtilModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LandingActivity.class);
      return new LandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * LandingActivity's graph. It builds the fragments that the activity holds; their members are
   * injected when they attach, by the fragment subcomponents below.
   */
  private final class LandingActivitySubcomponentImpl
      implements ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent {
    private Provider<LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder>
        popularFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder>
        xclusiveFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder>
        trendingFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder>
        connectFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<LandingActivity> seedInstanceProvider;

    private Provider<LandingContract.View> landingViewProvider;

    private Provider<SocialShare> instaShareProvider;

    private LandingPresenter_Factory landingPresenterProvider;

    private Provider<UserHandler> provideUserHandlerProvider;

    private Provider<ImageSourcePicker> imageSourcePickerProvider;

    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(
              LandingActivity.class,
              (Provider) DaggerAppComponent.this.landingActivitySubcomponentBuilderProvider)
          .put(
              LanguageActivity.class,
              (Provider) DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider)
          .put(
              LocalizationActivity.class,
              (Provider) DaggerAppComponent.this.localizationActivitySubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PopularFragment.class, (Provider) popularFragmentSubcomponentBuilderProvider)
          .put(XclusiveFragment.class, (Provider) xclusiveFragmentSubcomponentBuilderProvider)
          .put(TrendingFragment.class, (Provider) trendingFragmentSubcomponentBuilderProvider)
          .put(ConnectFragment.class, (Provider) connectFragmentSubcomponentBuilderProvider)
          .put(ContactFragment.class, (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LandingActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.popularFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder get() {
              return new PopularFragmentSubcomponentBuilder();
            }
          };
      this.xclusiveFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder get() {
              return new XclusiveFragmentSubcomponentBuilder();
            }
          };
      this.trendingFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder get() {
              return new TrendingFragmentSubcomponentBuilder();
            }
          };
      this.connectFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder get() {
              return new ConnectFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.landingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.instaShareProvider =
          DoubleCheck.provider(
              LandingUtilModule_InstaShareFactory.create(builder.landingUtilModule, seedInstanceProvider));
      this.landingPresenterProvider =
          LandingPresenter_Factory.create(
              seedInstanceProvider,
              landingViewProvider,
              instaShareProvider,
              DaggerAppComponent.this.bindContextProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              DaggerAppComponent.this.getSessionManagerProvider);
      this.provideUserHandlerProvider =
          DoubleCheck.provider(UserModule_ProvideUserHandlerFactory.create(builder.userModule));
      this.imageSourcePickerProvider =
          DoubleCheck.provider(
              LandingUtilModule_ImageSourcePickerFactory.create(
                  builder.landingUtilModule, seedInstanceProvider));
    }

    @Override
    public void inject(LandingActivity arg0) {
      injectLandingActivity(arg0);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LandingActivity_MembersInjector.injectUploadObserver(
          instance, DaggerAppComponent.this.uploadObserverProvider.get());
      LandingActivity_MembersInjector.injectBlockDialog(
          instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
      LandingActivity_MembersInjector.injectHomeFragment(instance, new HomeFragment());
      LandingActivity_MembersInjector.injectPopularFragment(instance, new PopularFragment());
      LandingActivity_MembersInjector.injectXclusiveFragment(instance, new XclusiveFragment());
      LandingActivity_MembersInjector.injectTrendingFragment(instance, new TrendingFragment());
      LandingActivity_MembersInjector.injectConnectFragment(instance, new ConnectFragment());
      LandingActivity_MembersInjector.injectProfileFragment(instance, new ProfileFragment());
      LandingActivity_MembersInjector.injectContactFragment(instance, new ContactFragment());
      LandingActivity_MembersInjector.injectLandingPresenter(
          instance, landingPresenterProvider.get());
      LandingActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      LandingActivity_MembersInjector.injectNetworkConnector(
          instance, DaggerAppComponent.this.networkConnectorProvider.get());
      LandingActivity_MembersInjector.injectUserHandler(instance, provideUserHandlerProvider.get());
      LandingActivity_MembersInjector.injectImageSourcePicker(
          instance, imageSourcePickerProvider.get());
      LandingActivity_MembersInjector.injectConnectionObserver(
          instance, DaggerAppComponent.this.connectionObserverProvider.get());
      LandingActivity_MembersInjector.injectTypeFaceManager(
          instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      return instance;
    }

    private final class HomeFragmentSubcomponentBuilder
        extends LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public LandingModule_HomeFragment.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements LandingModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class PopularFragmentSubcomponentBuilder
        extends LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder {
      private PopularFragment seedInstance;

      @Override
      public LandingModule_PopularFragment.PopularFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PopularFragment.class);
        return new PopularFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PopularFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PopularFragmentSubcomponentImpl
        implements LandingModule_PopularFragment.PopularFragmentSubcomponent {
      private PopularFragmentSubcomponentImpl(PopularFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PopularFragment arg0) {
        injectPopularFragment(arg0);
      }

      private PopularFragment injectPopularFragment(PopularFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class XclusiveFragmentSubcomponentBuilder
        extends LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder {
      private XclusiveFragment seedInstance;

      @Override
      public LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, XclusiveFragment.class);
        return new XclusiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(XclusiveFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class XclusiveFragmentSubcomponentImpl
        implements LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent {
      private XclusiveFragmentSubcomponentImpl(XclusiveFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(XclusiveFragment arg0) {
        injectXclusiveFragment(arg0);
      }

      private XclusiveFragment injectXclusiveFragment(XclusiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class TrendingFragmentSubcomponentBuilder
        extends LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder {
      private TrendingFragment seedInstance;

      @Override
      public LandingModule_TrendingFragment.TrendingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TrendingFragment.class);
        return new TrendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class TrendingFragmentSubcomponentImpl
        implements LandingModule_TrendingFragment.TrendingFragmentSubcomponent {
      private TrendingFragmentSubcomponentImpl(TrendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TrendingFragment arg0) {
        injectTrendingFragment(arg0);
      }

      private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class ConnectFragmentSubcomponentBuilder
        extends LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder {
      private ConnectFragment seedInstance;

      @Override
      public LandingModule_ConnectFragment.ConnectFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ConnectFragment.class);
        return new ConnectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ConnectFragmentSubcomponentImpl
        implements LandingModule_ConnectFragment.ConnectFragmentSubcomponent {
      private ConnectFragmentSubcomponentImpl(ConnectFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ConnectFragment arg0) {
        injectConnectFragment(arg0);
      }

      private ConnectFragment injectConnectFragment(ConnectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class ContactFragmentSubcomponentBuilder
        extends LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder {
      private ContactFragment seedInstance;

      @Override
      public LandingModule_ContactFragment.ContactFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ContactFragment.class);
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ContactFragmentSubcomponentImpl
        implements LandingModule_ContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment arg0) {
        injectContactFragment(arg0);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder
        extends LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public LandingModule_ProfileFragment.ProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements LandingModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }
  }

  private final class LanguageActivitySubcomponentBuilder
      extends ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder {
    private LanguageActivity seedInstance;

    @Override
    public ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageActivity.class);
      return new LanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LanguageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LanguageActivitySubcomponentImpl
      implements ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent {
    private Provider<LanguageActivity> seedInstanceProvider;

    private Provider<LanguageContract.View> languageViewProvider;

    private LanguagePresenter_Factory languagePresenterProvider;

    private LanguageActivitySubcomponentImpl(LanguageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguageActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.languageViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.languagePresenterProvider =
          LanguagePresenter_Factory.create(
              languageViewProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              DaggerAppComponent.this.ecomStreamServiceProvider);
    }

    @Override
    public void inject(LanguageActivity arg0) {
      injectLanguageActivity(arg0);
    }

    private LanguagePresenter getLanguagePresenter() {
      return languagePresenterProvider.get();
    }

    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LanguageActivity_MembersInjector.injectMLanguagePresenter(instance, getLanguagePresenter());
      LanguageActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class LocalizationActivitySubcomponentBuilder
      extends ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder {
    private LocalizationActivity seedInstance;

    @Override
    public ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocalizationActivity.class);
      return new LocalizationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocalizationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LocalizationActivitySubcomponentImpl
      implements ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent {
    private Provider<LocalizationActivity> seedInstanceProvider;

    private Provider<LocalizationContract.View> localizationViewProvider;

    private LocalizationPresenter_Factory localizationPresenterProvider;

    private LocalizationActivitySubcomponentImpl(LocalizationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalizationActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.localizationViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.localizationPresenterProvider =
          LocalizationPresenter_Factory.create(
              localizationViewProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              DaggerAppComponent.this.ecomStreamServiceProvider);
    }

    @Override
    public void inject(LocalizationActivity arg0) {
      injectLocalizationActivity(arg0);
    }

    private LocalizationPresenter getLocalizationPresenter() {
      return localizationPresenterProvider.get();
    }

    private LocalizationActivity injectLocalizationActivity(LocalizationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LocalizationActivity_MembersInjector.injectMLocalizationPresenter(
          instance, getLocalizationPresenter());
      return instance;
    }
  }

  private final class HelpActivitySubcomponentBuilder extends ActivityBindingModule_HelpAct.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public ActivityBindingModule_HelpAct.HelpActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpActivity.class);
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HelpActivitySubcomponentImpl implements ActivityBindingModule_HelpAct.HelpActivitySubcomponent {
    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilder builder) {
      this.helpViewModelProvider = HelpViewModel_Factory.create(DaggerAppComponent.this.helpUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(HelpViewModel.class, helpViewModelProvider)
              .build());
    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HelpActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpSubCatActivitySubcomponentBuilder extends ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent.Builder {
    private HelpSubCatActivity seedInstance;

    @Override
    public ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpSubCatActivity.class);
      return new HelpSubCatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpSubCatActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HelpSubCatActivitySubcomponentImpl implements ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent {
    private HelpSubCatActivitySubcomponentImpl(HelpSubCatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpSubCatActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(HelpSubCatActivity arg0) {
      injectHelpSubCatActivity(arg0);
    }

    private HelpSubCatActivity injectHelpSubCatActivity(HelpSubCatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class WishListActivitySubcomponentBuilder extends ActivityBindingModule_WishListActivity.WishListActivitySubcomponent.Builder {
    private WishListActivity seedInstance;

    @Override
    public ActivityBindingModule_WishListActivity.WishListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WishListActivity.class);
      return new WishListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WishListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WishListActivitySubcomponentImpl implements ActivityBindingModule_WishListActivity.WishListActivitySubcomponent {
    private Provider<WishListViewModel> wishListViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private WishListActivitySubcomponentImpl(WishListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WishListActivitySubcomponentBuilder builder) {
      this.wishListViewModelProvider = WishListViewModel_Factory.create(DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getWishListUseCaseProvider, DaggerAppComponent.this.clearWishListUseCaseProvider, DaggerAppComponent.this.deleteWishListProductUseCaseProvider, DaggerAppComponent.this.shopUserHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(WishListViewModel.class, wishListViewModelProvider)
              .build());
    }

    @Override
    public void inject(WishListActivity arg0) {
      injectWishListActivity(arg0);
    }

    private WishListActivity injectWishListActivity(WishListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      WishListActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      WishListActivity_MembersInjector.injectMSortBottomSheet(instance, SortBottomSheet_Factory.create(viewModelFactoryProvider).get());
      return instance;
    }
  }

  private final class SavedAddressListActivitySubcomponentBuilder extends ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent.Builder {
    private SavedAddressListActivity seedInstance;

    @Override
    public ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SavedAddressListActivity.class);
      return new SavedAddressListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SavedAddressListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SavedAddressListActivitySubcomponentImpl implements ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent {
    private Provider<SavedAddressListViewModel> savedAddressListViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private SavedAddressListActivitySubcomponentImpl(SavedAddressListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedAddressListActivitySubcomponentBuilder builder) {
      this.savedAddressListViewModelProvider = SavedAddressListViewModel_Factory.create(DaggerAppComponent.this.getAddressUseCaseProvider, DaggerAppComponent.this.makeAddressDefaultUseCaseProvider, DaggerAppComponent.this.addProductToCartUseCaseProvider, DaggerAppComponent.this.getDeliveryFeeUseCaseProvider, DaggerAppComponent.this.deleteAddressUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(SavedAddressListViewModel.class, savedAddressListViewModelProvider)
              .build());
    }

    @Override
    public void inject(SavedAddressListActivity arg0) {
      injectSavedAddressListActivity(arg0);
    }

    private SavedAddressListActivity injectSavedAddressListActivity(SavedAddressListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SavedAddressListActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddAddressActivitySubcomponentBuilder extends ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent.Builder {
    private AddAddressActivity seedInstance;

    @Override
    public ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddAddressActivity.class);
      return new AddAddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddAddressActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddAddressActivitySubcomponentImpl implements ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent {
    private Provider<AddAddressViewModel> addAddressViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private AddAddressActivitySubcomponentImpl(AddAddressActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddAddressActivitySubcomponentBuilder builder) {
      this.addAddressViewModelProvider = AddAddressViewModel_Factory.create(DaggerAppComponent.this.addAddressUseCaseProvider, DaggerAppComponent.this.editAddressUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(AddAddressViewModel.class, addAddressViewModelProvider)
              .build());
    }

    @Override
    public void inject(AddAddressActivity arg0) {
      injectAddAddressActivity(arg0);
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddAddressActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HistoryActivitySubcomponentBuilder extends ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent.Builder {
    private HistoryActivity seedInstance;

    @Override
    public ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryActivity.class);
      return new HistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HistoryActivitySubcomponentImpl implements ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent {
    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private HistoryActivitySubcomponentImpl(HistoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryActivitySubcomponentBuilder builder) {
      this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.getOrderHistoryUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(HistoryViewModel.class, historyViewModelProvider)
              .build());
    }

    @Override
    public void inject(HistoryActivity arg0) {
      injectHistoryActivity(arg0);
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HistoryActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HistoryOrderDetailActivitySubcomponentBuilder extends ActivityBindingModule_HistorydetaialsActivity.HistoryOrderDetailActivitySubcomponent.Builder {
    private HistoryOrderDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_HistorydetaialsActivity.HistoryOrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryOrderDetailActivity.class);
      return new HistoryOrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryOrderDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HistoryOrderDetailActivitySubcomponentImpl implements ActivityBindingModule_HistorydetaialsActivity.HistoryOrderDetailActivitySubcomponent {
    private Provider<HistoryOrderDetailViewModel> historyOrderDetailViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private HistoryOrderDetailActivitySubcomponentImpl(HistoryOrderDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryOrderDetailActivitySubcomponentBuilder builder) {
      this.historyOrderDetailViewModelProvider = () -> new HistoryOrderDetailViewModel(DaggerAppComponent.this.getOrderDetailsUseCaseProvider.get(), DaggerAppComponent.this.provideUseCaseHandlerProvider.get());
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(HistoryOrderDetailViewModel.class, historyOrderDetailViewModelProvider)
              .build());
    }

    @Override
    public void inject(HistoryOrderDetailActivity arg0) {
      injectHistoryOrderDetailActivity(arg0);
    }

    private HistoryOrderDetailActivity injectHistoryOrderDetailActivity(HistoryOrderDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HistoryOrderDetailActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HistoryProductDetailActivitySubcomponentBuilder extends ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent.Builder {
    private HistoryProductDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryProductDetailActivity.class);
      return new HistoryProductDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryProductDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HistoryProductDetailActivitySubcomponentImpl implements ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent {
    private Provider<HistoryProductDetailViewModel> historyProductDetailViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private HistoryProductDetailActivitySubcomponentImpl(HistoryProductDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryProductDetailActivitySubcomponentBuilder builder) {
      this.historyProductDetailViewModelProvider = () -> new HistoryProductDetailViewModel(DaggerAppComponent.this.getPackageDetailsUseCaseProvider.get(), DaggerAppComponent.this.provideUseCaseHandlerProvider.get());
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(HistoryProductDetailViewModel.class, historyProductDetailViewModelProvider)
              .build());
    }

    @Override
    public void inject(HistoryProductDetailActivity arg0) {
      injectHistoryProductDetailActivity(arg0);
    }

    private HistoryProductDetailActivity injectHistoryProductDetailActivity(HistoryProductDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HistoryProductDetailActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EcomTrackingActivitySubcomponentBuilder extends ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent.Builder {
    private EcomTrackingActivity seedInstance;

    @Override
    public ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EcomTrackingActivity.class);
      return new EcomTrackingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EcomTrackingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EcomTrackingActivitySubcomponentImpl implements ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent {
    private Provider<EcomTrackingViewModel> ecomTrackingViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private EcomTrackingActivitySubcomponentImpl(EcomTrackingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EcomTrackingActivitySubcomponentBuilder builder) {
      this.ecomTrackingViewModelProvider = EcomTrackingViewModel_Factory.create(DaggerAppComponent.this.trackingOrderUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(EcomTrackingViewModel.class, ecomTrackingViewModelProvider)
              .build());
    }

    @Override
    public void inject(EcomTrackingActivity arg0) {
      injectEcomTrackingActivity(arg0);
    }

    private EcomTrackingActivity injectEcomTrackingActivity(EcomTrackingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EcomTrackingActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ReviewProductActivitySubcomponentBuilder extends ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent.Builder {
    private ReviewProductActivity seedInstance;

    @Override
    public ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReviewProductActivity.class);
      return new ReviewProductActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReviewProductActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ReviewProductActivitySubcomponentImpl implements ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent {
    private Provider<ReviewProductViewModel> reviewProductViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private ReviewProductActivitySubcomponentImpl(ReviewProductActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewProductActivitySubcomponentBuilder builder) {
      this.reviewProductViewModelProvider = ReviewProductViewModel_Factory.create(DaggerAppComponent.this.getRatableAttributesUseCaseProvider, DaggerAppComponent.this.productRateAndReviewUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(ReviewProductViewModel.class, reviewProductViewModelProvider)
              .build());
    }

    @Override
    public void inject(ReviewProductActivity arg0) {
      injectReviewProductActivity(arg0);
    }

    private ReviewProductActivity injectReviewProductActivity(ReviewProductActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ReviewProductActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PaymentMethodActivitySubcomponentBuilder extends ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent.Builder {
    private PaymentMethodActivity seedInstance;

    @Override
    public ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PaymentMethodActivity.class);
      return new PaymentMethodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentMethodActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class PaymentMethodActivitySubcomponentImpl implements ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent {
    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private PaymentMethodActivitySubcomponentImpl(PaymentMethodActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentMethodActivitySubcomponentBuilder builder) {
      this.paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(PaymentMethodViewModel.class, paymentMethodViewModelProvider)
              .build());
    }

    @Override
    public void inject(PaymentMethodActivity arg0) {
      injectPaymentMethodActivity(arg0);
    }

    private PaymentMethodActivity injectPaymentMethodActivity(PaymentMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PaymentMethodActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProductDetailsActivitySubcomponentBuilder extends ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Builder {
    private ProductDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProductDetailsActivity.class);
      return new ProductDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ProductDetailsActivitySubcomponentImpl implements ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent {
    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<AttributesBottomSheetViewModel> attributesBottomSheetViewModelProvider;

    private Provider<SellerBottomSheetViewModel> sellerBottomSheetViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductDetailsActivitySubcomponentBuilder builder) {
      this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(DaggerAppComponent.this.pdpUseCaseProvider, DaggerAppComponent.this.likeDisLikeReviewUseCaseProvider, DaggerAppComponent.this.addProductToWishListUseCaseProvider, DaggerAppComponent.this.deleteWishListProductUseCaseProvider, DaggerAppComponent.this.updateCartUseCaseProvider, DaggerAppComponent.this.notifyProductAvailabilityUseCaseProvider, DaggerAppComponent.this.addProductToCartUseCaseProvider, DaggerAppComponent.this.getSellerListUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getSimilarProductsUseCaseProvider, DaggerAppComponent.this.shopUserHandlerProvider, DaggerAppComponent.this.getCartUseCaseProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.attributesBottomSheetViewModelProvider = AttributesBottomSheetViewModel_Factory.create(DaggerAppComponent.this.addProductToCartUseCaseProvider, DaggerAppComponent.this.updateCartUseCaseProvider, DaggerAppComponent.this.notifyProductAvailabilityUseCaseProvider, DaggerAppComponent.this.pdpUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.getCartUseCaseProvider);
      this.sellerBottomSheetViewModelProvider = () -> new SellerBottomSheetViewModel();
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(3)
              .put(ProductDetailsViewModel.class, productDetailsViewModelProvider)
              .put(AttributesBottomSheetViewModel.class, attributesBottomSheetViewModelProvider)
              .put(SellerBottomSheetViewModel.class, sellerBottomSheetViewModelProvider)
              .build());
    }

    @Override
    public void inject(ProductDetailsActivity arg0) {
      injectProductDetailsActivity(arg0);
    }

    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ProductDetailsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      ProductDetailsActivity_MembersInjector.injectMAttributesBottomSheetFragment(instance, AttributesBottomSheetFragment_Factory.create(viewModelFactoryProvider, DaggerAppComponent.this.getCartUseCaseProvider).get());
      SellerBottomSheetFragment sellerBottomSheetFragment = new SellerBottomSheetFragment();
      SellerBottomSheetFragment_MembersInjector.injectMViewModelFactory(sellerBottomSheetFragment, viewModelFactoryProvider.get());
      ProductDetailsActivity_MembersInjector.injectMSellerBottomSheetFragment(instance, sellerBottomSheetFragment);
      ProductDetailsActivity_MembersInjector.injectManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class EcomCartActivitySubcomponentBuilder extends ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent.Builder {
    private EcomCartActivity seedInstance;

    @Override
    public ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EcomCartActivity.class);
      return new EcomCartActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EcomCartActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EcomCartActivitySubcomponentImpl implements ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent {
    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<EcomCartDaggerModule_GetCartScreenFragment.EcomCartFragmentSubcomponent.Builder>
        ecomCartFragmentSubcomponentBuilderProvider;

    private EcomCartActivitySubcomponentImpl(EcomCartActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EcomCartActivitySubcomponentBuilder builder) {
      this.cartViewModelProvider = CartViewModel_Factory.create(DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getCartProductsUseCaseProvider, DaggerAppComponent.this.ipAddressToLocationUseCaseProvider, DaggerAppComponent.this.updateCartUseCaseProvider, DaggerAppComponent.this.applyPromoCodesUseCaseProvider, DaggerAppComponent.this.placeOrderUseCaseProvider, DaggerAppComponent.this.getUseCaseProvider, DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.shopUserHandlerProvider);
      this.viewModelFactoryProvider = () -> new ViewModelFactory(
          MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newMapBuilder(1)
              .put(CartViewModel.class, cartViewModelProvider)
              .build());
      this.ecomCartFragmentSubcomponentBuilderProvider = () -> new EcomCartFragmentSubcomponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
              .put(EcomCartFragment.class, (Provider) ecomCartFragmentSubcomponentBuilderProvider)
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private final class EcomCartFragmentSubcomponentBuilder
        extends EcomCartDaggerModule_GetCartScreenFragment.EcomCartFragmentSubcomponent.Builder {
      private EcomCartFragment seedInstance;

      @Override
      public EcomCartDaggerModule_GetCartScreenFragment.EcomCartFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EcomCartFragment.class);
        return new EcomCartFragmentSubcomponentImpl();
      }

      @Override
      public void seedInstance(EcomCartFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class EcomCartFragmentSubcomponentImpl
        implements EcomCartDaggerModule_GetCartScreenFragment.EcomCartFragmentSubcomponent {
      @Override
      public void inject(EcomCartFragment arg0) {
        injectEcomCartFragment(arg0);
      }

      private EcomCartFragment injectEcomCartFragment(EcomCartFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, EcomCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        EcomCartFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        EcomCartFragment_MembersInjector.injectMAddressHandler(instance, DaggerAppComponent.this.getUseCaseProvider.get());
        return instance;
      }
    }

    @Override
    public void inject(EcomCartActivity arg0) {
      injectEcomCartActivity(arg0);
    }

    private EcomCartActivity injectEcomCartActivity(EcomCartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EcomCartActivity_MembersInjector.injectMEcomCartFragment(instance, EcomCartFragment_Factory.create(
          this::getDispatchingAndroidInjectorOfFragment2, viewModelFactoryProvider, DaggerAppComponent.this.getUseCaseProvider).get());
      return instance;
    }
  }
}
