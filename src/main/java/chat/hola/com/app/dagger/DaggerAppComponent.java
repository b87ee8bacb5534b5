package chat.hola.com.app.dagger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.RTMPStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.RTMPStreamPlayerActivity_MembersInjector;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.RTMPStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.RTMPStreamBroadcasterActivity_MembersInjector;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity_MembersInjector;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersContract;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersPresenter;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.ViewersAdapter;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadCastUtilModule;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadCastUtilModule_GiftFragmentFactory;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadCastUtilModule_ViewersAdapterFactory;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.LiveStreamPresenterContract;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.LiveStreamPresenterImpl;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity_MembersInjector;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerUtilModule;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerUtilModule_ViewersAdapterFactory;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import chat.hola.com.app.calling.myapplication.utility.CallingViewUtil;
import chat.hola.com.app.calling.video.call.CallingActivity;
import chat.hola.com.app.calling.video.call.CallingActivity_MembersInjector;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.live_stream.utility.AlertProgress;
import com.google.gson.Gson;
import chat.hola.com.app.Networking.LanratoService;
import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity;
import chat.hola.com.app.LanratoCamera.live_stream.CameraStreamContract;
import chat.hola.com.app.LanratoCamera.live_stream.CameraStreamPresenter_Factory;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity_MembersInjector;
import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity_MembersInjector;
import chat.hola.com.app.LanratoCamera.deepar.DeeparTabCameraContract;
import chat.hola.com.app.LanratoCamera.deepar.DeeparTabCameraPresenter_Factory;
import chat.hola.com.app.dublycategory.DubCategoryActivity;
import chat.hola.com.app.dublycategory.DubCategoryActivity_MembersInjector;
import chat.hola.com.app.dublycategory.DubCategoryContract;
import chat.hola.com.app.dublycategory.DubCategoryModel_Factory;
import chat.hola.com.app.dublycategory.DubCategoryModule_DubFavFragment;
import chat.hola.com.app.dublycategory.DubCategoryPresenter_Factory;
import chat.hola.com.app.dublycategory.DubCategoryUtilModule;
import chat.hola.com.app.dublycategory.DubCategoryUtilModule_GetCategoriesFactory;
import chat.hola.com.app.dublycategory.DubCategoryUtilModule_GetFavDubsFactory;
import chat.hola.com.app.dublycategory.DubCategoryUtilModule_ProvideDubCategoryAdapterFactory;
import chat.hola.com.app.dublycategory.DubCategoryUtilModule_ProvideDubFavListAdapterFactory;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment;
import chat.hola.com.app.dublycategory.favourite.DubFavFragmentModel_Factory;
import chat.hola.com.app.dublycategory.favourite.DubFavFragmentPresenter_Factory;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment_MembersInjector;
import chat.hola.com.app.dublycategory.modules.CategoriesCombo;
import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;
import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;
import java.util.List;
import chat.hola.com.app.AppController_MembersInjector;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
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
import chat.hola.com.app.home.LandingModule_CommentFragment;
import chat.hola.com.app.home.LandingUtilModule_AlertDialogBuilderFactory;
import chat.hola.com.app.home.LandingUtilModule_CommentAdapterFactory;
import chat.hola.com.app.home.LandingUtilModule_FriendListFactory;
import chat.hola.com.app.home.LandingUtilModule_GetFriendRequestAdapterFactory;
import chat.hola.com.app.home.LandingUtilModule_ContentAdapterFactory;
import chat.hola.com.app.home.LandingUtilModule_GetCommentsFactory;
import chat.hola.com.app.home.LandingUtilModule_HeaderAdapterFactory;
import chat.hola.com.app.home.LandingUtilModule_HeadersFactory;
import chat.hola.com.app.home.LandingUtilModule_ReportReasonsFactory;
import chat.hola.com.app.home.LandingUtilModule_SocialListsFactory;
import chat.hola.com.app.home.LandingUtilModule_SuggestUserAdapterFactory;
import chat.hola.com.app.home.LandingUtilModule_TrendingContentFactory;
import chat.hola.com.app.home.LandingUtilModule_UsersFactory;
import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.comment.CommentFragmentAdapter;
import chat.hola.com.app.home.comment.CommentFragmentAdapter_Factory;
import chat.hola.com.app.comment.CommentUtilModule;
import chat.hola.com.app.comment.CommentUtilModule_GetCommentsFactory;
import chat.hola.com.app.home.comment.CommentFragmentPresenter_Factory;
import chat.hola.com.app.home.comment.CommentFragment_MembersInjector;
import chat.hola.com.app.home.home.HomeFragment_MembersInjector;
import chat.hola.com.app.home.home.HomeModel;
import chat.hola.com.app.home.home.HomePresenter;
import chat.hola.com.app.home.home.HomePresenter_Factory;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.home.popular.PopularFragment_MembersInjector;
import chat.hola.com.app.home.popular.PopularModel;
import chat.hola.com.app.home.popular.PopularPresenter;
import chat.hola.com.app.home.popular.PopularPresenter_Factory;
import chat.hola.com.app.home.trending.TrendingFragment_MembersInjector;
import chat.hola.com.app.home.trending.TrendingPresenter;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;
import chat.hola.com.app.home.xclusive.XclusiveFragment_MembersInjector;
import chat.hola.com.app.home.xclusive.XclusiveModel_Factory;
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
import chat.hola.com.app.home.xclusive.XclusivePresenter;
import chat.hola.com.app.home.xclusive.XclusivePresenter_Factory;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.SocialDetailModel;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity_MembersInjector;
import chat.hola.com.app.socialDetail.SocialDetailContract;
import chat.hola.com.app.socialDetail.SocialDetailModule_CommentFragment;
import chat.hola.com.app.socialDetail.SocialDetailPresenter_Factory;
import chat.hola.com.app.socialDetail.SocialDetailUtilModule;
import chat.hola.com.app.socialDetail.SocialDetailUtilModule_AlertDialogBuilderFactory;
import chat.hola.com.app.socialDetail.SocialDetailUtilModule_DataListFactory;
import chat.hola.com.app.socialDetail.SocialDetailUtilModule_ReportReasonsFactory;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.contact.ContactFragment_MembersInjector;
import chat.hola.com.app.home.contact.FriendRequestAdapter;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.lanrato.Dub;
import chat.hola.com.app.lanrato.DubsActivity;
import chat.hola.com.app.lanrato.DubsActivity_MembersInjector;
import chat.hola.com.app.lanrato.DubsAdapter;
import chat.hola.com.app.lanrato.DubsUtilModule;
import chat.hola.com.app.lanrato.DubsUtilModule_GetDubsFactory;
import chat.hola.com.app.lanrato.DubsUtilModule_ProvideDubsAdapterFactory;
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

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.transfer_to_friend.TransferPresenter_Factory;
import chat.hola.com.app.transfer_to_friend.TransferToFriendActivity;
import chat.hola.com.app.transfer_to_friend.TransferToFriendActivity_MembersInjector;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity_MembersInjector;
import chat.hola.com.app.ui.dashboard.WalletDashboardPresenter_Factory;
import chat.hola.com.app.ui.dashboard.WalletDashboardUtilModule;
import chat.hola.com.app.ui.dashboard.WalletDashboardUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.dashboard.WalletDashboardUtilModule_TransactionDataFactory;
import chat.hola.com.app.ui.dashboard.WalletDashboardUtilModule_WalletTransactionAdapterFactory;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.kyc.KycActivity_MembersInjector;
import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.password.RechargePasswordActivity_MembersInjector;
import chat.hola.com.app.ui.password.RechargePasswordUtilModule;
import chat.hola.com.app.ui.password.RechargePasswordUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity_MembersInjector;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysPresenter_Factory;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysUtilModule;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysUtilModule_PaymentGatewayAdapterFactory;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysUtilModule_PaymentGatewaysFactory;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity_MembersInjector;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.recharge.RechargeActivity_MembersInjector;
import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.stripe.AddStripeActivity_MembersInjector;
import chat.hola.com.app.ui.stripe.AddStripeUtilModule;
import chat.hola.com.app.ui.stripe.AddStripeUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;
import chat.hola.com.app.ui.wallet.WebActivity;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity_MembersInjector;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountUtilModule;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity_MembersInjector;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountPresenter_Factory;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountUtilModule;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountUtilModule_ProvideAdapterFactory;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountUtilModule_ProvideBankListFactory;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity_MembersInjector;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailPresenter_Factory;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailUtilModule;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity_MembersInjector;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailUtilModule;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailUtilModule_ProvideBankListFactory;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity_MembersInjector;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodPresenter_Factory;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodUtilModule;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodUtilModule_ProvideLoaderFactory;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodUtilModule_WithdrawMethodAdapterFactory;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodUtilModule_WithdrawMethodsFactory;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity_MembersInjector;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogUtilModule;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogUtilModule_ProvideWithdrawLogListFactory;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogUtilModule_WithdrawLogsAdapterFactory;
import chat.hola.com.app.wallet.transaction.TransactionActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity_MembersInjector;
import chat.hola.com.app.wallet.transaction.TransactionModule_AllFragment;
import chat.hola.com.app.wallet.transaction.TransactionModule_CreditFragment;
import chat.hola.com.app.wallet.transaction.TransactionModule_DebitFragment;
import chat.hola.com.app.wallet.transaction.TransactionPagerAdap;
import chat.hola.com.app.wallet.transaction.TransactionUtilModule;
import chat.hola.com.app.wallet.transaction.TransactionUtilModule_FragmentManagerFactory;
import chat.hola.com.app.wallet.transaction.TransactionUtilModule_ProvideFragmentsListFactory;
import chat.hola.com.app.wallet.transaction.TransactionUtilModule_ProvideTransactionPagerAdapFactory;
import chat.hola.com.app.wallet.transaction.all.AllFragment;
import chat.hola.com.app.wallet.transaction.all.AllFragment_Factory;
import chat.hola.com.app.wallet.transaction.all.AllFragment_MembersInjector;
import chat.hola.com.app.wallet.transaction.all.AllPresenter_Factory;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment_Factory;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment_MembersInjector;
import chat.hola.com.app.wallet.transaction.credit.CreditPresenter_Factory;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment_Factory;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment_MembersInjector;
import chat.hola.com.app.wallet.transaction.debit.DebitPresenter_Factory;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

import chat.hola.com.app.base.BaseFragment_MembersInjector;
import chat.hola.com.app.coin.adapter.CoinPackageAdapter;
import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.coin.base.CoinModule_CoinPackFragment;
import chat.hola.com.app.coin.base.CoinUtilModule;
import chat.hola.com.app.coin.base.CoinUtilModule_CoinPackageAdapterFactory;
import chat.hola.com.app.coin.base.CoinUtilModule_CoinPackagesFactory;
import chat.hola.com.app.coin.model.CoinPackage;
import chat.hola.com.app.coin.pack.CoinPackFragment;
import chat.hola.com.app.coin.pack.CoinPackFragment_MembersInjector;
import chat.hola.com.app.coin.pack.CoinPackPresenter_Factory;

import chat.hola.com.app.referral_code.ReferralCodeActivity;
import chat.hola.com.app.referral_code.ReferralCodeActivity_MembersInjector;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity_MembersInjector;
import chat.hola.com.app.send_star_packet.SendStarPacketActivity;
import chat.hola.com.app.send_star_packet.SendStarPacketActivity_MembersInjector;
import chat.hola.com.app.star_configuration.EmailVerifyActivity;
import chat.hola.com.app.star_configuration.EmailVerifyActivity_MembersInjector;
import chat.hola.com.app.star_configuration.NumberVerifyActivity;
import chat.hola.com.app.star_configuration.NumberVerifyActivity_MembersInjector;
import chat.hola.com.app.star_configuration.StarConfigurationActivity;
import chat.hola.com.app.star_configuration.StarConfigurationActivity_MembersInjector;
import chat.hola.com.app.star_configuration.VerificationActivity;
import chat.hola.com.app.star_configuration.VerificationActivity_MembersInjector;
import chat.hola.com.app.stars.StarActivity;
import chat.hola.com.app.stars.StarActivity_MembersInjector;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity_MembersInjector;
import chat.hola.com.app.user_verification.RequestNumberOTPActivity;
import chat.hola.com.app.user_verification.RequestNumberOTPActivity_MembersInjector;
import chat.hola.com.app.user_verification.VerifyEmailOTPActivity;
import chat.hola.com.app.user_verification.VerifyEmailOTPActivity_MembersInjector;
import chat.hola.com.app.user_verification.phone.VerifyNumberModel_Factory;
import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.subscription.SubscriptionModule_ActiveFragment;
import chat.hola.com.app.subscription.SubscriptionModule_CancelledFragment;
import chat.hola.com.app.subscription.active.ActiveFragment;
import chat.hola.com.app.subscription.active.ActiveFragment_MembersInjector;
import chat.hola.com.app.subscription.active.ActivePresenter_Factory;
import chat.hola.com.app.subscription.cancelled.CancelledFragment;
import chat.hola.com.app.subscription.cancelled.CancelledFragment_MembersInjector;
import chat.hola.com.app.subscription.cancelled.CancelledPresenter_Factory;
import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity_MembersInjector;
import chat.hola.com.app.user_verification.phone.VerifyNumberPresenter_Factory;

import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity_MembersInjector;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionPresenter;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.collections.collection.CollectionActivity_MembersInjector;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity_MembersInjector;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity_MembersInjector;
import chat.hola.com.app.collections.edit_collection.EditCollectionPresenter;
import chat.hola.com.app.home.LandingModule_CollectionFragment;
import chat.hola.com.app.home.LandingModule_PurchaseFragment;
import chat.hola.com.app.home.profile.ProfileFragment_MembersInjector;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileActivity_MembersInjector;
import chat.hola.com.app.profileScreen.ProfileModule_CollectionFragment;
import chat.hola.com.app.profileScreen.ProfileModule_PaidFragment;
import chat.hola.com.app.profileScreen.ProfileModule_PurchaseFragment;
import chat.hola.com.app.profileScreen.ProfilePresenter_Factory;
import chat.hola.com.app.profileScreen.ProfilePresenter_MembersInjector;
import chat.hola.com.app.profileScreen.ProfileUtilModule_CollectionFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_LikedPostFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_LiveStreamHistoryFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_PaidFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_ProfileStoryFragFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_PurchaseFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_StoryFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_TagFragmentFactory;
import chat.hola.com.app.profileScreen.bottomProfileMenu.ProfileMenuFrag;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity_MembersInjector;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule_BusinessCategoryAdapterFactory;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule_CreateCategoryListFactory;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity_MembersInjector;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormPresenter_Factory;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity_MembersInjector;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyPresenter_Factory;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment_MembersInjector;
import chat.hola.com.app.profileScreen.collection.CollectionPresenter_Factory;
import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity;
import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.EditNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditNameActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity;
import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailPresenter_Factory;
import chat.hola.com.app.profileScreen.model.BusinessCategory;
import chat.hola.com.app.profileScreen.paid.PaidFragment;
import chat.hola.com.app.profileScreen.paid.PaidFragment_MembersInjector;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment_MembersInjector;
import chat.hola.com.app.profileScreen.purchase.PurchasePresenter_Factory;
import java.util.List;

import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity_MembersInjector;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity_MembersInjector;
import chat.hola.com.app.profileScreen.discover.InviteContactActivity;
import chat.hola.com.app.profileScreen.discover.InviteContactActivity_MembersInjector;
import chat.hola.com.app.profileScreen.discover.contact.ContactModel_Factory;
import chat.hola.com.app.Networking.connection.ContactHolder;
import chat.hola.com.app.Networking.observer.ContactObserver;
import chat.hola.com.app.profileScreen.discover.contact.ContactPresenter_Factory;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity_MembersInjector;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity_MembersInjector;
import chat.hola.com.app.profileScreen.followers.FollowersPresenter_Factory;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.mystories.MyStoriesActivity;
import chat.hola.com.app.mystories.MyStoriesActivity_MembersInjector;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.poststatus.PostStatusActivity_MembersInjector;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.preview.PreviewActivity_MembersInjector;
import chat.hola.com.app.preview.PreviewModule_ViewerFragment;
import chat.hola.com.app.preview.PreviewPresenter;
import chat.hola.com.app.preview.PreviewPresenter_MembersInjector;
import chat.hola.com.app.preview.ViewerFragment;
import chat.hola.com.app.preview.ViewerFragment_MembersInjector;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.search.SearchActivity_MembersInjector;
import chat.hola.com.app.search.people.PeoplePresenter_Factory;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.trendingDetail.TrendingDetail_MembersInjector;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule_ProvideDataListFactory;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule_TrendingAdapterFactory;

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
import chat.hola.com.app.elvovel.StreamsFragment;
import chat.hola.com.app.elvovel.StreamsFragment_MembersInjector;
import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersActivity;
import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersActivity_MembersInjector;
import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersContract;
import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersPresenter_Factory;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment_MembersInjector;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsPresenter;
import chat.hola.com.app.home.LandingModule_GroupStreamsFragment;
import chat.hola.com.app.home.LandingModule_StreamsFragment;
import chat.hola.com.app.home.LandingModule_LiveUsersFragment;
import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.home.live.LiveUsersFragment_MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
// account
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.activities_user.UserActivitiesModule_FollowingFrag;
import chat.hola.com.app.activities_user.UserActivitiesModule_YouFrag;
import chat.hola.com.app.activities_user.UserActivitiesUtilModule;
import chat.hola.com.app.activities_user.UserActivitiesUtilModule_FollowingAdapterFactory;
import chat.hola.com.app.activities_user.UserActivitiesUtilModule_YouActivityListFactory;
import chat.hola.com.app.activities_user.UserActivitiesUtilModule_YouAdapterFactory;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordActivity;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordActivity_MembersInjector;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordContract;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordPresenter_Factory;
import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.authentication.newpassword.NewPasswordActivity_MembersInjector;
import chat.hola.com.app.authentication.newpassword.NewPasswordContract;
import chat.hola.com.app.authentication.newpassword.NewPasswordPresenter_Factory;
import chat.hola.com.app.authentication.signup.SignUpActivity;
import chat.hola.com.app.authentication.signup.SignUpActivity_MembersInjector;
import chat.hola.com.app.authentication.signup.SignUpContract;
import chat.hola.com.app.authentication.signup.SignUpPresenter;
import chat.hola.com.app.authentication.signup.SignUpUtilModule;
import chat.hola.com.app.authentication.signup.SignUpUtilModule_ImageSourcePickerFactory;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity_MembersInjector;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailContract;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailPresenter_Factory;
import chat.hola.com.app.blockUser.BlockUserActivity;
import chat.hola.com.app.blockUser.BlockUserActivity_MembersInjector;
import chat.hola.com.app.blockUser.BlockUserUtilModule;
import chat.hola.com.app.blockUser.BlockUserUtilModule_BlockUserAdapterFactory;
import chat.hola.com.app.blockUser.BlockUserUtilModule_GetBlockedUserFactory;
import chat.hola.com.app.blockUser.model.BlockUserAdapter;
import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.friends.FriendsActivity_MembersInjector;
import chat.hola.com.app.friends.FriendsAdapter;
import chat.hola.com.app.friends.FriendsUtilModule;
import chat.hola.com.app.friends.FriendsUtilModule_FriendsAdapterFactory;
import chat.hola.com.app.friends.FriendsUtilModule_GetFrindsFactory;
import chat.hola.com.app.home.activity.followingTab.FollowingAdapter;
import chat.hola.com.app.home.activity.followingTab.FollowingFrag;
import chat.hola.com.app.home.activity.followingTab.FollowingFrag_MembersInjector;
import chat.hola.com.app.home.activity.followingTab.FollowingPresenter;
import chat.hola.com.app.home.activity.youTab.YouAdapter;
import chat.hola.com.app.home.activity.youTab.YouFrag;
import chat.hola.com.app.home.activity.youTab.YouFrag_MembersInjector;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity_MembersInjector;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersUtilModule;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersUtilModule_ChannelRequesterAdapterFactory;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersUtilModule_GetRequestedChannelsFactory;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.ChannelRequesterAdapter;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.DataList;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity_MembersInjector;
import chat.hola.com.app.qr_code_scanner.QRCodeContract;
import chat.hola.com.app.qr_code_scanner.QRCodePresenter_Factory;
import chat.hola.com.app.search_user.SearchUserActivity;
import chat.hola.com.app.search_user.SearchUserActivity_MembersInjector;
import chat.hola.com.app.search_user.SearchUserAdapter;
import chat.hola.com.app.search_user.SearchUserUtilModule;
import chat.hola.com.app.search_user.SearchUserUtilModule_SearchUserAdapterFactory;
import chat.hola.com.app.search_user.SearchUserUtilModule_UsersFactory;
import java.util.ArrayList;
import java.util.List;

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

  // The wallet's screens.
  private Provider<ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent.Builder>
      walletDashboardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent.Builder>
      transactionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent.Builder>
      paymentGatewaysActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent.Builder>
      rechargeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent.Builder>
      rechargePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent.Builder>
      withdrawMethodActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent.Builder>
      bankAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent.Builder>
      addBankAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent.Builder>
      addStripeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent.Builder>
      bankDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent.Builder>
      withdawDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.Builder>
      withdrawalLogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent.Builder>
      walletQrCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent.Builder>
      transferSuccessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebActivity1.WebActivitySubcomponent.Builder>
      webActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent.Builder>
      transferToFriendActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CardActivity.CardActivitySubcomponent.Builder>
      cardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_KycActivity.KycActivitySubcomponent.Builder>
      kycActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent.Builder>
      validateActivitySubcomponentBuilderProvider;

  // The coins' screens.
  private Provider<ActivityBindingModule_CoinActivity.CoinActivitySubcomponent.Builder>
      coinActivitySubcomponentBuilderProvider;

  // The coins' screens.
  private Provider<ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent.Builder>
      referralCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent.Builder>
      sendStarPacketActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent.Builder>
      requestEmailOTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent.Builder>
      requestNumberOTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent.Builder>
      starConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder>
      emailVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent.Builder>
      numberVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
      verificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent.Builder>
      requestStarProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_StarActivity.StarActivitySubcomponent.Builder>
      starActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent.Builder>
      verifyEmailOTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent.Builder>
      verifyNumberOTPActivitySubcomponentBuilderProvider;

  // account
  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder>
      signUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.Builder>
      qRCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.Builder>
      newPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.Builder>
      verifyEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.Builder>
      blockUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.Builder>
      friendsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.Builder>
      searchUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.Builder>
      channelRequestersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.Builder>
      userActivitiesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder>
      multiLiveSelectMembersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder>
      dubCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder>
      dubsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder>
      deeparFiltersTabCameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder>
      tabCameraActivitySubcomponentBuilderProvider;

  private Provider<Retrofit> liveStreamRetrofitProvider;

  private Provider<LiveStreamService> liveStreamServiceProvider;

  private Provider<Retrofit> lanratoRetrofitProvider;

  private Provider<LanratoService> lanratoServiceProvider;

  private Provider<ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent.Builder>
      subscriptionActivitySubcomponentBuilderProvider;

  // The app's post observer (AppUtilModule's singleton), which the subscriptions tell the feeds by.
  private Provider<PostObserver> postObserverProvider;

  // The profile part's screens.
  private Provider<ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder>
      editNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder>
      editUserNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder>
      editStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder>
      editKnownAsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder>
      editDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder>
      businessFormVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder>
      businessCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder>
      businessProfileFormActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder>
      createCollectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder>
      editCollectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder>
      addToCollectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder>
      collectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder>
      addChannelActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder>
      followersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder>
      discoverActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder>
      inviteContactActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder>
      trendingDetailSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder>
      myStoriesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder>
      postStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder>
      previewActivitySubcomponentBuilderProvider;


  private Provider<ContactHolder> getContactHolderProvider;

  private Provider<ContactObserver> getContactObserverProvider;

  private Provider<ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder>
      liveUsersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder>
      followUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder>
      webRTCStreamBroadcasterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RTMPStreamPlayerActivity.RTMPStreamPlayerActivitySubcomponent.Builder>
      rtmpStreamPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RTMPStreamBroadcasterActivity.RTMPStreamBroadcasterActivitySubcomponent.Builder>
      rtmpStreamBroadcasterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder>
      webRTCStreamPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_Calling.CallingActivitySubcomponent.Builder>
      callingActivitySubcomponentBuilderProvider;



  private Provider<Gson> gsonProvider;

  private Provider<MQTTManager> mqttManagerProvider;

  private Provider<AlertProgress> alertProgressProvider;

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

  // home: the post detail screen, the post observer and the trending service
  private Provider<ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent.Builder>
      socialDetailActivitySubcomponentBuilderProvider;

  private Provider<Retrofit> trendingRetrofitProvider;

  private Provider<HowdooServiceTrending> howdooServiceTrendingProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DataSource> dataSourceProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<CartHandler> getCartHandlerProvider;

  private Provider<AddressHandler> getAddressHandlerProvider;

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
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
        .put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentBuilderProvider)
        .put(WalletDashboardActivity.class, (Provider) walletDashboardActivitySubcomponentBuilderProvider)
        .put(TransactionActivity.class, (Provider) transactionActivitySubcomponentBuilderProvider)
        .put(PaymentGatewaysActivity.class, (Provider) paymentGatewaysActivitySubcomponentBuilderProvider)
        .put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentBuilderProvider)
        .put(RechargePasswordActivity.class, (Provider) rechargePasswordActivitySubcomponentBuilderProvider)
        .put(WithdrawMethodActivity.class, (Provider) withdrawMethodActivitySubcomponentBuilderProvider)
        .put(BankAccountActivity.class, (Provider) bankAccountActivitySubcomponentBuilderProvider)
        .put(AddBankAccountActivity.class, (Provider) addBankAccountActivitySubcomponentBuilderProvider)
        .put(AddStripeActivity.class, (Provider) addStripeActivitySubcomponentBuilderProvider)
        .put(BankDetailActivity.class, (Provider) bankDetailActivitySubcomponentBuilderProvider)
        .put(WithdawDetailActivity.class, (Provider) withdawDetailActivitySubcomponentBuilderProvider)
        .put(WithdrawalLogActivity.class, (Provider) withdrawalLogActivitySubcomponentBuilderProvider)
        .put(WalletQrCodeActivity.class, (Provider) walletQrCodeActivitySubcomponentBuilderProvider)
        .put(TransferSuccessActivity.class, (Provider) transferSuccessActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .put(TransferToFriendActivity.class, (Provider) transferToFriendActivitySubcomponentBuilderProvider)
        .put(CardActivity.class, (Provider) cardActivitySubcomponentBuilderProvider)
        .put(KycActivity.class, (Provider) kycActivitySubcomponentBuilderProvider)
        .put(ValidateActivity.class, (Provider) validateActivitySubcomponentBuilderProvider)
        .put(CoinActivity.class, (Provider) coinActivitySubcomponentBuilderProvider)
        .put(ReferralCodeActivity.class, (Provider) referralCodeActivitySubcomponentBuilderProvider)
        .put(SendStarPacketActivity.class, (Provider) sendStarPacketActivitySubcomponentBuilderProvider)
        .put(RequestEmailOTPActivity.class, (Provider) requestEmailOTPActivitySubcomponentBuilderProvider)
        .put(RequestNumberOTPActivity.class, (Provider) requestNumberOTPActivitySubcomponentBuilderProvider)
        .put(StarConfigurationActivity.class, (Provider) starConfigurationActivitySubcomponentBuilderProvider)
        .put(EmailVerifyActivity.class, (Provider) emailVerifyActivitySubcomponentBuilderProvider)
        .put(NumberVerifyActivity.class, (Provider) numberVerifyActivitySubcomponentBuilderProvider)
        .put(VerificationActivity.class, (Provider) verificationActivitySubcomponentBuilderProvider)
        .put(RequestStarProfileActivity.class, (Provider) requestStarProfileActivitySubcomponentBuilderProvider)
        .put(StarActivity.class, (Provider) starActivitySubcomponentBuilderProvider)
        .put(VerifyEmailOTPActivity.class, (Provider) verifyEmailOTPActivitySubcomponentBuilderProvider)
        .put(VerifyNumberOTPActivity.class, (Provider) verifyNumberOTPActivitySubcomponentBuilderProvider)
        .put(SubscriptionActivity.class, (Provider) subscriptionActivitySubcomponentBuilderProvider)
        .put(SocialDetailActivity.class, (Provider) socialDetailActivitySubcomponentBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(QRCodeActivity.class, (Provider) qRCodeActivitySubcomponentBuilderProvider)
        .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
        .put(NewPasswordActivity.class, (Provider) newPasswordActivitySubcomponentBuilderProvider)
        .put(VerifyEmailActivity.class, (Provider) verifyEmailActivitySubcomponentBuilderProvider)
        .put(BlockUserActivity.class, (Provider) blockUserActivitySubcomponentBuilderProvider)
        .put(FriendsActivity.class, (Provider) friendsActivitySubcomponentBuilderProvider)
        .put(SearchUserActivity.class, (Provider) searchUserActivitySubcomponentBuilderProvider)
        .put(ChannelRequestersActivity.class, (Provider) channelRequestersActivitySubcomponentBuilderProvider)
        .put(UserActivitiesActivity.class, (Provider) userActivitiesActivitySubcomponentBuilderProvider)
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
        .put(MultiLiveSelectMembersActivity.class,
            (Provider) multiLiveSelectMembersActivitySubcomponentBuilderProvider)
        .put(DubCategoryActivity.class, (Provider) dubCategoryActivitySubcomponentBuilderProvider)
        .put(DubsActivity.class, (Provider) dubsActivitySubcomponentBuilderProvider)
        .put(
            DeeparFiltersTabCameraActivity.class,
            (Provider) deeparFiltersTabCameraActivitySubcomponentBuilderProvider)
        .put(TabCameraActivity.class, (Provider) tabCameraActivitySubcomponentBuilderProvider)
        .put(EditNameActivity.class, (Provider) editNameActivitySubcomponentBuilderProvider)
        .put(EditUserNameActivity.class, (Provider) editUserNameActivitySubcomponentBuilderProvider)
        .put(EditStatusActivity.class, (Provider) editStatusActivitySubcomponentBuilderProvider)
        .put(EditKnownAsActivity.class, (Provider) editKnownAsActivitySubcomponentBuilderProvider)
        .put(EditDetailActivity.class, (Provider) editDetailActivitySubcomponentBuilderProvider)
        .put(BusinessFormVerifyActivity.class, (Provider) businessFormVerifyActivitySubcomponentBuilderProvider)
        .put(BusinessCategoryActivity.class, (Provider) businessCategoryActivitySubcomponentBuilderProvider)
        .put(BusinessProfileFormActivity.class, (Provider) businessProfileFormActivitySubcomponentBuilderProvider)
        .put(CreateCollectionActivity.class, (Provider) createCollectionActivitySubcomponentBuilderProvider)
        .put(EditCollectionActivity.class, (Provider) editCollectionActivitySubcomponentBuilderProvider)
        .put(AddToCollectionActivity.class, (Provider) addToCollectionActivitySubcomponentBuilderProvider)
        .put(CollectionActivity.class, (Provider) collectionActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(AddChannelActivity.class, (Provider) addChannelActivitySubcomponentBuilderProvider)
        .put(FollowersActivity.class, (Provider) followersActivitySubcomponentBuilderProvider)
        .put(DiscoverActivity.class, (Provider) discoverActivitySubcomponentBuilderProvider)
        .put(InviteContactActivity.class, (Provider) inviteContactActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(TrendingDetail.class, (Provider) trendingDetailSubcomponentBuilderProvider)
        .put(MyStoriesActivity.class, (Provider) myStoriesActivitySubcomponentBuilderProvider)
        .put(PostStatusActivity.class, (Provider) postStatusActivitySubcomponentBuilderProvider)
        .put(PreviewActivity.class, (Provider) previewActivitySubcomponentBuilderProvider)
        .put(LiveUsersActivity.class, (Provider) liveUsersActivitySubcomponentBuilderProvider)
        .put(FollowUserActivity.class, (Provider) followUserActivitySubcomponentBuilderProvider)
        .put(WebRTCStreamBroadcasterActivity.class, (Provider) webRTCStreamBroadcasterActivitySubcomponentBuilderProvider)
        .put(WebRTCStreamPlayerActivity.class, (Provider) webRTCStreamPlayerActivitySubcomponentBuilderProvider)
        .put(RTMPStreamPlayerActivity.class, (Provider) rtmpStreamPlayerActivitySubcomponentBuilderProvider)
        .put(RTMPStreamBroadcasterActivity.class, (Provider) rtmpStreamBroadcasterActivitySubcomponentBuilderProvider)
        .put(CallingActivity.class, (Provider) callingActivitySubcomponentBuilderProvider)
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
    this.walletDashboardActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent.Builder get() {
            return new WalletDashboardActivitySubcomponentBuilder();
          }
        };
    this.transactionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent.Builder get() {
            return new TransactionActivitySubcomponentBuilder();
          }
        };
    this.paymentGatewaysActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent.Builder get() {
            return new PaymentGatewaysActivitySubcomponentBuilder();
          }
        };
    this.rechargeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent.Builder get() {
            return new RechargeActivitySubcomponentBuilder();
          }
        };
    this.rechargePasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent.Builder get() {
            return new RechargePasswordActivitySubcomponentBuilder();
          }
        };
    this.withdrawMethodActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent.Builder get() {
            return new WithdrawMethodActivitySubcomponentBuilder();
          }
        };
    this.bankAccountActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent.Builder get() {
            return new BankAccountActivitySubcomponentBuilder();
          }
        };
    this.addBankAccountActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent.Builder get() {
            return new AddBankAccountActivitySubcomponentBuilder();
          }
        };
    this.addStripeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent.Builder get() {
            return new AddStripeActivitySubcomponentBuilder();
          }
        };
    this.bankDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent.Builder get() {
            return new BankDetailActivitySubcomponentBuilder();
          }
        };
    this.withdawDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent.Builder get() {
            return new WithdawDetailActivitySubcomponentBuilder();
          }
        };
    this.withdrawalLogActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.Builder get() {
            return new WithdrawalLogActivitySubcomponentBuilder();
          }
        };
    this.walletQrCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent.Builder get() {
            return new WalletQrCodeActivitySubcomponentBuilder();
          }
        };
    this.transferSuccessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent.Builder get() {
            return new TransferSuccessActivitySubcomponentBuilder();
          }
        };
    this.webActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WebActivity1.WebActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WebActivity1.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    this.transferToFriendActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent.Builder get() {
            return new TransferToFriendActivitySubcomponentBuilder();
          }
        };
    this.cardActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CardActivity.CardActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CardActivity.CardActivitySubcomponent.Builder get() {
            return new CardActivitySubcomponentBuilder();
          }
        };
    this.kycActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_KycActivity.KycActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_KycActivity.KycActivitySubcomponent.Builder get() {
            return new KycActivitySubcomponentBuilder();
          }
        };
    this.validateActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent.Builder get() {
            return new ValidateActivitySubcomponentBuilder();
          }
        };
    this.coinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CoinActivity.CoinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CoinActivity.CoinActivitySubcomponent.Builder get() {
            return new CoinActivitySubcomponentBuilder();
          }
        };
    this.referralCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent.Builder get() {
            return new ReferralCodeActivitySubcomponentBuilder();
          }
        };
    this.sendStarPacketActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent.Builder get() {
            return new SendStarPacketActivitySubcomponentBuilder();
          }
        };
    this.requestEmailOTPActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent.Builder get() {
            return new RequestEmailOTPActivitySubcomponentBuilder();
          }
        };
    this.requestNumberOTPActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent.Builder get() {
            return new RequestNumberOTPActivitySubcomponentBuilder();
          }
        };
    this.starConfigurationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent.Builder get() {
            return new StarConfigurationActivitySubcomponentBuilder();
          }
        };
    this.emailVerifyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder get() {
            return new EmailVerifyActivitySubcomponentBuilder();
          }
        };
    this.numberVerifyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent.Builder get() {
            return new NumberVerifyActivitySubcomponentBuilder();
          }
        };
    this.verificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder get() {
            return new VerificationActivitySubcomponentBuilder();
          }
        };
    this.requestStarProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent.Builder get() {
            return new RequestStarProfileActivitySubcomponentBuilder();
          }
        };
    this.starActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_StarActivity.StarActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_StarActivity.StarActivitySubcomponent.Builder get() {
            return new StarActivitySubcomponentBuilder();
          }
        };
    this.verifyEmailOTPActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent.Builder get() {
            return new VerifyEmailOTPActivitySubcomponentBuilder();
          }
        };
    this.verifyNumberOTPActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent.Builder get() {
            return new VerifyNumberOTPActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    this.qRCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.Builder get() {
            return new QRCodeActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    this.newPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.Builder get() {
            return new NewPasswordActivitySubcomponentBuilder();
          }
        };
    this.verifyEmailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.Builder get() {
            return new VerifyEmailActivitySubcomponentBuilder();
          }
        };
    this.blockUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.Builder get() {
            return new BlockUserActivitySubcomponentBuilder();
          }
        };
    this.friendsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.Builder get() {
            return new FriendsActivitySubcomponentBuilder();
          }
        };
    this.searchUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.Builder get() {
            return new SearchUserActivitySubcomponentBuilder();
          }
        };
    this.channelRequestersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.Builder get() {
            return new ChannelRequestersActivitySubcomponentBuilder();
          }
        };
    this.userActivitiesActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.Builder get() {
            return new UserActivitiesActivitySubcomponentBuilder();
          }
        };
    this.multiLiveSelectMembersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder get() {
            return new MultiLiveSelectMembersActivitySubcomponentBuilder();
          }
        };
    this.dubCategoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder get() {
            return new DubCategoryActivitySubcomponentBuilder();
          }
        };
    this.dubsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder get() {
            return new DubsActivitySubcomponentBuilder();
          }
        };
    this.deeparFiltersTabCameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder get() {
            return new DeeparFiltersTabCameraActivitySubcomponentBuilder();
          }
        };
    this.tabCameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder get() {
            return new TabCameraActivitySubcomponentBuilder();
          }
        };
    this.subscriptionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent.Builder get() {
            return new SubscriptionActivitySubcomponentBuilder();
          }
        };
    this.editNameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder get() {
            return new EditNameActivitySubcomponentBuilder();
          }
        };
    this.editUserNameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder get() {
            return new EditUserNameActivitySubcomponentBuilder();
          }
        };
    this.editStatusActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder get() {
            return new EditStatusActivitySubcomponentBuilder();
          }
        };
    this.editKnownAsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder get() {
            return new EditKnownAsActivitySubcomponentBuilder();
          }
        };
    this.editDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder get() {
            return new EditDetailActivitySubcomponentBuilder();
          }
        };
    this.businessFormVerifyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder get() {
            return new BusinessFormVerifyActivitySubcomponentBuilder();
          }
        };
    this.businessCategoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder get() {
            return new BusinessCategoryActivitySubcomponentBuilder();
          }
        };
    this.businessProfileFormActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder get() {
            return new BusinessProfileFormActivitySubcomponentBuilder();
          }
        };
    this.createCollectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder get() {
            return new CreateCollectionActivitySubcomponentBuilder();
          }
        };
    this.editCollectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder get() {
            return new EditCollectionActivitySubcomponentBuilder();
          }
        };
    this.addToCollectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder get() {
            return new AddToCollectionActivitySubcomponentBuilder();
          }
        };
    this.collectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder get() {
            return new CollectionActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.addChannelActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder get() {
            return new AddChannelActivitySubcomponentBuilder();
          }
        };
    this.followersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder get() {
            return new FollowersActivitySubcomponentBuilder();
          }
        };
    this.discoverActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder get() {
            return new DiscoverActivitySubcomponentBuilder();
          }
        };
    this.inviteContactActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder get() {
            return new InviteContactActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.trendingDetailSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder get() {
            return new TrendingDetailSubcomponentBuilder();
          }
        };
    this.myStoriesActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder get() {
            return new MyStoriesActivitySubcomponentBuilder();
          }
        };
    this.postStatusActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder get() {
            return new PostStatusActivitySubcomponentBuilder();
          }
        };
    this.previewActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder get() {
            return new PreviewActivitySubcomponentBuilder();
          }
        };
    this.liveUsersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder get() {
            return new LiveUsersActivitySubcomponentBuilder();
          }
        };
    this.followUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder get() {
            return new FollowUserActivitySubcomponentBuilder();
          }
        };
    this.webRTCStreamBroadcasterActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder get() {
            return new WebRTCStreamBroadcasterActivitySubcomponentBuilder();
          }
        };
    this.webRTCStreamPlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder get() {
            return new WebRTCStreamPlayerActivitySubcomponentBuilder();
          }
        };
    this.rtmpStreamPlayerActivitySubcomponentBuilderProvider = () -> new RTMPStreamPlayerActivitySubcomponentBuilder();
    this.rtmpStreamBroadcasterActivitySubcomponentBuilderProvider =
        () -> new RTMPStreamBroadcasterActivitySubcomponentBuilder();
    this.callingActivitySubcomponentBuilderProvider = () -> new CallingActivitySubcomponentBuilder();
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
    this.gsonProvider = DoubleCheck.provider(AppUtilModule_GetGsonFactory.create(builder.appUtilModule));
    this.mqttManagerProvider =
        DoubleCheck.provider(
            AppUtilModule_MqttManagerFactory.create(
                builder.appUtilModule, bindContextProvider, getSessionManagerProvider, gsonProvider));
    this.alertProgressProvider =
        DoubleCheck.provider(
            AppUtilModule_ProvideAlertProgressFactory.create(builder.appUtilModule, bindContextProvider));
    this.getContactHolderProvider =
        DoubleCheck.provider(AppUtilModule_GetContactHolderFactory.create(builder.appUtilModule));
    this.getContactObserverProvider =
        DoubleCheck.provider(AppUtilModule_GetContactObserverFactory.create(builder.appUtilModule));
    this.liveStreamRetrofitProvider =
        DoubleCheck.provider(NetworkModule_LiveStreamRetrofitFactory.create(builder.netModule));
    this.liveStreamServiceProvider =
        DoubleCheck.provider(
            NetworkModule_LiveStreamServiceFactory.create(builder.netModule, liveStreamRetrofitProvider));
    this.lanratoRetrofitProvider =
        DoubleCheck.provider(NetworkModule_LanratoRetrofitFactory.create(builder.netModule));
    this.lanratoServiceProvider =
        DoubleCheck.provider(
            NetworkModule_LanratoServiceFactory.create(builder.netModule, lanratoRetrofitProvider));
    initializeShop(builder);
  }

  @SuppressWarnings("unchecked")
  private void initializeShop(final Builder builder) {
    this.threadExecutorProvider = (Provider) DoubleCheck.provider(JobExecutor_Factory.create());
    this.postExecutionThreadProvider = (Provider) DoubleCheck.provider(UIThread_Factory.create());
    this.dataSourceProvider = DoubleCheck.provider(DataSource_Factory.create(bindContextProvider, ecomRetrofitProvider));
    this.provideUseCaseHandlerProvider = AppUtilModule_ProvideUseCaseHandlerFactory.create(builder.appUtilModule);
    this.getCartHandlerProvider = AppUtilModule_GetCartHandlerFactory.create(builder.appUtilModule, CartHandlerImpl_Factory.create(
        AppUtilModule_ProvideCartRepositoryFactory.create(builder.appUtilModule, DoubleCheck.provider(CartHandlerRepositoryImpl_Factory.create(dataSourceProvider)))));
    this.getAddressHandlerProvider = AppUtilModule_GetAddressHandlerFactory.create(builder.appUtilModule, AddressHandlerImpl_Factory.create(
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
    this.socialDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent.Builder get() {
            return new SocialDetailActivitySubcomponentBuilder();
          }
        };
    this.postObserverProvider =
        DoubleCheck.provider(AppUtilModule_PostObserverFactory.create(builder.appUtilModule));
    this.trendingRetrofitProvider =
        DoubleCheck.provider(NetworkModule_TrendingRetrofitFactory.create(builder.netModule));
    this.howdooServiceTrendingProvider =
        DoubleCheck.provider(
            NetworkModule_HowdooServiceTrendingFactory.create(builder.netModule, trendingRetrofitProvider));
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

    private Provider<LandingModule_StreamsFragment.StreamsFragmentSubcomponent.Builder>
        streamsFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent.Builder>
        groupStreamsFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent.Builder>
        liveUsersFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>
        collectionFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>
        purchaseFragmentSubcomponentBuilderProvider;

    private Provider<LandingActivity> seedInstanceProvider;

    private Provider<LandingContract.View> landingViewProvider;

    private Provider<SocialShare> instaShareProvider;

    private LandingPresenter_Factory landingPresenterProvider;

    private Provider<UserHandler> provideUserHandlerProvider;

    private Provider<ImageSourcePicker> imageSourcePickerProvider;

    // home: the feeds' scoped lists and adapters, and the comments fragment
    private Provider<LandingModule_CommentFragment.CommentFragmentSubcomponent.Builder>
        commentFragmentSubcomponentBuilderProvider;

    private Provider<List<Data>> socialListsProvider;

    private Provider<ArrayAdapter<String>> reportReasonsProvider;

    private Provider<AlertDialog.Builder> alertDialogBuilderProvider;

    private Provider<ArrayList<User>> usersProvider;

    private Provider<SuggestUserAdapter> suggestUserAdapterProvider;

    private Provider<ArrayList<Header>> headersProvider;

    private Provider<HeaderAdapter> headerAdapterProvider;

    private Provider<ArrayList<TrendingResponse>> trendingContentProvider;

    private Provider<TrendingContentAdapter> contentAdapterProvider;

    private Provider<List<Comment>> getCommentsProvider;

    private Provider<CommentFragmentAdapter> commentAdapterProvider;

    private Provider<List<Friend>> friendListProvider;

    private Provider<FriendRequestAdapter> getFriendRequestAdapterProvider;

    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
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
          .put(
              SocialDetailActivity.class,
              (Provider) DaggerAppComponent.this.socialDetailActivitySubcomponentBuilderProvider)
          .put(CommentFragment.class, (Provider) commentFragmentSubcomponentBuilderProvider)
          .put(
              MultiLiveSelectMembersActivity.class,
              (Provider) DaggerAppComponent.this.multiLiveSelectMembersActivitySubcomponentBuilderProvider)
          .put(StreamsFragment.class, (Provider) streamsFragmentSubcomponentBuilderProvider)
          .put(GroupStreamsFragment.class, (Provider) groupStreamsFragmentSubcomponentBuilderProvider)
          .put(LiveUsersFragment.class, (Provider) liveUsersFragmentSubcomponentBuilderProvider)
          .put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentBuilderProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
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
      this.streamsFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_StreamsFragment.StreamsFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_StreamsFragment.StreamsFragmentSubcomponent.Builder get() {
              return new StreamsFragmentSubcomponentBuilder();
            }
          };
      this.groupStreamsFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent.Builder get() {
              return new GroupStreamsFragmentSubcomponentBuilder();
            }
          };
      this.liveUsersFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent.Builder get() {
              return new LiveUsersFragmentSubcomponentBuilder();
            }
          };
      this.collectionFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder get() {
              return new LandingCollectionFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.purchaseFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder get() {
              return new LandingPurchaseFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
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
      this.commentFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_CommentFragment.CommentFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_CommentFragment.CommentFragmentSubcomponent.Builder get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
      this.socialListsProvider =
          DoubleCheck.provider(LandingUtilModule_SocialListsFactory.create(builder.landingUtilModule));
      this.reportReasonsProvider =
          DoubleCheck.provider(
              LandingUtilModule_ReportReasonsFactory.create(
                  builder.landingUtilModule, seedInstanceProvider));
      this.alertDialogBuilderProvider =
          DoubleCheck.provider(
              LandingUtilModule_AlertDialogBuilderFactory.create(
                  builder.landingUtilModule, seedInstanceProvider));
      this.usersProvider =
          DoubleCheck.provider(LandingUtilModule_UsersFactory.create(builder.landingUtilModule));
      this.suggestUserAdapterProvider =
          DoubleCheck.provider(
              LandingUtilModule_SuggestUserAdapterFactory.create(
                  builder.landingUtilModule,
                  seedInstanceProvider,
                  usersProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
      this.headersProvider =
          DoubleCheck.provider(LandingUtilModule_HeadersFactory.create(builder.landingUtilModule));
      this.headerAdapterProvider =
          DoubleCheck.provider(
              LandingUtilModule_HeaderAdapterFactory.create(
                  builder.landingUtilModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.typefaceManagerProvider,
                  headersProvider));
      this.trendingContentProvider =
          DoubleCheck.provider(
              LandingUtilModule_TrendingContentFactory.create(builder.landingUtilModule));
      this.contentAdapterProvider =
          DoubleCheck.provider(
              LandingUtilModule_ContentAdapterFactory.create(
                  builder.landingUtilModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.typefaceManagerProvider,
                  trendingContentProvider));
      this.getCommentsProvider =
          DoubleCheck.provider(LandingUtilModule_GetCommentsFactory.create(builder.landingUtilModule));
      this.commentAdapterProvider =
          DoubleCheck.provider(
              LandingUtilModule_CommentAdapterFactory.create(
                  builder.landingUtilModule,
                  getCommentsProvider,
                  seedInstanceProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
      this.friendListProvider =
          DoubleCheck.provider(LandingUtilModule_FriendListFactory.create(builder.landingUtilModule));
      this.getFriendRequestAdapterProvider =
          DoubleCheck.provider(
              LandingUtilModule_GetFriendRequestAdapterFactory.create(
                  builder.landingUtilModule,
                  friendListProvider,
                  seedInstanceProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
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

      private HomePresenter getHomePresenter() {
        return HomePresenter_Factory.create(
                DaggerAppComponent.this.howdooServiceProvider,
                DaggerAppComponent.this.ecomStreamServiceProvider,
                DaggerAppComponent.this.howdooServiceTrendingProvider,
                HomeModel::new,
                DaggerAppComponent.this.postObserverProvider,
                DaggerAppComponent.this.getSessionManagerProvider)
            .get();
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        HomeFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        HomeFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        HomeFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        HomeFragment_MembersInjector.injectReportDialog(
            instance, LandingActivitySubcomponentImpl.this.alertDialogBuilderProvider.get());
        HomeFragment_MembersInjector.injectArrayAdapter(
            instance, LandingActivitySubcomponentImpl.this.reportReasonsProvider.get());
        HomeFragment_MembersInjector.injectDataList(
            instance, LandingActivitySubcomponentImpl.this.socialListsProvider.get());
        HomeFragment_MembersInjector.injectSuggestUserAdapter(
            instance, LandingActivitySubcomponentImpl.this.suggestUserAdapterProvider.get());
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

      private PopularPresenter getPopularPresenter() {
        return PopularPresenter_Factory.create(
                DaggerAppComponent.this.howdooServiceProvider,
                DaggerAppComponent.this.ecomStreamServiceProvider,
                DaggerAppComponent.this.howdooServiceTrendingProvider,
                PopularModel::new,
                DaggerAppComponent.this.postObserverProvider,
                DaggerAppComponent.this.getSessionManagerProvider)
            .get();
      }

      private PopularFragment injectPopularFragment(PopularFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PopularFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        PopularFragment_MembersInjector.injectMPresenter(instance, getPopularPresenter());
        PopularFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        PopularFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        PopularFragment_MembersInjector.injectReportDialog(
            instance, LandingActivitySubcomponentImpl.this.alertDialogBuilderProvider.get());
        PopularFragment_MembersInjector.injectArrayAdapter(
            instance, LandingActivitySubcomponentImpl.this.reportReasonsProvider.get());
        PopularFragment_MembersInjector.injectDataList(
            instance, LandingActivitySubcomponentImpl.this.socialListsProvider.get());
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

      private XclusivePresenter getXclusivePresenter() {
        return XclusivePresenter_Factory.create(
                DaggerAppComponent.this.howdooServiceProvider,
                DaggerAppComponent.this.ecomStreamServiceProvider,
                DaggerAppComponent.this.howdooServiceTrendingProvider,
                XclusiveModel_Factory.create(DaggerAppComponent.this.getSessionManagerProvider),
                DaggerAppComponent.this.postObserverProvider,
                DaggerAppComponent.this.getSessionManagerProvider)
            .get();
      }

      private XclusiveFragment injectXclusiveFragment(XclusiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        XclusiveFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        XclusiveFragment_MembersInjector.injectMPresenter(instance, getXclusivePresenter());
        XclusiveFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        XclusiveFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        XclusiveFragment_MembersInjector.injectReportDialog(
            instance, LandingActivitySubcomponentImpl.this.alertDialogBuilderProvider.get());
        XclusiveFragment_MembersInjector.injectArrayAdapter(
            instance, LandingActivitySubcomponentImpl.this.reportReasonsProvider.get());
        XclusiveFragment_MembersInjector.injectDataList(
            instance, LandingActivitySubcomponentImpl.this.socialListsProvider.get());
        XclusiveFragment_MembersInjector.injectSuggestUserAdapter(
            instance, LandingActivitySubcomponentImpl.this.suggestUserAdapterProvider.get());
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
        TrendingFragment_MembersInjector.injectContentAdapter(
            instance, LandingActivitySubcomponentImpl.this.contentAdapterProvider.get());
        TrendingFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        TrendingFragment_MembersInjector.injectHeaderAdapter(
            instance, LandingActivitySubcomponentImpl.this.headerAdapterProvider.get());
        TrendingFragment_MembersInjector.injectPresenter(
            instance, new TrendingPresenter(DaggerAppComponent.this.howdooServiceTrendingProvider.get()));
        TrendingFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        TrendingFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        return instance;
      }
    }

    private final class CommentFragmentSubcomponentBuilder
        extends LandingModule_CommentFragment.CommentFragmentSubcomponent.Builder {
      private CommentFragment seedInstance;

      @Override
      public LandingModule_CommentFragment.CommentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CommentFragment.class);
        return new CommentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CommentFragmentSubcomponentImpl
        implements LandingModule_CommentFragment.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment(arg0);
      }

      private CommentFragment injectCommentFragment(CommentFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        CommentFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        CommentFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        CommentFragment_MembersInjector.injectCommentPresenter(
            instance,
            CommentFragmentPresenter_Factory.create(
                    DaggerAppComponent.this.howdooServiceProvider,
                    DaggerAppComponent.this.networkConnectorProvider,
                    DaggerAppComponent.this.getSessionManagerProvider)
                .get());
        CommentFragment_MembersInjector.injectAdapter(
            instance, LandingActivitySubcomponentImpl.this.commentAdapterProvider.get());
        CommentFragment_MembersInjector.injectComments(
            instance, LandingActivitySubcomponentImpl.this.getCommentsProvider.get());
        CommentFragment_MembersInjector.injectPostObserver(
            instance, DaggerAppComponent.this.postObserverProvider.get());
        CommentFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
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
        ContactFragment_MembersInjector.injectService(
            instance, DaggerAppComponent.this.howdooServiceProvider.get());
        ContactFragment_MembersInjector.injectRequestAdapter(
            instance, LandingActivitySubcomponentImpl.this.getFriendRequestAdapterProvider.get());
        ContactFragment_MembersInjector.injectRequests(
            instance, LandingActivitySubcomponentImpl.this.friendListProvider.get());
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
        return DaggerAppComponent.this.injectProfileFragment(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
      }
    }

    private final class StreamsFragmentSubcomponentBuilder
        extends LandingModule_StreamsFragment.StreamsFragmentSubcomponent.Builder {
      private StreamsFragment seedInstance;

      @Override
      public LandingModule_StreamsFragment.StreamsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StreamsFragment.class);
        return new StreamsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StreamsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class StreamsFragmentSubcomponentImpl
        implements LandingModule_StreamsFragment.StreamsFragmentSubcomponent {
      private StreamsFragmentSubcomponentImpl(StreamsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StreamsFragment arg0) {
        injectStreamsFragment(arg0);
      }

      private StreamsFragment injectStreamsFragment(StreamsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        StreamsFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        return instance;
      }
    }

    private final class GroupStreamsFragmentSubcomponentBuilder
        extends LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent.Builder {
      private GroupStreamsFragment seedInstance;

      @Override
      public LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GroupStreamsFragment.class);
        return new GroupStreamsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupStreamsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupStreamsFragmentSubcomponentImpl
        implements LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent {
      /** FragmentScoped: one presenter for the fragment that this subcomponent injects. */
      private final GroupStreamsPresenter groupStreamsPresenter = new GroupStreamsPresenter();

      private GroupStreamsFragmentSubcomponentImpl(GroupStreamsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupStreamsFragment arg0) {
        injectGroupStreamsFragment(arg0);
      }

      private GroupStreamsFragment injectGroupStreamsFragment(GroupStreamsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        GroupStreamsFragment_MembersInjector.injectStreamsPresenter(
            instance, groupStreamsPresenter);
        return instance;
      }
    }

    private final class LiveUsersFragmentSubcomponentBuilder
        extends LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent.Builder {
      private LiveUsersFragment seedInstance;

      @Override
      public LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LiveUsersFragment.class);
        return new LiveUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LiveUsersFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class LiveUsersFragmentSubcomponentImpl
        implements LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent {
      private Provider<LiveUsersContract.View> viewProvider;

      private Provider<LiveUsersContract.Presenter> presenterProvider;

      private LiveUsersFragmentSubcomponentImpl(LiveUsersFragmentSubcomponentBuilder builder) {
        this.viewProvider = DoubleCheck.provider((Provider) InstanceFactory.create(builder.seedInstance));
        this.presenterProvider =
            DoubleCheck.provider(
                () -> new LiveUsersPresenter(
                    DaggerAppComponent.this.liveStreamServiceProvider.get(), viewProvider.get()));
      }

      @Override
      public void inject(LiveUsersFragment arg0) {
        injectLiveUsersFragment(arg0);
      }

      private LiveUsersFragment injectLiveUsersFragment(LiveUsersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        LiveUsersFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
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

  // The wallet's screens.

  private final class WalletDashboardActivitySubcomponentBuilder extends ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent.Builder {
    private WalletDashboardUtilModule walletDashboardUtilModule;

    private WalletDashboardActivity seedInstance;

    @Override
    public ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent build() {
      if (walletDashboardUtilModule == null) {
        this.walletDashboardUtilModule = new WalletDashboardUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletDashboardActivity.class);
      return new WalletDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletDashboardActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WalletDashboardActivitySubcomponentImpl implements ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent {
    private Provider<WalletDashboardActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private Provider<List<WalletTransactionData>> provideTransactionDataProvider;

    private Provider<WalletTransactionAdapter> provideWalletTransactionAdapterProvider;

    private WalletDashboardPresenter_Factory walletDashboardPresenterProvider;

    private WalletDashboardActivitySubcomponentImpl(WalletDashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletDashboardActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(WalletDashboardUtilModule_ProvideLoaderFactory.create(builder.walletDashboardUtilModule, seedInstanceProvider));
      this.provideTransactionDataProvider = DoubleCheck.provider(WalletDashboardUtilModule_TransactionDataFactory.create(builder.walletDashboardUtilModule));
      this.provideWalletTransactionAdapterProvider = DoubleCheck.provider(WalletDashboardUtilModule_WalletTransactionAdapterFactory.create(builder.walletDashboardUtilModule, DaggerAppComponent.this.bindContextProvider, DaggerAppComponent.this.typefaceManagerProvider, provideTransactionDataProvider, DaggerAppComponent.this.getSessionManagerProvider));
      this.walletDashboardPresenterProvider = WalletDashboardPresenter_Factory.create(DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.howdooServiceProvider);
    }

    @Override
    public void inject(WalletDashboardActivity arg0) {
      injectWalletDashboardActivity(arg0);
    }

    private WalletDashboardActivity injectWalletDashboardActivity(WalletDashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      WalletDashboardActivity_MembersInjector.injectPresenter(instance, walletDashboardPresenterProvider.get());
      WalletDashboardActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      WalletDashboardActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      WalletDashboardActivity_MembersInjector.injectTransactions(instance, provideTransactionDataProvider.get());
      WalletDashboardActivity_MembersInjector.injectAdapter(instance, provideWalletTransactionAdapterProvider.get());
      return instance;
    }
  }

  private final class TransactionActivitySubcomponentBuilder extends ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent.Builder {
    private TransactionUtilModule transactionUtilModule;

    private TransactionActivity seedInstance;

    @Override
    public ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent build() {
      if (transactionUtilModule == null) {
        this.transactionUtilModule = new TransactionUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TransactionActivity.class);
      return new TransactionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransactionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TransactionActivitySubcomponentImpl implements ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent {
    private Provider<TransactionModule_AllFragment.AllFragmentSubcomponent.Builder>
        allFragmentSubcomponentBuilderProvider;

    private Provider<TransactionModule_CreditFragment.CreditFragmentSubcomponent.Builder>
        creditFragmentSubcomponentBuilderProvider;

    private Provider<TransactionModule_DebitFragment.DebitFragmentSubcomponent.Builder>
        debitFragmentSubcomponentBuilderProvider;

    private Provider<TransactionActivity> seedInstanceProvider;

    private Provider<Activity> activityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private AllPresenter_Factory allPresenterProvider;

    private CreditPresenter_Factory creditPresenterProvider;

    private DebitPresenter_Factory debitPresenterProvider;

    private AllFragment_Factory allFragmentProvider;

    private CreditFragment_Factory creditFragmentProvider;

    private DebitFragment_Factory debitFragmentProvider;

    private Provider<ArrayList<Fragment>> provideFragmentsListProvider;

    private Provider<TransactionPagerAdap> provideTransactionPagerAdapProvider;

    private TransactionActivitySubcomponentImpl(TransactionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
          .put(AllFragment.class, (Provider) allFragmentSubcomponentBuilderProvider)
          .put(CreditFragment.class, (Provider) creditFragmentSubcomponentBuilderProvider)
          .put(DebitFragment.class, (Provider) debitFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransactionActivitySubcomponentBuilder builder) {
      this.allFragmentSubcomponentBuilderProvider =
          new Provider<TransactionModule_AllFragment.AllFragmentSubcomponent.Builder>() {
            @Override
            public TransactionModule_AllFragment.AllFragmentSubcomponent.Builder get() {
              return new AllFragmentSubcomponentBuilder();
            }
          };
      this.creditFragmentSubcomponentBuilderProvider =
          new Provider<TransactionModule_CreditFragment.CreditFragmentSubcomponent.Builder>() {
            @Override
            public TransactionModule_CreditFragment.CreditFragmentSubcomponent.Builder get() {
              return new CreditFragmentSubcomponentBuilder();
            }
          };
      this.debitFragmentSubcomponentBuilderProvider =
          new Provider<TransactionModule_DebitFragment.DebitFragmentSubcomponent.Builder>() {
            @Override
            public TransactionModule_DebitFragment.DebitFragmentSubcomponent.Builder get() {
              return new DebitFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.fragmentManagerProvider = TransactionUtilModule_FragmentManagerFactory.create(builder.transactionUtilModule, activityProvider);
      this.dispatchingAndroidInjectorProvider = () -> getDispatchingAndroidInjectorOfFragment2();
      this.allPresenterProvider = AllPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.creditPresenterProvider = CreditPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.debitPresenterProvider = DebitPresenter_Factory.create(DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.howdooServiceProvider);
      this.allFragmentProvider = AllFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.getSessionManagerProvider, allPresenterProvider);
      this.creditFragmentProvider = CreditFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.getSessionManagerProvider, creditPresenterProvider);
      this.debitFragmentProvider = DebitFragment_Factory.create(dispatchingAndroidInjectorProvider, debitPresenterProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.provideFragmentsListProvider = DoubleCheck.provider(TransactionUtilModule_ProvideFragmentsListFactory.create(builder.transactionUtilModule, allFragmentProvider, creditFragmentProvider, debitFragmentProvider));
      this.provideTransactionPagerAdapProvider = DoubleCheck.provider(TransactionUtilModule_ProvideTransactionPagerAdapFactory.create(builder.transactionUtilModule, fragmentManagerProvider, provideFragmentsListProvider));
    }

    @Override
    public void inject(TransactionActivity arg0) {
      injectTransactionActivity(arg0);
    }

    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TransactionActivity_MembersInjector.injectTransactionPagerAdap(instance, provideTransactionPagerAdapProvider.get());
      TransactionActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }

    private final class AllFragmentSubcomponentBuilder extends TransactionModule_AllFragment.AllFragmentSubcomponent.Builder {
      private AllFragment seedInstance;

      @Override
      public TransactionModule_AllFragment.AllFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AllFragment.class);
        return new AllFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AllFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AllFragmentSubcomponentImpl implements TransactionModule_AllFragment.AllFragmentSubcomponent {
      private AllFragmentSubcomponentImpl(AllFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AllFragment arg0) {
        injectAllFragment(arg0);
      }

      private AllFragment injectAllFragment(AllFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, TransactionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AllFragment_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        AllFragment_MembersInjector.injectPresenter(instance, allPresenterProvider.get());
        return instance;
      }
    }

    private final class CreditFragmentSubcomponentBuilder extends TransactionModule_CreditFragment.CreditFragmentSubcomponent.Builder {
      private CreditFragment seedInstance;

      @Override
      public TransactionModule_CreditFragment.CreditFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CreditFragment.class);
        return new CreditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreditFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CreditFragmentSubcomponentImpl implements TransactionModule_CreditFragment.CreditFragmentSubcomponent {
      private CreditFragmentSubcomponentImpl(CreditFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CreditFragment arg0) {
        injectCreditFragment(arg0);
      }

      private CreditFragment injectCreditFragment(CreditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, TransactionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        CreditFragment_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        CreditFragment_MembersInjector.injectPresenter(instance, creditPresenterProvider.get());
        return instance;
      }
    }

    private final class DebitFragmentSubcomponentBuilder extends TransactionModule_DebitFragment.DebitFragmentSubcomponent.Builder {
      private DebitFragment seedInstance;

      @Override
      public TransactionModule_DebitFragment.DebitFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DebitFragment.class);
        return new DebitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebitFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DebitFragmentSubcomponentImpl implements TransactionModule_DebitFragment.DebitFragmentSubcomponent {
      private DebitFragmentSubcomponentImpl(DebitFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DebitFragment arg0) {
        injectDebitFragment(arg0);
      }

      private DebitFragment injectDebitFragment(DebitFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, TransactionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        DebitFragment_MembersInjector.injectPresenter(instance, debitPresenterProvider.get());
        DebitFragment_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        return instance;
      }
    }
  }

  private final class PaymentGatewaysActivitySubcomponentBuilder extends ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent.Builder {
    private PaymentGatewaysUtilModule paymentGatewaysUtilModule;

    private PaymentGatewaysActivity seedInstance;

    @Override
    public ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent build() {
      if (paymentGatewaysUtilModule == null) {
        this.paymentGatewaysUtilModule = new PaymentGatewaysUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PaymentGatewaysActivity.class);
      return new PaymentGatewaysActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentGatewaysActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class PaymentGatewaysActivitySubcomponentImpl implements ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent {
    private Provider<PaymentGatewaysActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private Provider<List<PaymentGateway>> providePaymentGatewaysProvider;

    private Provider<PaymentGatewayAdapter> providePaymentGatewayAdapterProvider;

    private PaymentGatewaysPresenter_Factory paymentGatewaysPresenterProvider;

    private PaymentGatewaysActivitySubcomponentImpl(PaymentGatewaysActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentGatewaysActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(PaymentGatewaysUtilModule_ProvideLoaderFactory.create(builder.paymentGatewaysUtilModule, seedInstanceProvider));
      this.providePaymentGatewaysProvider = DoubleCheck.provider(PaymentGatewaysUtilModule_PaymentGatewaysFactory.create(builder.paymentGatewaysUtilModule));
      this.providePaymentGatewayAdapterProvider = DoubleCheck.provider(PaymentGatewaysUtilModule_PaymentGatewayAdapterFactory.create(builder.paymentGatewaysUtilModule, DaggerAppComponent.this.bindContextProvider, DaggerAppComponent.this.typefaceManagerProvider, providePaymentGatewaysProvider));
      this.paymentGatewaysPresenterProvider = PaymentGatewaysPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, providePaymentGatewaysProvider);
    }

    @Override
    public void inject(PaymentGatewaysActivity arg0) {
      injectPaymentGatewaysActivity(arg0);
    }

    private PaymentGatewaysActivity injectPaymentGatewaysActivity(PaymentGatewaysActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PaymentGatewaysActivity_MembersInjector.injectPresenter(instance, paymentGatewaysPresenterProvider.get());
      PaymentGatewaysActivity_MembersInjector.injectAdapter(instance, providePaymentGatewayAdapterProvider.get());
      PaymentGatewaysActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      return instance;
    }
  }

  private final class RechargeActivitySubcomponentBuilder extends ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent.Builder {
    private RechargeActivity seedInstance;

    @Override
    public ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RechargeActivity.class);
      return new RechargeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RechargeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RechargeActivitySubcomponentImpl implements ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent {
    private RechargeActivitySubcomponentImpl(RechargeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RechargeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RechargeActivity arg0) {
      injectRechargeActivity(arg0);
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RechargeActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class RechargePasswordActivitySubcomponentBuilder extends ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent.Builder {
    private RechargePasswordUtilModule rechargePasswordUtilModule;

    private RechargePasswordActivity seedInstance;

    @Override
    public ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent build() {
      if (rechargePasswordUtilModule == null) {
        this.rechargePasswordUtilModule = new RechargePasswordUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RechargePasswordActivity.class);
      return new RechargePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RechargePasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RechargePasswordActivitySubcomponentImpl implements ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent {
    private Provider<RechargePasswordActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private RechargePasswordActivitySubcomponentImpl(RechargePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RechargePasswordActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(RechargePasswordUtilModule_ProvideLoaderFactory.create(builder.rechargePasswordUtilModule, seedInstanceProvider));
    }

    @Override
    public void inject(RechargePasswordActivity arg0) {
      injectRechargePasswordActivity(arg0);
    }

    private RechargePasswordActivity injectRechargePasswordActivity(RechargePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RechargePasswordActivity_MembersInjector.injectHowdooService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      RechargePasswordActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      RechargePasswordActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      return instance;
    }
  }

  private final class WithdrawMethodActivitySubcomponentBuilder extends ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent.Builder {
    private WithdrawMethodUtilModule withdrawMethodUtilModule;

    private WithdrawMethodActivity seedInstance;

    @Override
    public ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent build() {
      if (withdrawMethodUtilModule == null) {
        this.withdrawMethodUtilModule = new WithdrawMethodUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WithdrawMethodActivity.class);
      return new WithdrawMethodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WithdrawMethodActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WithdrawMethodActivitySubcomponentImpl implements ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent {
    private Provider<WithdrawMethodActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private Provider<List<WithdrawMethod>> provideWithdrawMethodsProvider;

    private Provider<WithdrawMethodAdapter> provideWithdrawMethodAdapterProvider;

    private WithdrawMethodPresenter_Factory withdrawMethodPresenterProvider;

    private WithdrawMethodActivitySubcomponentImpl(WithdrawMethodActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawMethodActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(WithdrawMethodUtilModule_ProvideLoaderFactory.create(builder.withdrawMethodUtilModule, seedInstanceProvider));
      this.provideWithdrawMethodsProvider = DoubleCheck.provider(WithdrawMethodUtilModule_WithdrawMethodsFactory.create(builder.withdrawMethodUtilModule));
      this.provideWithdrawMethodAdapterProvider = DoubleCheck.provider(WithdrawMethodUtilModule_WithdrawMethodAdapterFactory.create(builder.withdrawMethodUtilModule, DaggerAppComponent.this.bindContextProvider, provideWithdrawMethodsProvider, DaggerAppComponent.this.typefaceManagerProvider));
      this.withdrawMethodPresenterProvider = WithdrawMethodPresenter_Factory.create(DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.howdooServiceProvider);
    }

    @Override
    public void inject(WithdrawMethodActivity arg0) {
      injectWithdrawMethodActivity(arg0);
    }

    private WithdrawMethodActivity injectWithdrawMethodActivity(WithdrawMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      WithdrawMethodActivity_MembersInjector.injectPresenter(instance, withdrawMethodPresenterProvider.get());
      WithdrawMethodActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      WithdrawMethodActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      WithdrawMethodActivity_MembersInjector.injectWithdrawMethods(instance, provideWithdrawMethodsProvider.get());
      WithdrawMethodActivity_MembersInjector.injectAdapter(instance, provideWithdrawMethodAdapterProvider.get());
      return instance;
    }
  }

  private final class BankAccountActivitySubcomponentBuilder extends ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent.Builder {
    private BankAccountUtilModule bankAccountUtilModule;

    private BankAccountActivity seedInstance;

    @Override
    public ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent build() {
      if (bankAccountUtilModule == null) {
        this.bankAccountUtilModule = new BankAccountUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BankAccountActivity.class);
      return new BankAccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BankAccountActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BankAccountActivitySubcomponentImpl implements ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent {
    private Provider<BankAccountActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private Provider<List<StripeResponse.Data.ExternalAccounts.Account>> provideBankListProvider;

    private Provider<BankAccountAdapter> provideAdapterProvider;

    private BankAccountPresenter_Factory bankAccountPresenterProvider;

    private BankAccountActivitySubcomponentImpl(BankAccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BankAccountActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(BankAccountUtilModule_ProvideLoaderFactory.create(builder.bankAccountUtilModule, seedInstanceProvider));
      this.provideBankListProvider = DoubleCheck.provider(BankAccountUtilModule_ProvideBankListFactory.create(builder.bankAccountUtilModule));
      this.provideAdapterProvider = DoubleCheck.provider(BankAccountUtilModule_ProvideAdapterFactory.create(builder.bankAccountUtilModule, DaggerAppComponent.this.bindContextProvider, provideBankListProvider, DaggerAppComponent.this.typefaceManagerProvider));
      this.bankAccountPresenterProvider = BankAccountPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider);
    }

    @Override
    public void inject(BankAccountActivity arg0) {
      injectBankAccountActivity(arg0);
    }

    private BankAccountActivity injectBankAccountActivity(BankAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BankAccountActivity_MembersInjector.injectPresenter(instance, bankAccountPresenterProvider.get());
      BankAccountActivity_MembersInjector.injectHowdooService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      BankAccountActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      BankAccountActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      BankAccountActivity_MembersInjector.injectAccounts(instance, provideBankListProvider.get());
      BankAccountActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }

  private final class AddBankAccountActivitySubcomponentBuilder extends ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent.Builder {
    private AddBankAccountUtilModule addBankAccountUtilModule;

    private AddBankAccountActivity seedInstance;

    @Override
    public ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent build() {
      if (addBankAccountUtilModule == null) {
        this.addBankAccountUtilModule = new AddBankAccountUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AddBankAccountActivity.class);
      return new AddBankAccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddBankAccountActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddBankAccountActivitySubcomponentImpl implements ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent {
    private Provider<AddBankAccountActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private AddBankAccountActivitySubcomponentImpl(AddBankAccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddBankAccountActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(AddBankAccountUtilModule_ProvideLoaderFactory.create(builder.addBankAccountUtilModule, seedInstanceProvider));
    }

    @Override
    public void inject(AddBankAccountActivity arg0) {
      injectAddBankAccountActivity(arg0);
    }

    private AddBankAccountActivity injectAddBankAccountActivity(AddBankAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddBankAccountActivity_MembersInjector.injectHowdooService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      AddBankAccountActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      return instance;
    }
  }

  private final class AddStripeActivitySubcomponentBuilder extends ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent.Builder {
    private AddStripeUtilModule addStripeUtilModule;

    private AddStripeActivity seedInstance;

    @Override
    public ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent build() {
      if (addStripeUtilModule == null) {
        this.addStripeUtilModule = new AddStripeUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AddStripeActivity.class);
      return new AddStripeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddStripeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddStripeActivitySubcomponentImpl implements ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent {
    private Provider<AddStripeActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private AddStripeActivitySubcomponentImpl(AddStripeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddStripeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(AddStripeUtilModule_ProvideLoaderFactory.create(builder.addStripeUtilModule, seedInstanceProvider));
    }

    @Override
    public void inject(AddStripeActivity arg0) {
      injectAddStripeActivity(arg0);
    }

    private AddStripeActivity injectAddStripeActivity(AddStripeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddStripeActivity_MembersInjector.injectHowdooService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      AddStripeActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      return instance;
    }
  }

  private final class BankDetailActivitySubcomponentBuilder extends ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent.Builder {
    private BankDetailUtilModule bankDetailUtilModule;

    private BankDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent build() {
      if (bankDetailUtilModule == null) {
        this.bankDetailUtilModule = new BankDetailUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BankDetailActivity.class);
      return new BankDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BankDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BankDetailActivitySubcomponentImpl implements ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent {
    private Provider<BankDetailActivity> seedInstanceProvider;

    private Provider<Loader> provideLoaderProvider;

    private BankDetailPresenter_Factory bankDetailPresenterProvider;

    private BankDetailActivitySubcomponentImpl(BankDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BankDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideLoaderProvider = DoubleCheck.provider(BankDetailUtilModule_ProvideLoaderFactory.create(builder.bankDetailUtilModule, seedInstanceProvider));
      this.bankDetailPresenterProvider = BankDetailPresenter_Factory.create(DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.howdooServiceProvider);
    }

    @Override
    public void inject(BankDetailActivity arg0) {
      injectBankDetailActivity(arg0);
    }

    private BankDetailActivity injectBankDetailActivity(BankDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BankDetailActivity_MembersInjector.injectPresenter(instance, bankDetailPresenterProvider.get());
      BankDetailActivity_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
      return instance;
    }
  }

  private final class WithdawDetailActivitySubcomponentBuilder extends ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent.Builder {
    private WithdrawDetailUtilModule withdrawDetailUtilModule;

    private WithdawDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent build() {
      if (withdrawDetailUtilModule == null) {
        this.withdrawDetailUtilModule = new WithdrawDetailUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WithdawDetailActivity.class);
      return new WithdawDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WithdawDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WithdawDetailActivitySubcomponentImpl implements ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent {
    private Provider<List<WithdawStatus>> provideWithdrawStatusListProvider;

    private Provider<WithdrawStatusAdapter> provideWithdrawStatusAdapterProvider;

    private WithdawDetailActivitySubcomponentImpl(WithdawDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdawDetailActivitySubcomponentBuilder builder) {
      this.provideWithdrawStatusListProvider = DoubleCheck.provider(WithdrawDetailUtilModule_ProvideBankListFactory.create(builder.withdrawDetailUtilModule));
      this.provideWithdrawStatusAdapterProvider = DoubleCheck.provider(WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory.create(builder.withdrawDetailUtilModule, DaggerAppComponent.this.bindContextProvider, provideWithdrawStatusListProvider, DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(WithdawDetailActivity arg0) {
      injectWithdawDetailActivity(arg0);
    }

    private WithdawDetailActivity injectWithdawDetailActivity(WithdawDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      WithdawDetailActivity_MembersInjector.injectStatuses(instance, provideWithdrawStatusListProvider.get());
      WithdawDetailActivity_MembersInjector.injectAdapter(instance, provideWithdrawStatusAdapterProvider.get());
      return instance;
    }
  }

  private final class WithdrawalLogActivitySubcomponentBuilder extends ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.Builder {
    private WithdrawalLogUtilModule withdrawalLogUtilModule;

    private WithdrawalLogActivity seedInstance;

    @Override
    public ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent build() {
      if (withdrawalLogUtilModule == null) {
        this.withdrawalLogUtilModule = new WithdrawalLogUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WithdrawalLogActivity.class);
      return new WithdrawalLogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WithdrawalLogActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WithdrawalLogActivitySubcomponentImpl implements ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent {
    private Provider<List<WithdrawLog.DataResponse.Data>> provideWithdrawLogListProvider;

    private Provider<WithdrawLogsAdapter> provideWithdrawLogsAdapterProvider;

    private WithdrawalLogActivitySubcomponentImpl(WithdrawalLogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawalLogActivitySubcomponentBuilder builder) {
      this.provideWithdrawLogListProvider = DoubleCheck.provider(WithdrawalLogUtilModule_ProvideWithdrawLogListFactory.create(builder.withdrawalLogUtilModule));
      this.provideWithdrawLogsAdapterProvider = DoubleCheck.provider(WithdrawalLogUtilModule_WithdrawLogsAdapterFactory.create(builder.withdrawalLogUtilModule, DaggerAppComponent.this.bindContextProvider, DaggerAppComponent.this.typefaceManagerProvider, provideWithdrawLogListProvider, DaggerAppComponent.this.getSessionManagerProvider));
    }

    @Override
    public void inject(WithdrawalLogActivity arg0) {
      injectWithdrawalLogActivity(arg0);
    }

    private WithdrawalLogActivity injectWithdrawalLogActivity(WithdrawalLogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      WithdrawalLogActivity_MembersInjector.injectHowdooService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      WithdrawalLogActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      WithdrawalLogActivity_MembersInjector.injectLogs(instance, provideWithdrawLogListProvider.get());
      WithdrawalLogActivity_MembersInjector.injectAdapter(instance, provideWithdrawLogsAdapterProvider.get());
      return instance;
    }
  }

  private final class WalletQrCodeActivitySubcomponentBuilder extends ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent.Builder {
    private WalletQrCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WalletQrCodeActivity.class);
      return new WalletQrCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletQrCodeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WalletQrCodeActivitySubcomponentImpl implements ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent {
    private WalletQrCodeActivitySubcomponentImpl(WalletQrCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletQrCodeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WalletQrCodeActivity arg0) {
      injectWalletQrCodeActivity(arg0);
    }

    private WalletQrCodeActivity injectWalletQrCodeActivity(WalletQrCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      WalletQrCodeActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class TransferSuccessActivitySubcomponentBuilder extends ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent.Builder {
    private TransferSuccessActivity seedInstance;

    @Override
    public ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TransferSuccessActivity.class);
      return new TransferSuccessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransferSuccessActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TransferSuccessActivitySubcomponentImpl implements ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent {
    private TransferSuccessActivitySubcomponentImpl(TransferSuccessActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransferSuccessActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TransferSuccessActivity arg0) {
      injectTransferSuccessActivity(arg0);
    }

    private TransferSuccessActivity injectTransferSuccessActivity(TransferSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class WebActivitySubcomponentBuilder extends ActivityBindingModule_WebActivity1.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public ActivityBindingModule_WebActivity1.WebActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebActivity.class);
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WebActivitySubcomponentImpl implements ActivityBindingModule_WebActivity1.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebActivity arg0) {
      injectWebActivity(arg0);
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class TransferToFriendActivitySubcomponentBuilder extends ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent.Builder {
    private TransferToFriendActivity seedInstance;

    @Override
    public ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TransferToFriendActivity.class);
      return new TransferToFriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransferToFriendActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TransferToFriendActivitySubcomponentImpl implements ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent {
    private TransferPresenter_Factory transferPresenterProvider;

    private TransferToFriendActivitySubcomponentImpl(TransferToFriendActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransferToFriendActivitySubcomponentBuilder builder) {
      this.transferPresenterProvider = TransferPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.getSessionManagerProvider);
    }

    @Override
    public void inject(TransferToFriendActivity arg0) {
      injectTransferToFriendActivity(arg0);
    }

    private TransferToFriendActivity injectTransferToFriendActivity(TransferToFriendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TransferToFriendActivity_MembersInjector.injectPresenter(instance, transferPresenterProvider.get());
      TransferToFriendActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class CardActivitySubcomponentBuilder extends ActivityBindingModule_CardActivity.CardActivitySubcomponent.Builder {
    private CardActivity seedInstance;

    @Override
    public ActivityBindingModule_CardActivity.CardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CardActivity.class);
      return new CardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CardActivitySubcomponentImpl implements ActivityBindingModule_CardActivity.CardActivitySubcomponent {
    private CardActivitySubcomponentImpl(CardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CardActivity arg0) {
      injectCardActivity(arg0);
    }

    private CardActivity injectCardActivity(CardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class KycActivitySubcomponentBuilder extends ActivityBindingModule_KycActivity.KycActivitySubcomponent.Builder {
    private KycActivity seedInstance;

    @Override
    public ActivityBindingModule_KycActivity.KycActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, KycActivity.class);
      return new KycActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KycActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class KycActivitySubcomponentImpl implements ActivityBindingModule_KycActivity.KycActivitySubcomponent {
    private KycActivitySubcomponentImpl(KycActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KycActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(KycActivity arg0) {
      injectKycActivity(arg0);
    }

    private KycActivity injectKycActivity(KycActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      KycActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class ValidateActivitySubcomponentBuilder extends ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent.Builder {
    private ValidateActivity seedInstance;

    @Override
    public ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ValidateActivity.class);
      return new ValidateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ValidateActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ValidateActivitySubcomponentImpl implements ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent {
    private ValidateActivitySubcomponentImpl(ValidateActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ValidateActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ValidateActivity arg0) {
      injectValidateActivity(arg0);
    }

    private ValidateActivity injectValidateActivity(ValidateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // The coins' screens.

  private final class CoinActivitySubcomponentBuilder extends ActivityBindingModule_CoinActivity.CoinActivitySubcomponent.Builder {
    private CoinUtilModule coinUtilModule;

    private CoinActivity seedInstance;

    @Override
    public ActivityBindingModule_CoinActivity.CoinActivitySubcomponent build() {
      if (coinUtilModule == null) {
        this.coinUtilModule = new CoinUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CoinActivity.class);
      return new CoinActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoinActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CoinActivitySubcomponentImpl implements ActivityBindingModule_CoinActivity.CoinActivitySubcomponent {
    private Provider<CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent.Builder>
        coinPackFragmentSubcomponentBuilderProvider;

    private Provider<ArrayList<CoinPackage>> coinPackagesProvider;

    private Provider<CoinPackageAdapter> coinPackageAdapterProvider;

    private CoinPackPresenter_Factory coinPackPresenterProvider;

    private CoinActivitySubcomponentImpl(CoinActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
          .put(CoinPackFragment.class, (Provider) coinPackFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoinActivitySubcomponentBuilder builder) {
      this.coinPackFragmentSubcomponentBuilderProvider =
          new Provider<CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent.Builder>() {
            @Override
            public CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent.Builder get() {
              return new CoinPackFragmentSubcomponentBuilder();
            }
          };
      this.coinPackagesProvider = DoubleCheck.provider(CoinUtilModule_CoinPackagesFactory.create(builder.coinUtilModule));
      this.coinPackageAdapterProvider = DoubleCheck.provider(CoinUtilModule_CoinPackageAdapterFactory.create(builder.coinUtilModule, DaggerAppComponent.this.bindContextProvider, coinPackagesProvider));
      this.coinPackPresenterProvider = CoinPackPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.getSessionManagerProvider);
    }

    @Override
    public void inject(CoinActivity arg0) {
      injectCoinActivity(arg0);
    }

    private CoinActivity injectCoinActivity(CoinActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class CoinPackFragmentSubcomponentBuilder extends CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent.Builder {
      private CoinPackFragment seedInstance;

      @Override
      public CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CoinPackFragment.class);
        return new CoinPackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinPackFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CoinPackFragmentSubcomponentImpl implements CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent {
      private CoinPackFragmentSubcomponentImpl(CoinPackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CoinPackFragment arg0) {
        injectCoinPackFragment(arg0);
      }

      private CoinPackFragment injectCoinPackFragment(CoinPackFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CoinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        BaseFragment_MembersInjector.injectFont(instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        CoinPackFragment_MembersInjector.injectMPresenter(instance, coinPackPresenterProvider.get());
        CoinPackFragment_MembersInjector.injectMAdapter(instance, coinPackageAdapterProvider.get());
        CoinPackFragment_MembersInjector.injectMFont(instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        return instance;
      }
    }
  }

  // The coins' screens.

  private final class ReferralCodeActivitySubcomponentBuilder extends ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent.Builder {
    private ReferralCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReferralCodeActivity.class);
      return new ReferralCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReferralCodeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ReferralCodeActivitySubcomponentImpl implements ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent {
    private ReferralCodeActivitySubcomponentImpl(ReferralCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralCodeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReferralCodeActivity arg0) {
      injectReferralCodeActivity(arg0);
    }

    private ReferralCodeActivity injectReferralCodeActivity(ReferralCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ReferralCodeActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class SendStarPacketActivitySubcomponentBuilder extends ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent.Builder {
    private SendStarPacketActivity seedInstance;

    @Override
    public ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SendStarPacketActivity.class);
      return new SendStarPacketActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendStarPacketActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SendStarPacketActivitySubcomponentImpl implements ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent {
    private SendStarPacketActivitySubcomponentImpl(SendStarPacketActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SendStarPacketActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SendStarPacketActivity arg0) {
      injectSendStarPacketActivity(arg0);
    }

    private SendStarPacketActivity injectSendStarPacketActivity(SendStarPacketActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SendStarPacketActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      SendStarPacketActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class RequestEmailOTPActivitySubcomponentBuilder extends ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent.Builder {
    private RequestEmailOTPActivity seedInstance;

    @Override
    public ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RequestEmailOTPActivity.class);
      return new RequestEmailOTPActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RequestEmailOTPActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RequestEmailOTPActivitySubcomponentImpl implements ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent {
    private RequestEmailOTPActivitySubcomponentImpl(RequestEmailOTPActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestEmailOTPActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RequestEmailOTPActivity arg0) {
      injectRequestEmailOTPActivity(arg0);
    }

    private RequestEmailOTPActivity injectRequestEmailOTPActivity(RequestEmailOTPActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RequestEmailOTPActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class RequestNumberOTPActivitySubcomponentBuilder extends ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent.Builder {
    private RequestNumberOTPActivity seedInstance;

    @Override
    public ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RequestNumberOTPActivity.class);
      return new RequestNumberOTPActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RequestNumberOTPActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RequestNumberOTPActivitySubcomponentImpl implements ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent {
    private RequestNumberOTPActivitySubcomponentImpl(RequestNumberOTPActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestNumberOTPActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RequestNumberOTPActivity arg0) {
      injectRequestNumberOTPActivity(arg0);
    }

    private RequestNumberOTPActivity injectRequestNumberOTPActivity(RequestNumberOTPActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RequestNumberOTPActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class StarConfigurationActivitySubcomponentBuilder extends ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent.Builder {
    private StarConfigurationActivity seedInstance;

    @Override
    public ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StarConfigurationActivity.class);
      return new StarConfigurationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StarConfigurationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class StarConfigurationActivitySubcomponentImpl implements ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent {
    private StarConfigurationActivitySubcomponentImpl(StarConfigurationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StarConfigurationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(StarConfigurationActivity arg0) {
      injectStarConfigurationActivity(arg0);
    }

    private StarConfigurationActivity injectStarConfigurationActivity(StarConfigurationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      StarConfigurationActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EmailVerifyActivitySubcomponentBuilder extends ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder {
    private EmailVerifyActivity seedInstance;

    @Override
    public ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EmailVerifyActivity.class);
      return new EmailVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailVerifyActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EmailVerifyActivitySubcomponentImpl implements ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent {
    private EmailVerifyActivitySubcomponentImpl(EmailVerifyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmailVerifyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EmailVerifyActivity arg0) {
      injectEmailVerifyActivity(arg0);
    }

    private EmailVerifyActivity injectEmailVerifyActivity(EmailVerifyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EmailVerifyActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class NumberVerifyActivitySubcomponentBuilder extends ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent.Builder {
    private NumberVerifyActivity seedInstance;

    @Override
    public ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NumberVerifyActivity.class);
      return new NumberVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NumberVerifyActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class NumberVerifyActivitySubcomponentImpl implements ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent {
    private NumberVerifyActivitySubcomponentImpl(NumberVerifyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NumberVerifyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(NumberVerifyActivity arg0) {
      injectNumberVerifyActivity(arg0);
    }

    private NumberVerifyActivity injectNumberVerifyActivity(NumberVerifyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      NumberVerifyActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class VerificationActivitySubcomponentBuilder extends ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder {
    private VerificationActivity seedInstance;

    @Override
    public ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VerificationActivity.class);
      return new VerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerificationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VerificationActivitySubcomponentImpl implements ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent {
    private VerificationActivitySubcomponentImpl(VerificationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerificationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VerificationActivity arg0) {
      injectVerificationActivity(arg0);
    }

    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      VerificationActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class RequestStarProfileActivitySubcomponentBuilder extends ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent.Builder {
    private RequestStarProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RequestStarProfileActivity.class);
      return new RequestStarProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RequestStarProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RequestStarProfileActivitySubcomponentImpl implements ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent {
    private RequestStarProfileActivitySubcomponentImpl(RequestStarProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestStarProfileActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RequestStarProfileActivity arg0) {
      injectRequestStarProfileActivity(arg0);
    }

    private RequestStarProfileActivity injectRequestStarProfileActivity(RequestStarProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RequestStarProfileActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class StarActivitySubcomponentBuilder extends ActivityBindingModule_StarActivity.StarActivitySubcomponent.Builder {
    private StarActivity seedInstance;

    @Override
    public ActivityBindingModule_StarActivity.StarActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StarActivity.class);
      return new StarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StarActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class StarActivitySubcomponentImpl implements ActivityBindingModule_StarActivity.StarActivitySubcomponent {
    private StarActivitySubcomponentImpl(StarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StarActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(StarActivity arg0) {
      injectStarActivity(arg0);
    }

    private StarActivity injectStarActivity(StarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      StarActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      StarActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class VerifyEmailOTPActivitySubcomponentBuilder extends ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent.Builder {
    private VerifyEmailOTPActivity seedInstance;

    @Override
    public ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VerifyEmailOTPActivity.class);
      return new VerifyEmailOTPActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyEmailOTPActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VerifyEmailOTPActivitySubcomponentImpl implements ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent {
    private VerifyEmailOTPActivitySubcomponentImpl(VerifyEmailOTPActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyEmailOTPActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VerifyEmailOTPActivity arg0) {
      injectVerifyEmailOTPActivity(arg0);
    }

    private VerifyEmailOTPActivity injectVerifyEmailOTPActivity(VerifyEmailOTPActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      VerifyEmailOTPActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  // The subscriptions' screen and its two tabs.

  private final class SubscriptionActivitySubcomponentBuilder extends ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent.Builder {
    private SubscriptionActivity seedInstance;

    @Override
    public ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubscriptionActivity.class);
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubscriptionActivitySubcomponentImpl implements ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent {
    private Provider<SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent.Builder>
        activeFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent.Builder>
        cancelledFragmentSubcomponentBuilderProvider;

    private SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
          .put(ActiveFragment.class, (Provider) activeFragmentSubcomponentBuilderProvider)
          .put(CancelledFragment.class, (Provider) cancelledFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionActivitySubcomponentBuilder builder) {
      this.activeFragmentSubcomponentBuilderProvider =
          new Provider<SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent.Builder>() {
            @Override
            public SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent.Builder get() {
              return new ActiveFragmentSubcomponentBuilder();
            }
          };
      this.cancelledFragmentSubcomponentBuilderProvider =
          new Provider<SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent.Builder>() {
            @Override
            public SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent.Builder get() {
              return new CancelledFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SubscriptionActivity arg0) {
      injectSubscriptionActivity(arg0);
    }

    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class ActiveFragmentSubcomponentBuilder extends SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent.Builder {
      private ActiveFragment seedInstance;

      @Override
      public SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ActiveFragment.class);
        return new ActiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveFragmentSubcomponentImpl implements SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent {
      private ActivePresenter_Factory activePresenterProvider;

      private ActiveFragmentSubcomponentImpl(ActiveFragmentSubcomponentBuilder builder) {
        this.activePresenterProvider = ActivePresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.getSessionManagerProvider);
      }

      @Override
      public void inject(ActiveFragment arg0) {
        injectActiveFragment(arg0);
      }

      private ActiveFragment injectActiveFragment(ActiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SubscriptionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ActiveFragment_MembersInjector.injectPresenter(instance, activePresenterProvider.get());
        return instance;
      }
    }

    private final class CancelledFragmentSubcomponentBuilder extends SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent.Builder {
      private CancelledFragment seedInstance;

      @Override
      public SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CancelledFragment.class);
        return new CancelledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelledFragmentSubcomponentImpl implements SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent {
      private CancelledPresenter_Factory cancelledPresenterProvider;

      private CancelledFragmentSubcomponentImpl(CancelledFragmentSubcomponentBuilder builder) {
        this.cancelledPresenterProvider = CancelledPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.postObserverProvider);
      }

      @Override
      public void inject(CancelledFragment arg0) {
        injectCancelledFragment(arg0);
      }

      private CancelledFragment injectCancelledFragment(CancelledFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SubscriptionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        CancelledFragment_MembersInjector.injectPresenter(instance, cancelledPresenterProvider.get());
        return instance;
      }
    }
  }

  private final class VerifyNumberOTPActivitySubcomponentBuilder extends ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent.Builder {
    private VerifyNumberOTPActivity seedInstance;

    @Override
    public ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VerifyNumberOTPActivity.class);
      return new VerifyNumberOTPActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyNumberOTPActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VerifyNumberOTPActivitySubcomponentImpl implements ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent {
    private Provider<VerifyNumberOTPActivity> seedInstanceProvider;

    private VerifyNumberPresenter_Factory verifyNumberPresenterProvider;

    private VerifyNumberOTPActivitySubcomponentImpl(VerifyNumberOTPActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyNumberOTPActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.verifyNumberPresenterProvider = VerifyNumberPresenter_Factory.create(DaggerAppComponent.this.bindContextProvider, DaggerAppComponent.this.howdooServiceProvider, (Provider) seedInstanceProvider, VerifyNumberModel_Factory.create(), DaggerAppComponent.this.getSessionManagerProvider);
    }

    @Override
    public void inject(VerifyNumberOTPActivity arg0) {
      injectVerifyNumberOTPActivity(arg0);
    }

    private VerifyNumberOTPActivity injectVerifyNumberOTPActivity(VerifyNumberOTPActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      VerifyNumberOTPActivity_MembersInjector.injectPresenter(instance, verifyNumberPresenterProvider.get());
      return instance;
    }
  }

  private final class SocialDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent.Builder {
    private SocialDetailUtilModule socialDetailUtilModule;

    private CommentUtilModule commentUtilModule;

    private SocialDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent build() {
      if (socialDetailUtilModule == null) {
        this.socialDetailUtilModule = new SocialDetailUtilModule();
      }
      if (commentUtilModule == null) {
        this.commentUtilModule = new CommentUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SocialDetailActivity.class);
      return new SocialDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SocialDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** The post detail's graph: its presenter, report dialog and scoped post list. */
  private final class SocialDetailActivitySubcomponentImpl
      implements ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent {
    private Provider<SocialDetailActivity> seedInstanceProvider;

    private Provider<SocialDetailContract.View> socialDetailViewProvider;

    private SocialDetailPresenter_Factory socialDetailPresenterProvider;

    private Provider<ArrayAdapter<String>> reportReasonsProvider;

    private Provider<AlertDialog.Builder> alertDialogBuilderProvider;

    private Provider<List<Data>> dataListProvider;

    private Provider<SocialDetailModule_CommentFragment.CommentFragmentSubcomponent.Builder>
        commentFragmentSubcomponentBuilderProvider;

    private Provider<List<Comment>> getCommentsProvider;

    private SocialDetailActivitySubcomponentImpl(SocialDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.socialDetailViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.socialDetailPresenterProvider =
          SocialDetailPresenter_Factory.create(
              socialDetailViewProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              SocialDetailModel::new,
              DaggerAppComponent.this.postObserverProvider,
              DaggerAppComponent.this.getSessionManagerProvider,
              DaggerAppComponent.this.howdooServiceTrendingProvider);
      this.reportReasonsProvider =
          DoubleCheck.provider(
              SocialDetailUtilModule_ReportReasonsFactory.create(
                  builder.socialDetailUtilModule, seedInstanceProvider));
      this.alertDialogBuilderProvider =
          DoubleCheck.provider(
              SocialDetailUtilModule_AlertDialogBuilderFactory.create(
                  builder.socialDetailUtilModule, seedInstanceProvider));
      this.dataListProvider =
          DoubleCheck.provider(
              SocialDetailUtilModule_DataListFactory.create(builder.socialDetailUtilModule));
      this.commentFragmentSubcomponentBuilderProvider =
          new Provider<SocialDetailModule_CommentFragment.CommentFragmentSubcomponent.Builder>() {
            @Override
            public SocialDetailModule_CommentFragment.CommentFragmentSubcomponent.Builder get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
      this.getCommentsProvider =
          DoubleCheck.provider(CommentUtilModule_GetCommentsFactory.create(builder.commentUtilModule));
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
          .put(
              LandingActivity.class,
              (Provider) DaggerAppComponent.this.landingActivitySubcomponentBuilderProvider)
          .put(
              LanguageActivity.class,
              (Provider) DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider)
          .put(
              LocalizationActivity.class,
              (Provider) DaggerAppComponent.this.localizationActivitySubcomponentBuilderProvider)
          .put(
              SocialDetailActivity.class,
              (Provider) DaggerAppComponent.this.socialDetailActivitySubcomponentBuilderProvider)
          .put(CommentFragment.class, (Provider) commentFragmentSubcomponentBuilderProvider)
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

    @Override
    public void inject(SocialDetailActivity arg0) {
      injectSocialDetailActivity(arg0);
    }

    private SocialDetailActivity injectSocialDetailActivity(SocialDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SocialDetailActivity_MembersInjector.injectDialog(
          instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
      SocialDetailActivity_MembersInjector.injectMPresenter(
          instance, socialDetailPresenterProvider.get());
      instance.ecomPythonService = DaggerAppComponent.this.ecomStreamServiceProvider.get();
      SocialDetailActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      SocialDetailActivity_MembersInjector.injectTypefaceManager(
          instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      SocialDetailActivity_MembersInjector.injectReportDialog(
          instance, alertDialogBuilderProvider.get());
      SocialDetailActivity_MembersInjector.injectArrayAdapter(instance, reportReasonsProvider.get());
      SocialDetailActivity_MembersInjector.injectDataList(instance, dataListProvider.get());
      return instance;
    }

    private final class CommentFragmentSubcomponentBuilder
        extends SocialDetailModule_CommentFragment.CommentFragmentSubcomponent.Builder {
      private CommentFragment seedInstance;

      @Override
      public SocialDetailModule_CommentFragment.CommentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CommentFragment.class);
        return new CommentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CommentFragmentSubcomponentImpl
        implements SocialDetailModule_CommentFragment.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment(arg0);
      }

      private CommentFragment injectCommentFragment(CommentFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SocialDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        CommentFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        CommentFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        CommentFragment_MembersInjector.injectCommentPresenter(
            instance,
            CommentFragmentPresenter_Factory.create(
                    DaggerAppComponent.this.howdooServiceProvider,
                    DaggerAppComponent.this.networkConnectorProvider,
                    DaggerAppComponent.this.getSessionManagerProvider)
                .get());
        CommentFragment_MembersInjector.injectAdapter(
            instance,
            CommentFragmentAdapter_Factory.create(
                    SocialDetailActivitySubcomponentImpl.this.getCommentsProvider,
                    DaggerAppComponent.this.bindContextProvider,
                    DaggerAppComponent.this.typefaceManagerProvider)
                .get());
        CommentFragment_MembersInjector.injectComments(
            instance, SocialDetailActivitySubcomponentImpl.this.getCommentsProvider.get());
        CommentFragment_MembersInjector.injectPostObserver(
            instance, DaggerAppComponent.this.postObserverProvider.get());
        CommentFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        return instance;
      }
    }
  }

  // account: the sign-up, QR scanner, password, email code, blocked users, friends, user search,
  // channel requests and user activity screens
  private final class SignUpActivitySubcomponentBuilder
      extends ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    @Override
    public ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SignUpActivity.class);
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SignUpActivitySubcomponentImpl
      implements ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent {
    private Provider<SignUpActivity> seedInstanceProvider;

    private Provider<SignUpContract.View> viewProvider;

    private Provider<Activity> activityProvider;

    private Provider<SignUpContract.Presenter> presenterProvider;

    private Provider<ImageSourcePicker> imageSourcePickerProvider;

    private Provider<UserHandler> provideUserHandlerProvider;

    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.presenterProvider =
          DoubleCheck.provider(() -> new SignUpPresenter(DaggerAppComponent.this.howdooServiceProvider.get(), viewProvider.get()));
      this.imageSourcePickerProvider =
          DoubleCheck.provider(
              SignUpUtilModule_ImageSourcePickerFactory.create(new SignUpUtilModule(), activityProvider));
      this.provideUserHandlerProvider =
          DoubleCheck.provider(UserModule_ProvideUserHandlerFactory.create(new UserModule()));
    }

    @Override
    public void inject(SignUpActivity arg0) {
      injectSignUpActivity(arg0);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SignUpActivity_MembersInjector.injectTypefaceManager(instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      SignUpActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      SignUpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SignUpActivity_MembersInjector.injectImageSourcePicker(instance, imageSourcePickerProvider.get());
      SignUpActivity_MembersInjector.injectMUserHandler(instance, provideUserHandlerProvider.get());
      return instance;
    }
  }

  private final class QRCodeActivitySubcomponentBuilder
      extends ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.Builder {
    private QRCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QRCodeActivity.class);
      return new QRCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRCodeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class QRCodeActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent {
    private Provider<QRCodeActivity> seedInstanceProvider;

    private Provider<QRCodeContract.View> viewProvider;

    private QRCodePresenter_Factory qRCodePresenterProvider;

    private Provider<QRCodeContract.Presenter> presenterProvider;

    private QRCodeActivitySubcomponentImpl(QRCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QRCodeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.qRCodePresenterProvider =
          QRCodePresenter_Factory.create(
              DaggerAppComponent.this.getSessionManagerProvider, viewProvider, DaggerAppComponent.this.howdooServiceProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) qRCodePresenterProvider);
    }

    @Override
    public void inject(QRCodeActivity arg0) {
      injectQRCodeActivity(arg0);
    }

    private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      QRCodeActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordActivity.class);
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private Provider<ForgotPasswordActivity> seedInstanceProvider;

    private Provider<ForgotPasswordContract.View> viewProvider;

    private ForgotPasswordPresenter_Factory forgotPasswordPresenterProvider;

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.forgotPasswordPresenterProvider =
          ForgotPasswordPresenter_Factory.create(
              DaggerAppComponent.this.howdooServiceProvider, viewProvider, DaggerAppComponent.this.getSessionManagerProvider);
    }

    @Override
    public void inject(ForgotPasswordActivity arg0) {
      injectForgotPasswordActivity(arg0);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, forgotPasswordPresenterProvider.get());
      return instance;
    }
  }

  private final class NewPasswordActivitySubcomponentBuilder
      extends ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.Builder {
    private NewPasswordActivity seedInstance;

    @Override
    public ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewPasswordActivity.class);
      return new NewPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class NewPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent {
    private Provider<NewPasswordActivity> seedInstanceProvider;

    private Provider<NewPasswordContract.View> viewProvider;

    private NewPasswordPresenter_Factory newPasswordPresenterProvider;

    private NewPasswordActivitySubcomponentImpl(NewPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewPasswordActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.newPasswordPresenterProvider =
          NewPasswordPresenter_Factory.create(
              DaggerAppComponent.this.howdooServiceProvider, viewProvider, DaggerAppComponent.this.getSessionManagerProvider);
    }

    @Override
    public void inject(NewPasswordActivity arg0) {
      injectNewPasswordActivity(arg0);
    }

    private NewPasswordActivity injectNewPasswordActivity(NewPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      NewPasswordActivity_MembersInjector.injectPresenter(instance, newPasswordPresenterProvider.get());
      return instance;
    }
  }

  private final class VerifyEmailActivitySubcomponentBuilder
      extends ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.Builder {
    private VerifyEmailActivity seedInstance;

    @Override
    public ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VerifyEmailActivity.class);
      return new VerifyEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyEmailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class VerifyEmailActivitySubcomponentImpl
      implements ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent {
    private Provider<VerifyEmailActivity> seedInstanceProvider;

    private Provider<VerifyEmailContract.View> viewProvider;

    private VerifyEmailPresenter_Factory verifyEmailPresenterProvider;

    private VerifyEmailActivitySubcomponentImpl(VerifyEmailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyEmailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.verifyEmailPresenterProvider =
          VerifyEmailPresenter_Factory.create(
              DaggerAppComponent.this.howdooServiceProvider, viewProvider, DaggerAppComponent.this.getSessionManagerProvider);
    }

    @Override
    public void inject(VerifyEmailActivity arg0) {
      injectVerifyEmailActivity(arg0);
    }

    private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      VerifyEmailActivity_MembersInjector.injectPresenter(instance, verifyEmailPresenterProvider.get());
      return instance;
    }
  }

  private final class BlockUserActivitySubcomponentBuilder
      extends ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.Builder {
    private BlockUserActivity seedInstance;

    @Override
    public ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BlockUserActivity.class);
      return new BlockUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlockUserActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BlockUserActivitySubcomponentImpl
      implements ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent {
    private Provider<BlockUserActivity> seedInstanceProvider;

    private Provider<Activity> activityProvider;

    private Provider<List<chat.hola.com.app.blockUser.model.User>> listProvider;

    private Provider<BlockUserAdapter> adapterProvider;

    private BlockUserActivitySubcomponentImpl(BlockUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockUserActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      BlockUserUtilModule module = new BlockUserUtilModule();
      this.listProvider = DoubleCheck.provider(BlockUserUtilModule_GetBlockedUserFactory.create(module));
      this.adapterProvider =
          DoubleCheck.provider(
              BlockUserUtilModule_BlockUserAdapterFactory.create(module, listProvider, activityProvider, DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(BlockUserActivity arg0) {
      injectBlockUserActivity(arg0);
    }

    private BlockUserActivity injectBlockUserActivity(BlockUserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BlockUserActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      BlockUserActivity_MembersInjector.injectUsers(instance, listProvider.get());
      BlockUserActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private final class FriendsActivitySubcomponentBuilder
      extends ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.Builder {
    private FriendsActivity seedInstance;

    @Override
    public ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FriendsActivity.class);
      return new FriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FriendsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FriendsActivitySubcomponentImpl
      implements ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent {
    private Provider<FriendsActivity> seedInstanceProvider;

    private Provider<Activity> activityProvider;

    private Provider<List<Friend>> listProvider;

    private Provider<FriendsAdapter> adapterProvider;

    private FriendsActivitySubcomponentImpl(FriendsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FriendsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      FriendsUtilModule module = new FriendsUtilModule();
      this.listProvider = DoubleCheck.provider(FriendsUtilModule_GetFrindsFactory.create(module));
      this.adapterProvider =
          DoubleCheck.provider(
              FriendsUtilModule_FriendsAdapterFactory.create(module, listProvider, activityProvider, DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(FriendsActivity arg0) {
      injectFriendsActivity(arg0);
    }

    private FriendsActivity injectFriendsActivity(FriendsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      FriendsActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      FriendsActivity_MembersInjector.injectFriends(instance, listProvider.get());
      FriendsActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private final class SearchUserActivitySubcomponentBuilder
      extends ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.Builder {
    private SearchUserActivity seedInstance;

    @Override
    public ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchUserActivity.class);
      return new SearchUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchUserActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchUserActivitySubcomponentImpl
      implements ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent {
    private Provider<SearchUserActivity> seedInstanceProvider;

    private Provider<Activity> activityProvider;

    private Provider<List<Friend>> listProvider;

    private Provider<SearchUserAdapter> adapterProvider;

    private SearchUserActivitySubcomponentImpl(SearchUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchUserActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      SearchUserUtilModule module = new SearchUserUtilModule();
      this.listProvider = DoubleCheck.provider(SearchUserUtilModule_UsersFactory.create(module));
      this.adapterProvider =
          DoubleCheck.provider(
              SearchUserUtilModule_SearchUserAdapterFactory.create(module, listProvider, activityProvider, DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(SearchUserActivity arg0) {
      injectSearchUserActivity(arg0);
    }

    private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SearchUserActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      SearchUserActivity_MembersInjector.injectUsers(instance, listProvider.get());
      SearchUserActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private final class ChannelRequestersActivitySubcomponentBuilder
      extends ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.Builder {
    private ChannelRequestersActivity seedInstance;

    @Override
    public ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChannelRequestersActivity.class);
      return new ChannelRequestersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelRequestersActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ChannelRequestersActivitySubcomponentImpl
      implements ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent {
    private Provider<ChannelRequestersActivity> seedInstanceProvider;

    private Provider<Activity> activityProvider;

    private Provider<List<DataList>> listProvider;

    private Provider<ChannelRequesterAdapter> adapterProvider;

    private ChannelRequestersActivitySubcomponentImpl(ChannelRequestersActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelRequestersActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      ChannelRequestersUtilModule module = new ChannelRequestersUtilModule();
      this.listProvider = DoubleCheck.provider(ChannelRequestersUtilModule_GetRequestedChannelsFactory.create(module));
      this.adapterProvider =
          DoubleCheck.provider(
              ChannelRequestersUtilModule_ChannelRequesterAdapterFactory.create(module, activityProvider, listProvider, DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(ChannelRequestersActivity arg0) {
      injectChannelRequestersActivity(arg0);
    }

    private ChannelRequestersActivity injectChannelRequestersActivity(ChannelRequestersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ChannelRequestersActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      ChannelRequestersActivity_MembersInjector.injectRequestedChannels(instance, listProvider.get());
      ChannelRequestersActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private final class UserActivitiesActivitySubcomponentBuilder
      extends ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.Builder {
    private UserActivitiesActivity seedInstance;

    @Override
    public ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserActivitiesActivity.class);
      return new UserActivitiesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivitiesActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class UserActivitiesActivitySubcomponentImpl
      implements ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent {
    private Provider<UserActivitiesModule_YouFrag.YouFragSubcomponent.Builder>
        youFragSubcomponentBuilderProvider;

    private Provider<UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent.Builder>
        followingFragSubcomponentBuilderProvider;

    private Provider<UserActivitiesActivity> seedInstanceProvider;

    private Provider<ArrayList<chat.hola.com.app.home.activity.youTab.model.Data>> youActivityListProvider;

    private Provider<YouAdapter> youAdapterProvider;

    private Provider<FollowingAdapter> followingAdapterProvider;

    private UserActivitiesActivitySubcomponentImpl(UserActivitiesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
          .put(YouFrag.class, (Provider) youFragSubcomponentBuilderProvider)
          .put(FollowingFrag.class, (Provider) followingFragSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserActivitiesActivitySubcomponentBuilder builder) {
      this.youFragSubcomponentBuilderProvider =
          new Provider<UserActivitiesModule_YouFrag.YouFragSubcomponent.Builder>() {
            @Override
            public UserActivitiesModule_YouFrag.YouFragSubcomponent.Builder get() {
              return new YouFragSubcomponentBuilder();
            }
          };
      this.followingFragSubcomponentBuilderProvider =
          new Provider<UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent.Builder>() {
            @Override
            public UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent.Builder get() {
              return new FollowingFragSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      UserActivitiesUtilModule module = new UserActivitiesUtilModule();
      this.youActivityListProvider =
          DoubleCheck.provider(UserActivitiesUtilModule_YouActivityListFactory.create(module));
      this.youAdapterProvider =
          DoubleCheck.provider(
              UserActivitiesUtilModule_YouAdapterFactory.create(
                  module, seedInstanceProvider, DaggerAppComponent.this.typefaceManagerProvider));
      this.followingAdapterProvider =
          DoubleCheck.provider(
              UserActivitiesUtilModule_FollowingAdapterFactory.create(
                  module, seedInstanceProvider, DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(UserActivitiesActivity arg0) {
      injectUserActivitiesActivity(arg0);
    }

    private UserActivitiesActivity injectUserActivitiesActivity(UserActivitiesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class YouFragSubcomponentBuilder
        extends UserActivitiesModule_YouFrag.YouFragSubcomponent.Builder {
      private YouFrag seedInstance;

      @Override
      public UserActivitiesModule_YouFrag.YouFragSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, YouFrag.class);
        return new YouFragSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(YouFrag arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FollowingFragSubcomponentBuilder
        extends UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent.Builder {
      private FollowingFrag seedInstance;

      @Override
      public UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FollowingFrag.class);
        return new FollowingFragSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FollowingFrag arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class YouFragSubcomponentImpl
        implements UserActivitiesModule_YouFrag.YouFragSubcomponent {
      private YouFragSubcomponentImpl(YouFragSubcomponentBuilder builder) {}

      @Override
      public void inject(YouFrag arg0) {
        injectYouFrag(arg0);
      }

      private YouFrag injectYouFrag(YouFrag instance) {
        YouFrag_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
        YouFrag_MembersInjector.injectYouAdapter(instance, youAdapterProvider.get());
        YouFrag_MembersInjector.injectActivities(instance, youActivityListProvider.get());
        return instance;
      }
    }

    private final class FollowingFragSubcomponentImpl
        implements UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent {
      private FollowingFragSubcomponentImpl(FollowingFragSubcomponentBuilder builder) {}

      @Override
      public void inject(FollowingFrag arg0) {
        injectFollowingFrag(arg0);
      }

      private FollowingFrag injectFollowingFrag(FollowingFrag instance) {
        FollowingFrag_MembersInjector.injectPresenter(
            instance, new FollowingPresenter(DaggerAppComponent.this.howdooServiceProvider.get()));
        FollowingFrag_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        FollowingFrag_MembersInjector.injectFollowingAdapter(instance, followingAdapterProvider.get());
        FollowingFrag_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        FollowingFrag_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        return instance;
      }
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
      this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(DaggerAppComponent.this.pdpUseCaseProvider, DaggerAppComponent.this.likeDisLikeReviewUseCaseProvider, DaggerAppComponent.this.addProductToWishListUseCaseProvider, DaggerAppComponent.this.deleteWishListProductUseCaseProvider, DaggerAppComponent.this.updateCartUseCaseProvider, DaggerAppComponent.this.notifyProductAvailabilityUseCaseProvider, DaggerAppComponent.this.addProductToCartUseCaseProvider, DaggerAppComponent.this.getSellerListUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getSimilarProductsUseCaseProvider, DaggerAppComponent.this.shopUserHandlerProvider, DaggerAppComponent.this.getCartHandlerProvider, DaggerAppComponent.this.getSessionManagerProvider);
      this.attributesBottomSheetViewModelProvider = AttributesBottomSheetViewModel_Factory.create(DaggerAppComponent.this.addProductToCartUseCaseProvider, DaggerAppComponent.this.updateCartUseCaseProvider, DaggerAppComponent.this.notifyProductAvailabilityUseCaseProvider, DaggerAppComponent.this.pdpUseCaseProvider, DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.getCartHandlerProvider);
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
      ProductDetailsActivity_MembersInjector.injectMAttributesBottomSheetFragment(instance, AttributesBottomSheetFragment_Factory.create(viewModelFactoryProvider, DaggerAppComponent.this.getCartHandlerProvider).get());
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
      this.cartViewModelProvider = CartViewModel_Factory.create(DaggerAppComponent.this.provideUseCaseHandlerProvider, DaggerAppComponent.this.getCartProductsUseCaseProvider, DaggerAppComponent.this.ipAddressToLocationUseCaseProvider, DaggerAppComponent.this.updateCartUseCaseProvider, DaggerAppComponent.this.applyPromoCodesUseCaseProvider, DaggerAppComponent.this.placeOrderUseCaseProvider, DaggerAppComponent.this.getAddressHandlerProvider, DaggerAppComponent.this.getSessionManagerProvider, DaggerAppComponent.this.shopUserHandlerProvider, DaggerAppComponent.this.getDeliveryFeeUseCaseProvider);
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
        EcomCartFragment_MembersInjector.injectMAddressHandler(instance, DaggerAppComponent.this.getAddressHandlerProvider.get());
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
          this::getDispatchingAndroidInjectorOfFragment2, viewModelFactoryProvider, DaggerAppComponent.this.getAddressHandlerProvider).get());
      return instance;
    }
  }
  private final class MultiLiveSelectMembersActivitySubcomponentBuilder
      extends ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder {
    private MultiLiveSelectMembersActivity seedInstance;

    @Override
    public ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MultiLiveSelectMembersActivity.class);
      return new MultiLiveSelectMembersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultiLiveSelectMembersActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MultiLiveSelectMembersActivitySubcomponentImpl
      implements ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent {
    private Provider<MultiLiveSelectMembersActivity> seedInstanceProvider;

    private Provider<MultiLiveSelectMembersContract.View> viewProvider;

    private Provider<MultiLiveSelectMembersContract.Presenter> presenterProvider;

    private MultiLiveSelectMembersActivitySubcomponentImpl(
        MultiLiveSelectMembersActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.presenterProvider =
          DoubleCheck.provider(
              (Provider) MultiLiveSelectMembersPresenter_Factory.create(
                  DaggerAppComponent.this.howdooServiceProvider, viewProvider));
    }

    @Override
    public void inject(MultiLiveSelectMembersActivity arg0) {
      DaggerActivity_MembersInjector.injectFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MultiLiveSelectMembersActivity_MembersInjector.injectMultiLiveSelectMembersPresenter(
          arg0, presenterProvider.get());
    }
  }

  private final class DubCategoryActivitySubcomponentBuilder
      extends ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder {
    private DubCategoryUtilModule dubCategoryUtilModule;

    private DubCategoryActivity seedInstance;

    @Override
    public ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent build() {
      if (dubCategoryUtilModule == null) {
        this.dubCategoryUtilModule = new DubCategoryUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DubCategoryActivity.class);
      return new DubCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DubCategoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The sound picker's graph: its categories and favourites lists are activity-scoped, shared by
   * the presenter, the models and the adapters; the favourites page is injected when it attaches.
   */
  private final class DubCategoryActivitySubcomponentImpl
      implements ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent {
    private Provider<DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent.Builder>
        dubFavFragmentSubcomponentBuilderProvider;

    private Provider<DubCategoryActivity> seedInstanceProvider;

    private Provider<DubCategoryContract.View> viewProvider;

    private Provider<android.app.Activity> activityProvider;

    private Provider<List<CategoriesCombo>> getCategoriesProvider;

    private Provider<DubCategoryAdapter> provideDubCategoryAdapterProvider;

    private Provider<List<Dub>> getFavDubsProvider;

    private Provider<DubFavListAdapter> provideDubFavListAdapterProvider;

    private Provider<DubCategoryContract.Presenter> presenterProvider;

    private DubCategoryActivitySubcomponentImpl(DubCategoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
          .put(DubFavFragment.class, (Provider) dubFavFragmentSubcomponentBuilderProvider)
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
    private void initialize(final DubCategoryActivitySubcomponentBuilder builder) {
      this.dubFavFragmentSubcomponentBuilderProvider =
          new Provider<DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent.Builder>() {
            @Override
            public DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent.Builder get() {
              return new DubFavFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.activityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.getCategoriesProvider =
          DoubleCheck.provider(
              DubCategoryUtilModule_GetCategoriesFactory.create(builder.dubCategoryUtilModule));
      this.provideDubCategoryAdapterProvider =
          DoubleCheck.provider(
              DubCategoryUtilModule_ProvideDubCategoryAdapterFactory.create(
                  builder.dubCategoryUtilModule,
                  getCategoriesProvider,
                  activityProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
      this.getFavDubsProvider =
          DoubleCheck.provider(
              DubCategoryUtilModule_GetFavDubsFactory.create(builder.dubCategoryUtilModule));
      this.provideDubFavListAdapterProvider =
          DoubleCheck.provider(
              DubCategoryUtilModule_ProvideDubFavListAdapterFactory.create(
                  builder.dubCategoryUtilModule,
                  getFavDubsProvider,
                  activityProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
      this.presenterProvider =
          DoubleCheck.provider(
              (Provider)
                  DubCategoryPresenter_Factory.create(
                      viewProvider,
                      DaggerAppComponent.this.lanratoServiceProvider,
                      DubCategoryModel_Factory.create(
                          getCategoriesProvider, provideDubCategoryAdapterProvider),
                      DaggerAppComponent.this.networkConnectorProvider));
    }

    @Override
    public void inject(DubCategoryActivity arg0) {
      injectDubCategoryActivity(arg0);
    }

    private DubCategoryActivity injectDubCategoryActivity(DubCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DubCategoryActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      DubCategoryActivity_MembersInjector.injectAdapter(
          instance, provideDubCategoryAdapterProvider.get());
      return instance;
    }

    private final class DubFavFragmentSubcomponentBuilder
        extends DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent.Builder {
      private DubFavFragment seedInstance;

      @Override
      public DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DubFavFragment.class);
        return new DubFavFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DubFavFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DubFavFragmentSubcomponentImpl
        implements DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent {
      private DubFavFragmentPresenter_Factory dubFavFragmentPresenterProvider;

      private DubFavFragmentSubcomponentImpl(DubFavFragmentSubcomponentBuilder builder) {
        this.dubFavFragmentPresenterProvider =
            DubFavFragmentPresenter_Factory.create(
                DaggerAppComponent.this.lanratoServiceProvider,
                DubFavFragmentModel_Factory.create(
                    DubCategoryActivitySubcomponentImpl.this.getFavDubsProvider,
                    DubCategoryActivitySubcomponentImpl.this.provideDubFavListAdapterProvider),
                DaggerAppComponent.this.howdooServiceProvider);
      }

      @Override
      public void inject(DubFavFragment arg0) {
        injectDubFavFragment(arg0);
      }

      private DubFavFragment injectDubFavFragment(DubFavFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DubCategoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        DubFavFragment_MembersInjector.injectPresenter(instance, dubFavFragmentPresenterProvider.get());
        DubFavFragment_MembersInjector.injectAdapter(
            instance, DubCategoryActivitySubcomponentImpl.this.provideDubFavListAdapterProvider.get());
        return instance;
      }
    }
  }

  private final class DubsActivitySubcomponentBuilder
      extends ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder {
    private DubsUtilModule dubsUtilModule;

    private DubsActivity seedInstance;

    @Override
    public ActivityBindingModule_DubsActivity.DubsActivitySubcomponent build() {
      if (dubsUtilModule == null) {
        this.dubsUtilModule = new DubsUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DubsActivity.class);
      return new DubsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DubsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class DubsActivitySubcomponentImpl
      implements ActivityBindingModule_DubsActivity.DubsActivitySubcomponent {
    private Provider<List<Dub>> getDubsProvider;

    private Provider<DubsAdapter> provideDubsAdapterProvider;

    private DubsActivitySubcomponentImpl(DubsActivitySubcomponentBuilder builder) {
      Provider<android.app.Activity> activityProvider =
          (Provider) InstanceFactory.create(builder.seedInstance);
      this.getDubsProvider =
          DoubleCheck.provider(DubsUtilModule_GetDubsFactory.create(builder.dubsUtilModule));
      this.provideDubsAdapterProvider =
          DoubleCheck.provider(
              DubsUtilModule_ProvideDubsAdapterFactory.create(
                  builder.dubsUtilModule,
                  getDubsProvider,
                  activityProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
    }

    @Override
    public void inject(DubsActivity arg0) {
      injectDubsActivity(arg0);
    }

    private DubsActivity injectDubsActivity(DubsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DubsActivity_MembersInjector.injectDubs(instance, getDubsProvider.get());
      DubsActivity_MembersInjector.injectAdapter(instance, provideDubsAdapterProvider.get());
      DubsActivity_MembersInjector.injectLanratoService(
          instance, DaggerAppComponent.this.lanratoServiceProvider.get());
      DubsActivity_MembersInjector.injectHowdooService(
          instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class DeeparFiltersTabCameraActivitySubcomponentBuilder
      extends ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder {
    private DeeparFiltersTabCameraActivity seedInstance;

    @Override
    public ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeeparFiltersTabCameraActivity.class);
      return new DeeparFiltersTabCameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeeparFiltersTabCameraActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class DeeparFiltersTabCameraActivitySubcomponentImpl
      implements ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent {
    private Provider<DeeparTabCameraContract.Presenter> presenterProvider;

    private DeeparFiltersTabCameraActivitySubcomponentImpl(
        DeeparFiltersTabCameraActivitySubcomponentBuilder builder) {
      Provider<DeeparTabCameraContract.View> viewProvider =
          DoubleCheck.provider((Provider) InstanceFactory.create(builder.seedInstance));
      this.presenterProvider =
          DoubleCheck.provider(
              (Provider)
                  DeeparTabCameraPresenter_Factory.create(
                      viewProvider, DaggerAppComponent.this.liveStreamServiceProvider));
    }

    @Override
    public void inject(DeeparFiltersTabCameraActivity arg0) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DeeparFiltersTabCameraActivity_MembersInjector.injectPresenter(arg0, presenterProvider.get());
    }
  }

  private final class TabCameraActivitySubcomponentBuilder
      extends ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder {
    private TabCameraActivity seedInstance;

    @Override
    public ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TabCameraActivity.class);
      return new TabCameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabCameraActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TabCameraActivitySubcomponentImpl
      implements ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent {
    private Provider<CameraStreamContract.Presenter> presenterProvider;

    private TabCameraActivitySubcomponentImpl(TabCameraActivitySubcomponentBuilder builder) {
      Provider<CameraStreamContract.View> viewProvider =
          DoubleCheck.provider((Provider) InstanceFactory.create(builder.seedInstance));
      this.presenterProvider =
          DoubleCheck.provider((Provider) CameraStreamPresenter_Factory.create(viewProvider));
    }

    @Override
    public void inject(TabCameraActivity arg0) {
      TabCameraActivity_MembersInjector.create(
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment2,
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
              presenterProvider)
          .injectMembers(arg0);
    }
  }

  private final class EditNameActivitySubcomponentBuilder
      extends ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder {
    private EditNameActivity seedInstance;

    @Override
    public ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditNameActivity.class);
      return new EditNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditNameActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditNameActivitySubcomponentImpl
      implements ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent {
    private final EditNameActivity seedInstance;

    private EditNameActivitySubcomponentImpl(EditNameActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditNameActivity arg0) {
      injectEditNameActivity(arg0);
    }

    private EditNameActivity injectEditNameActivity(EditNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditNameActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditUserNameActivitySubcomponentBuilder
      extends ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder {
    private EditUserNameActivity seedInstance;

    @Override
    public ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditUserNameActivity.class);
      return new EditUserNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditUserNameActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditUserNameActivitySubcomponentImpl
      implements ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent {
    private final EditUserNameActivity seedInstance;

    private EditUserNameActivitySubcomponentImpl(EditUserNameActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditUserNameActivity arg0) {
      injectEditUserNameActivity(arg0);
    }

    private EditUserNameActivity injectEditUserNameActivity(EditUserNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditUserNameActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditStatusActivitySubcomponentBuilder
      extends ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder {
    private EditStatusActivity seedInstance;

    @Override
    public ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditStatusActivity.class);
      return new EditStatusActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditStatusActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditStatusActivitySubcomponentImpl
      implements ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent {
    private final EditStatusActivity seedInstance;

    private EditStatusActivitySubcomponentImpl(EditStatusActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditStatusActivity arg0) {
      injectEditStatusActivity(arg0);
    }

    private EditStatusActivity injectEditStatusActivity(EditStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditStatusActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditKnownAsActivitySubcomponentBuilder
      extends ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder {
    private EditKnownAsActivity seedInstance;

    @Override
    public ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditKnownAsActivity.class);
      return new EditKnownAsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditKnownAsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditKnownAsActivitySubcomponentImpl
      implements ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent {
    private final EditKnownAsActivity seedInstance;

    private EditKnownAsActivitySubcomponentImpl(EditKnownAsActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditKnownAsActivity arg0) {
      injectEditKnownAsActivity(arg0);
    }

    private EditKnownAsActivity injectEditKnownAsActivity(EditKnownAsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditKnownAsActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder {
    private EditDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditDetailActivity.class);
      return new EditDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditDetailActivitySubcomponentImpl
      implements ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent {
    private final EditDetailActivity seedInstance;

    private EditDetailActivitySubcomponentImpl(EditDetailActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditDetailActivity arg0) {
      injectEditDetailActivity(arg0);
    }

    private EditDetailActivity injectEditDetailActivity(EditDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditDetailActivity_MembersInjector.injectPresenter(
          instance, EditDetailPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider).get());
      return instance;
    }
  }

  private final class BusinessFormVerifyActivitySubcomponentBuilder
      extends ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder {
    private BusinessFormVerifyActivity seedInstance;

    @Override
    public ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BusinessFormVerifyActivity.class);
      return new BusinessFormVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessFormVerifyActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BusinessFormVerifyActivitySubcomponentImpl
      implements ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent {
    private final BusinessFormVerifyActivity seedInstance;

    private BusinessFormVerifyActivitySubcomponentImpl(BusinessFormVerifyActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BusinessFormVerifyActivity arg0) {
      injectBusinessFormVerifyActivity(arg0);
    }

    private BusinessFormVerifyActivity injectBusinessFormVerifyActivity(BusinessFormVerifyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BusinessFormVerifyActivity_MembersInjector.injectPresenter(
          instance, BusinessFormVerifyPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider).get());
      return instance;
    }
  }

  private final class BusinessCategoryActivitySubcomponentBuilder
      extends ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder {
    private BusinessCategoryActivity seedInstance;

    @Override
    public ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BusinessCategoryActivity.class);
      return new BusinessCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessCategoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BusinessCategoryActivitySubcomponentImpl
      implements ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent {
    private final BusinessCategoryActivity seedInstance;

    private final BusinessCategoryUtilModule businessCategoryUtilModule = new BusinessCategoryUtilModule();

    private List<BusinessCategory.Data> categories;

    private BusinessCategoryActivitySubcomponentImpl(BusinessCategoryActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.categories =
          BusinessCategoryUtilModule_CreateCategoryListFactory.proxyCreateCategoryList(businessCategoryUtilModule);
    }

    @Override
    public void inject(BusinessCategoryActivity arg0) {
      injectBusinessCategoryActivity(arg0);
    }

    private BusinessCategoryActivity injectBusinessCategoryActivity(BusinessCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BusinessCategoryActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      BusinessCategoryActivity_MembersInjector.injectCategories(instance, categories);
      BusinessCategoryActivity_MembersInjector.injectAdapter(
          instance,
          BusinessCategoryUtilModule_BusinessCategoryAdapterFactory.proxyBusinessCategoryAdapter(
              businessCategoryUtilModule, categories, seedInstance, DaggerAppComponent.this.typefaceManagerProvider.get()));
      return instance;
    }
  }

  private final class BusinessProfileFormActivitySubcomponentBuilder
      extends ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder {
    private BusinessProfileFormActivity seedInstance;

    @Override
    public ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BusinessProfileFormActivity.class);
      return new BusinessProfileFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessProfileFormActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BusinessProfileFormActivitySubcomponentImpl
      implements ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent {
    private final BusinessProfileFormActivity seedInstance;

    private BusinessProfileFormActivitySubcomponentImpl(BusinessProfileFormActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BusinessProfileFormActivity arg0) {
      injectBusinessProfileFormActivity(arg0);
    }

    private BusinessProfileFormActivity injectBusinessProfileFormActivity(BusinessProfileFormActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BusinessProfileFormActivity_MembersInjector.injectPresenter(
          instance,
          BusinessProfileFormPresenter_Factory.create(
                  DaggerAppComponent.this.bindContextProvider,
                  DaggerAppComponent.this.howdooServiceProvider,
                  (Provider) InstanceFactory.create(seedInstance),
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      return instance;
    }
  }

  private final class CreateCollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder {
    private CreateCollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateCollectionActivity.class);
      return new CreateCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateCollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CreateCollectionActivitySubcomponentImpl
      implements ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent {
    private final CreateCollectionActivity seedInstance;

    private CreateCollectionActivitySubcomponentImpl(CreateCollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CreateCollectionActivity arg0) {
      injectCreateCollectionActivity(arg0);
    }

    private CreateCollectionActivity injectCreateCollectionActivity(CreateCollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      CreateCollectionActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      CreateCollectionActivity_MembersInjector.injectPostObserver(instance, DaggerAppComponent.this.postObserverProvider.get());
      return instance;
    }
  }

  private final class EditCollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder {
    private EditCollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditCollectionActivity.class);
      return new EditCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditCollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditCollectionActivitySubcomponentImpl
      implements ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent {
    private final EditCollectionActivity seedInstance;

    private EditCollectionActivitySubcomponentImpl(EditCollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditCollectionActivity arg0) {
      injectEditCollectionActivity(arg0);
    }

    private EditCollectionActivity injectEditCollectionActivity(EditCollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditCollectionActivity_MembersInjector.injectPresenter(
          instance, new EditCollectionPresenter(DaggerAppComponent.this.postObserverProvider.get(), DaggerAppComponent.this.howdooServiceProvider.get(), DaggerAppComponent.this.sessionApiCallProvider.get(), seedInstance));
      return instance;
    }
  }

  private final class AddToCollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder {
    private AddToCollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddToCollectionActivity.class);
      return new AddToCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddToCollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddToCollectionActivitySubcomponentImpl
      implements ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent {
    private final AddToCollectionActivity seedInstance;

    private AddToCollectionActivitySubcomponentImpl(AddToCollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddToCollectionActivity arg0) {
      injectAddToCollectionActivity(arg0);
    }

    private AddToCollectionActivity injectAddToCollectionActivity(AddToCollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddToCollectionActivity_MembersInjector.injectPresenter(
          instance, new AddToCollectionPresenter(DaggerAppComponent.this.howdooServiceProvider.get(), seedInstance, DaggerAppComponent.this.sessionApiCallProvider.get()));
      return instance;
    }
  }

  private final class CollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder {
    private CollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectionActivity.class);
      return new CollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CollectionActivitySubcomponentImpl
      implements ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent {
    private final CollectionActivity seedInstance;

    private CollectionActivitySubcomponentImpl(CollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CollectionActivity arg0) {
      injectCollectionActivity(arg0);
    }

    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      CollectionActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder {
    private chat.hola.com.app.profileScreen.ProfileUtilModule profileUtilModule;

    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent build() {
      if (profileUtilModule == null) {
        this.profileUtilModule = new chat.hola.com.app.profileScreen.ProfileUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * ProfileActivity's graph: its presenter and tabs, and the injectors of the tabs that are Dagger
   * fragments (collections, purchases, paid posts).
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {
    private final chat.hola.com.app.profileScreen.ProfileUtilModule profileUtilModule;

    private Provider<ProfileActivity> seedInstanceProvider;

    private Provider<ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>
        collectionFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>
        purchaseFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder>
        paidFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      this.profileUtilModule = builder.profileUtilModule;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.collectionFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder get() {
              return new ProfileCollectionFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.purchaseFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder get() {
              return new ProfilePurchaseFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.paidFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder get() {
              return new PaidFragmentSubcomponentBuilder();
            }
          };
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
          .put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentBuilderProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
          .put(PaidFragment.class, (Provider) paidFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ProfileActivity_MembersInjector.injectPresenter(
          instance,
          ProfilePresenter_Factory.create(
                  (Provider) seedInstanceProvider,
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.networkConnectorProvider,
                  (Provider) seedInstanceProvider,
                  DaggerAppComponent.this.postObserverProvider,
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      ProfileActivity_MembersInjector.injectProfileMenuFrag(instance, new ProfileMenuFrag());
      ProfileActivity_MembersInjector.injectChannelFragment(instance, new ChannelFragment());
      ProfileActivity_MembersInjector.injectProfileStoryFrag(
          instance, ProfileUtilModule_ProfileStoryFragFactory.proxyProfileStoryFrag(profileUtilModule));
      ProfileActivity_MembersInjector.injectTagFragment(
          instance, ProfileUtilModule_TagFragmentFactory.proxyTagFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectStreamHistoryFragment(
          instance,
          ProfileUtilModule_LiveStreamHistoryFragmentFactory.proxyLiveStreamHistoryFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectTypefaceManager(
          instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      ProfileActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      ProfileActivity_MembersInjector.injectDialog1(
          instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
      ProfileActivity_MembersInjector.injectPostFragment(
          instance, ProfileUtilModule_StoryFragmentFactory.proxyStoryFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectLikedPostFragment(
          instance, ProfileUtilModule_LikedPostFragmentFactory.proxyLikedPostFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectCollectionFragment(
          instance, ProfileUtilModule_CollectionFragmentFactory.proxyCollectionFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectPurchaseFragment(
          instance, ProfileUtilModule_PurchaseFragmentFactory.proxyPurchaseFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectPaidFragment(
          instance, ProfileUtilModule_PaidFragmentFactory.proxyPaidFragment(profileUtilModule));
      return instance;
    }

    private final class PaidFragmentSubcomponentBuilder
        extends ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder {
      private PaidFragment seedInstance;

      @Override
      public ProfileModule_PaidFragment.PaidFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PaidFragment.class);
        return new PaidFragmentSubcomponentImpl();
      }

      @Override
      public void seedInstance(PaidFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PaidFragmentSubcomponentImpl
        implements ProfileModule_PaidFragment.PaidFragmentSubcomponent {
      @Override
      public void inject(PaidFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaidFragment_MembersInjector.injectService(
            instance, DaggerAppComponent.this.howdooServiceProvider.get());
      }
    }
  }

  /**
   * The collections tab's injector, for the profile screen (ProfileModule_CollectionFragment) and
   * the home's Profile tab (LandingModule_CollectionFragment); children go to the given injector.
   */
  private final class ProfileCollectionFragmentSubcomponentBuilder
      extends ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private CollectionFragment seedInstance;

    ProfileCollectionFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public ProfileModule_CollectionFragment.CollectionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectionFragment.class);
      return instance -> injectCollectionFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(CollectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private CollectionFragment injectCollectionFragment(CollectionFragment instance,
      DispatchingAndroidInjector<Fragment> childInjector) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjector);
    CollectionFragment_MembersInjector.injectPresenter(
        instance,
        CollectionPresenter_Factory.create(howdooServiceProvider, networkConnectorProvider, postObserverProvider).get());
    CollectionFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    CollectionFragment_MembersInjector.injectDialog(instance, provideBlockDialogProvider.get());
    return instance;
  }

  /** The purchases tab's injector, for the profile screen and the home's Profile tab. */
  private final class ProfilePurchaseFragmentSubcomponentBuilder
      extends ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private PurchaseFragment seedInstance;

    ProfilePurchaseFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PurchaseFragment.class);
      return instance -> injectPurchaseFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(PurchaseFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance,
      DispatchingAndroidInjector<Fragment> childInjector) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjector);
    PurchaseFragment_MembersInjector.injectPresenter(
        instance,
        PurchasePresenter_Factory.create(howdooServiceProvider, networkConnectorProvider, postObserverProvider).get());
    PurchaseFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    PurchaseFragment_MembersInjector.injectDialog(instance, provideBlockDialogProvider.get());
    return instance;
  }

  /** LandingModule_CollectionFragment: the collections tab inside the home's Profile tab. */
  private final class LandingCollectionFragmentSubcomponentBuilder
      extends LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private CollectionFragment seedInstance;

    LandingCollectionFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public LandingModule_CollectionFragment.CollectionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectionFragment.class);
      return instance -> injectCollectionFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(CollectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** LandingModule_PurchaseFragment: the purchases tab inside the home's Profile tab. */
  private final class LandingPurchaseFragmentSubcomponentBuilder
      extends LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private PurchaseFragment seedInstance;

    LandingPurchaseFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PurchaseFragment.class);
      return instance -> injectPurchaseFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(PurchaseFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** The home's Profile tab (LandingModule_ProfileFragment), with the given child injector. */
  private ProfileFragment injectProfileFragment(ProfileFragment instance,
      DispatchingAndroidInjector<Fragment> childInjector) {
    chat.hola.com.app.home.profile.ProfileUtilModule module = new chat.hola.com.app.home.profile.ProfileUtilModule();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjector);
    chat.hola.com.app.home.profile.ProfilePresenter presenter = new chat.hola.com.app.home.profile.ProfilePresenter();
    ProfilePresenter_MembersInjector.injectView(presenter, instance);
    ProfilePresenter_MembersInjector.injectService(presenter, howdooServiceProvider.get());
    ProfilePresenter_MembersInjector.injectNetworkConnector(presenter, networkConnectorProvider.get());
    ProfilePresenter_MembersInjector.injectContext(presenter, bindContextProvider.get());
    ProfilePresenter_MembersInjector.injectPostObserver(presenter, postObserverProvider.get());
    ProfilePresenter_MembersInjector.injectSessionManager(presenter, getSessionManagerProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, presenter);
    ProfileFragment_MembersInjector.injectChannelFragment(instance, new ChannelFragment());
    ProfileFragment_MembersInjector.injectProfileStoryFrag(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_ProfileStoryFragFactory.proxyProfileStoryFrag(module));
    ProfileFragment_MembersInjector.injectTagFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_TagFragmentFactory.proxyTagFragment(module));
    ProfileFragment_MembersInjector.injectStreamHistoryFragment(
        instance,
        chat.hola.com.app.home.profile.ProfileUtilModule_LiveStreamHistoryFragmentFactory.proxyLiveStreamHistoryFragment(module));
    ProfileFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    ProfileFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    ProfileFragment_MembersInjector.injectDialog1(instance, provideBlockDialogProvider.get());
    ProfileFragment_MembersInjector.injectPostFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_StoryFragmentFactory.proxyStoryFragment(module));
    ProfileFragment_MembersInjector.injectLikedPostFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_LikedPostFragmentFactory.proxyLikedPostFragment(module));
    ProfileFragment_MembersInjector.injectPendingPostFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_PendingPostFragmentFactory.proxyPendingPostFragment(module));
    ProfileFragment_MembersInjector.injectCollectionFragment(instance, new CollectionFragment());
    ProfileFragment_MembersInjector.injectPurchaseFragment(instance, new PurchaseFragment());
    return instance;
  }

  private final class EditProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivity seedInstance;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditProfileActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class AddChannelActivitySubcomponentBuilder
      extends ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder {
    private AddChannelActivity seedInstance;

    @Override
    public ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddChannelActivity.class);
      return new AddChannelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddChannelActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddChannelActivitySubcomponentImpl
      implements ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent {
    private final AddChannelActivity seedInstance;

    private AddChannelActivitySubcomponentImpl(AddChannelActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddChannelActivity arg0) {
      injectAddChannelActivity(arg0);
    }

    private AddChannelActivity injectAddChannelActivity(AddChannelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddChannelActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      AddChannelActivity_MembersInjector.injectPostObserver(instance, DaggerAppComponent.this.postObserverProvider.get());
      return instance;
    }
  }

  private final class FollowersActivitySubcomponentBuilder
      extends ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder {
    private FollowersActivity seedInstance;

    @Override
    public ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FollowersActivity.class);
      return new FollowersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowersActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FollowersActivitySubcomponentImpl
      implements ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent {
    private final FollowersActivity seedInstance;

    private FollowersActivitySubcomponentImpl(FollowersActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(FollowersActivity arg0) {
      injectFollowersActivity(arg0);
    }

    private FollowersActivity injectFollowersActivity(FollowersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      FollowersActivity_MembersInjector.injectPresenter(
          instance,
          FollowersPresenter_Factory.create(
                  (Provider) InstanceFactory.create(seedInstance),
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.networkConnectorProvider,
                  DaggerAppComponent.this.postObserverProvider)
              .get());
      return instance;
    }
  }

  private final class DiscoverActivitySubcomponentBuilder
      extends ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder {
    private DiscoverActivity seedInstance;

    @Override
    public ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DiscoverActivity.class);
      return new DiscoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class DiscoverActivitySubcomponentImpl
      implements ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent {
    private final DiscoverActivity seedInstance;

    private DiscoverActivitySubcomponentImpl(DiscoverActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DiscoverActivity arg0) {
      injectDiscoverActivity(arg0);
    }

    private DiscoverActivity injectDiscoverActivity(DiscoverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DiscoverActivity_MembersInjector.injectPresenter(
          instance,
          ContactPresenter_Factory.create(
                  DaggerAppComponent.this.bindContextProvider,
                  ContactModel_Factory.create(),
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.getContactHolderProvider,
                  DaggerAppComponent.this.getContactObserverProvider,
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      return instance;
    }
  }

  private final class InviteContactActivitySubcomponentBuilder
      extends ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder {
    private InviteContactActivity seedInstance;

    @Override
    public ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InviteContactActivity.class);
      return new InviteContactActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteContactActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class InviteContactActivitySubcomponentImpl
      implements ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent {
    private final InviteContactActivity seedInstance;

    private InviteContactActivitySubcomponentImpl(InviteContactActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(InviteContactActivity arg0) {
      injectInviteContactActivity(arg0);
    }

    private InviteContactActivity injectInviteContactActivity(InviteContactActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      InviteContactActivity_MembersInjector.injectPresenter(
          instance,
          ContactPresenter_Factory.create(
                  DaggerAppComponent.this.bindContextProvider,
                  ContactModel_Factory.create(),
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.getContactHolderProvider,
                  DaggerAppComponent.this.getContactObserverProvider,
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      return instance;
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchActivitySubcomponentImpl
      implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {
    private final SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectPresenter(
          instance,
          PeoplePresenter_Factory.create(
                  DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.postObserverProvider)
              .get());
      return instance;
    }
  }

  private final class TrendingDetailSubcomponentBuilder
      extends ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder {
    private TrendingDetail seedInstance;

    @Override
    public ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingDetail.class);
      return new TrendingDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingDetail arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TrendingDetailSubcomponentImpl
      implements ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent {
    private final TrendingDetail seedInstance;

    private final TrendingDtlUtilModule trendingDtlUtilModule = new TrendingDtlUtilModule();

    private List<Data> data;

    private TrendingDetailSubcomponentImpl(TrendingDetailSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.data = TrendingDtlUtilModule_ProvideDataListFactory.proxyProvideDataList(trendingDtlUtilModule);
    }

    @Override
    public void inject(TrendingDetail arg0) {
      injectTrendingDetail(arg0);
    }

    private TrendingDetail injectTrendingDetail(TrendingDetail instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TrendingDetail_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      TrendingDetail_MembersInjector.injectData(instance, data);
      TrendingDetail_MembersInjector.injectAdapter(
          instance, TrendingDtlUtilModule_TrendingAdapterFactory.proxyTrendingAdapter(trendingDtlUtilModule, seedInstance, data));
      return instance;
    }
  }

  private final class MyStoriesActivitySubcomponentBuilder
      extends ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder {
    private MyStoriesActivity seedInstance;

    @Override
    public ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyStoriesActivity.class);
      return new MyStoriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyStoriesActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MyStoriesActivitySubcomponentImpl
      implements ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent {
    private final MyStoriesActivity seedInstance;

    private MyStoriesActivitySubcomponentImpl(MyStoriesActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MyStoriesActivity arg0) {
      injectMyStoriesActivity(arg0);
    }

    private MyStoriesActivity injectMyStoriesActivity(MyStoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MyStoriesActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class PostStatusActivitySubcomponentBuilder
      extends ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder {
    private PostStatusActivity seedInstance;

    @Override
    public ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostStatusActivity.class);
      return new PostStatusActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostStatusActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class PostStatusActivitySubcomponentImpl
      implements ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent {
    private final PostStatusActivity seedInstance;

    private PostStatusActivitySubcomponentImpl(PostStatusActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PostStatusActivity arg0) {
      injectPostStatusActivity(arg0);
    }

    private PostStatusActivity injectPostStatusActivity(PostStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PostStatusActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class PreviewActivitySubcomponentBuilder
      extends ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder {
    private PreviewActivity seedInstance;

    @Override
    public ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PreviewActivity.class);
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** PreviewActivity's graph: its presenter, and the injector of its viewers sheet. */
  private final class PreviewActivitySubcomponentImpl
      implements ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent {
    private final PreviewActivity seedInstance;

    private Provider<PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder>
        viewerFragmentSubcomponentBuilderProvider;

    private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.viewerFragmentSubcomponentBuilderProvider =
          new Provider<PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder>() {
            @Override
            public PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder get() {
              return new ViewerFragmentSubcomponentBuilder();
            }
          };
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
              .put(ViewerFragment.class, (Provider) viewerFragmentSubcomponentBuilderProvider)
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PreviewActivity arg0) {
      injectPreviewActivity(arg0);
    }

    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PreviewPresenter presenter = new PreviewPresenter();
      PreviewPresenter_MembersInjector.injectService(presenter, DaggerAppComponent.this.howdooServiceProvider.get());
      PreviewPresenter_MembersInjector.injectView(presenter, seedInstance);
      PreviewActivity_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }

    private final class ViewerFragmentSubcomponentBuilder
        extends PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder {
      private ViewerFragment seedInstance;

      @Override
      public PreviewModule_ViewerFragment.ViewerFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ViewerFragment.class);
        return instance -> ViewerFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      }

      @Override
      public void seedInstance(ViewerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  private final class LiveUsersActivitySubcomponentBuilder
      extends ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder {
    private LiveUsersActivity seedInstance;

    @Override
    public ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LiveUsersActivity.class);
      return new LiveUsersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveUsersActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FollowUserActivitySubcomponentBuilder
      extends ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder {
    private FollowUserActivity seedInstance;

    @Override
    public ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FollowUserActivity.class);
      return new FollowUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowUserActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WebRTCStreamBroadcasterActivitySubcomponentBuilder
      extends ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder {
    private WebRTCStreamBroadcasterActivity seedInstance;

    @Override
    public ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebRTCStreamBroadcasterActivity.class);
      return new WebRTCStreamBroadcasterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebRTCStreamBroadcasterActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WebRTCStreamPlayerActivitySubcomponentBuilder
      extends ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder {
    private WebRTCStreamPlayerActivity seedInstance;

    @Override
    public ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebRTCStreamPlayerActivity.class);
      return new WebRTCStreamPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebRTCStreamPlayerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LiveUsersActivitySubcomponentImpl
      implements ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent {
    private Provider<LiveUsersContract.View> viewProvider;

    private Provider<LiveUsersContract.Presenter> presenterProvider;

    private LiveUsersActivitySubcomponentImpl(LiveUsersActivitySubcomponentBuilder builder) {
      this.viewProvider = DoubleCheck.provider((Provider) InstanceFactory.create(builder.seedInstance));
      this.presenterProvider =
          DoubleCheck.provider(
              () -> new LiveUsersPresenter(
                  DaggerAppComponent.this.liveStreamServiceProvider.get(), viewProvider.get()));
    }

    @Override
    public void inject(LiveUsersActivity arg0) {
      LiveUsersActivity_MembersInjector.create(
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment2,
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
              DaggerAppComponent.this.typefaceManagerProvider,
              DaggerAppComponent.this.mqttManagerProvider,
              DaggerAppComponent.this.getSessionManagerProvider,
              presenterProvider)
          .injectMembers(arg0);
    }
  }

  private final class FollowUserActivitySubcomponentImpl
      implements ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent {
    private FollowUserActivitySubcomponentImpl(FollowUserActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FollowUserActivity arg0) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity_MembersInjector.injectLiveStreamService(
          arg0, DaggerAppComponent.this.liveStreamServiceProvider.get());
    }
  }

  private final class WebRTCStreamBroadcasterActivitySubcomponentImpl
      implements ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent {
    private final WebRTCStreamBroadCastUtilModule webRTCStreamBroadCastUtilModule =
        new WebRTCStreamBroadCastUtilModule();

    private Provider<List<Viewer>> viewersProvider;

    private Provider<ViewersAdapter> viewersAdapterProvider;

    private Provider<GiftFragment> giftFragmentProvider;

    private WebRTCStreamBroadcasterActivitySubcomponentImpl(
        WebRTCStreamBroadcasterActivitySubcomponentBuilder builder) {
      this.viewersProvider = DoubleCheck.provider(() -> new ArrayList<Viewer>());
      this.viewersAdapterProvider =
          DoubleCheck.provider(
              WebRTCStreamBroadCastUtilModule_ViewersAdapterFactory.create(
                  webRTCStreamBroadCastUtilModule, viewersProvider,
                  DaggerAppComponent.this.bindContextProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
      this.giftFragmentProvider =
          DoubleCheck.provider(
              WebRTCStreamBroadCastUtilModule_GiftFragmentFactory.create(webRTCStreamBroadCastUtilModule));
    }

    @Override
    public void inject(WebRTCStreamBroadcasterActivity arg0) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          arg0, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity_MembersInjector
          .injectLiveStreamService(arg0, DaggerAppComponent.this.liveStreamServiceProvider.get());
      chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity_MembersInjector
          .injectViewers(arg0, viewersProvider.get());
      chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity_MembersInjector
          .injectViewersAdapter(arg0, viewersAdapterProvider.get());
      chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity_MembersInjector
          .injectGiftFragment(arg0, giftFragmentProvider.get());
      chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity_MembersInjector
          .injectMqttManager(arg0, DaggerAppComponent.this.mqttManagerProvider.get());
    }
  }

  private final class WebRTCStreamPlayerActivitySubcomponentImpl
      implements ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent {
    private final WebRTCStreamPlayerUtilModule webRTCStreamPlayerUtilModule =
        new WebRTCStreamPlayerUtilModule();

    private Provider<List<Viewer>> viewersProvider;

    private Provider<ViewersAdapter> viewersAdapterProvider;

    private Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider;

    private WebRTCStreamPlayerActivitySubcomponentImpl(
        WebRTCStreamPlayerActivitySubcomponentBuilder builder) {
      this.viewersProvider = DoubleCheck.provider(() -> new ArrayList<Viewer>());
      this.viewersAdapterProvider =
          DoubleCheck.provider(
              WebRTCStreamPlayerUtilModule_ViewersAdapterFactory.create(
                  webRTCStreamPlayerUtilModule, viewersProvider,
                  DaggerAppComponent.this.bindContextProvider,
                  DaggerAppComponent.this.typefaceManagerProvider));
      this.presenterProvider =
          () -> new LiveStreamPresenterImpl(DaggerAppComponent.this.liveStreamServiceProvider.get());
    }

    @Override
    public void inject(WebRTCStreamPlayerActivity arg0) {
      WebRTCStreamPlayerActivity_MembersInjector.create(
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment2,
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
              DaggerAppComponent.this.liveStreamServiceProvider,
              DaggerAppComponent.this.typefaceManagerProvider,
              DaggerAppComponent.this.mqttManagerProvider,
              DaggerAppComponent.this.getSessionManagerProvider,
              presenterProvider,
              DaggerAppComponent.this.alertProgressProvider,
              viewersProvider,
              viewersAdapterProvider)
          .injectMembers(arg0);
    }
  }

  private final class RTMPStreamPlayerActivitySubcomponentBuilder
      extends ActivityBindingModule_RTMPStreamPlayerActivity.RTMPStreamPlayerActivitySubcomponent.Builder {
    private RTMPStreamPlayerActivity seedInstance;

    @Override
    public ActivityBindingModule_RTMPStreamPlayerActivity.RTMPStreamPlayerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RTMPStreamPlayerActivity.class);
      return new RTMPStreamPlayerActivitySubcomponentImpl();
    }

    @Override
    public void seedInstance(RTMPStreamPlayerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RTMPStreamPlayerActivitySubcomponentImpl
      implements ActivityBindingModule_RTMPStreamPlayerActivity.RTMPStreamPlayerActivitySubcomponent {
    @Override
    public void inject(RTMPStreamPlayerActivity arg0) {
      RTMPStreamPlayerActivity_MembersInjector.create(
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment2,
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
              () -> new LiveStreamPresenterImpl(DaggerAppComponent.this.liveStreamServiceProvider.get()),
              DaggerAppComponent.this.mqttManagerProvider)
          .injectMembers(arg0);
    }
  }

  private final class RTMPStreamBroadcasterActivitySubcomponentBuilder
      extends ActivityBindingModule_RTMPStreamBroadcasterActivity.RTMPStreamBroadcasterActivitySubcomponent.Builder {
    private RTMPStreamBroadcasterActivity seedInstance;

    @Override
    public ActivityBindingModule_RTMPStreamBroadcasterActivity.RTMPStreamBroadcasterActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RTMPStreamBroadcasterActivity.class);
      return new RTMPStreamBroadcasterActivitySubcomponentImpl();
    }

    @Override
    public void seedInstance(RTMPStreamBroadcasterActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RTMPStreamBroadcasterActivitySubcomponentImpl
      implements ActivityBindingModule_RTMPStreamBroadcasterActivity.RTMPStreamBroadcasterActivitySubcomponent {
    @Override
    public void inject(RTMPStreamBroadcasterActivity arg0) {
      RTMPStreamBroadcasterActivity_MembersInjector.create(
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment2,
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
              DaggerAppComponent.this.liveStreamServiceProvider,
              DaggerAppComponent.this.mqttManagerProvider)
          .injectMembers(arg0);
    }
  }

  private final class CallingActivitySubcomponentBuilder
      extends ActivityBindingModule_Calling.CallingActivitySubcomponent.Builder {
    private CallingModule callingModule;

    private CallingActivity seedInstance;

    @Override
    public ActivityBindingModule_Calling.CallingActivitySubcomponent build() {
      if (callingModule == null) {
        this.callingModule = new CallingModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CallingActivity.class);
      return new CallingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CallingActivitySubcomponentImpl
      implements ActivityBindingModule_Calling.CallingActivitySubcomponent {
    private Provider<CallingViewUtil> provideCallingViewUtilProvider;

    private CallingActivitySubcomponentImpl(CallingActivitySubcomponentBuilder builder) {
      CallingModule callingModule = builder.callingModule;
      this.provideCallingViewUtilProvider =
          DoubleCheck.provider(() -> callingModule.provideCallingViewUtil());
    }

    @Override
    public void inject(CallingActivity arg0) {
      CallingActivity_MembersInjector.create(
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment2,
              DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
              provideCallingViewUtilProvider)
          .injectMembers(arg0);
    }
  }
}
