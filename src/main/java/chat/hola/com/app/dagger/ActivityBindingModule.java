/*
 * Registers one AndroidInjector.Factory per activity class in a Dagger multibound map. Each
 * abstract @Binds @IntoMap method takes a subcomponent builder nested in one of the modules listed
 * in includes and files it under its @ClassKey activity class. Dagger implements these methods at
 * compile time, and nothing calls them at runtime. An injector that looks an activity up by its
 * class gets that activity's builder, which creates the subcomponent that injects it. The includes
 * list and the methods belong together: each builder type named in a parameter comes from a module
 * in that list.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersActivity;
import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity;
import chat.hola.com.app.dublycategory.DubCategoryActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.lanrato.DubsActivity;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.RTMPStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.RTMPStreamBroadcasterActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;
import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.referral_code.ReferralCodeActivity;
import chat.hola.com.app.send_star_packet.SendStarPacketActivity;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity;
import chat.hola.com.app.user_verification.RequestNumberOTPActivity;
import chat.hola.com.app.star_configuration.StarConfigurationActivity;
import chat.hola.com.app.star_configuration.EmailVerifyActivity;
import chat.hola.com.app.star_configuration.NumberVerifyActivity;
import chat.hola.com.app.star_configuration.VerificationActivity;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.stars.StarActivity;
import chat.hola.com.app.user_verification.VerifyEmailOTPActivity;
import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;
import chat.hola.com.app.ui.wallet.WebActivity;
import chat.hola.com.app.transfer_to_friend.TransferToFriendActivity;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import chat.hola.com.app.authentication.signup.SignUpActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordActivity;
import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;
import chat.hola.com.app.blockUser.BlockUserActivity;
import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.search_user.SearchUserActivity;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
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

import chat.hola.com.app.profileScreen.editProfile.EditNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity;
import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;



import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.discover.InviteContactActivity;

import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.mystories.MyStoriesActivity;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.preview.PreviewActivity;

import chat.hola.com.app.calling.video.call.CallingActivity;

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
        ActivityBindingModule_WalletDashboard.class,
        ActivityBindingModule_TransactionActivity.class,
        ActivityBindingModule_PaymentGatewaysActivity.class,
        ActivityBindingModule_RechargeActivity.class,
        ActivityBindingModule_RechargePasswordActivity.class,
        ActivityBindingModule_WithdrawMethodActivity.class,
        ActivityBindingModule_BankAccountActivity.class,
        ActivityBindingModule_AddBankAccountActivity.class,
        ActivityBindingModule_AddStripeActivity.class,
        ActivityBindingModule_BankDetailActivity.class,
        ActivityBindingModule_WithdawDetailActivity.class,
        ActivityBindingModule_WithdrawalLogActivity.class,
        ActivityBindingModule_WalletQrCodeActivity.class,
        ActivityBindingModule_TransferSuccessActivity.class,
        ActivityBindingModule_WebActivity1.class,
        ActivityBindingModule_TransferToFriendActivity.class,
        ActivityBindingModule_CardActivity.class,
        ActivityBindingModule_KycActivity.class,
        ActivityBindingModule_ValidateActivity.class,
        ActivityBindingModule_CoinActivity.class,
        ActivityBindingModule_ReferralCodeActivity.class,
        ActivityBindingModule_SendStarPacketActivity.class,
        ActivityBindingModule_RequestEmailOTPActivity.class,
        ActivityBindingModule_RequestNumberOTPActivity.class,
        ActivityBindingModule_StarConfigurationActivity.class,
        ActivityBindingModule_EmailVerifyActivity.class,
        ActivityBindingModule_NumberVerifyActivity.class,
        ActivityBindingModule_VerificationActivity.class,
        ActivityBindingModule_RequestStarProfileActivity.class,
        ActivityBindingModule_StarActivity.class,
        ActivityBindingModule_VerifyEmailOtpActivity.class,
        ActivityBindingModule_VerifyNumberOTPActivity.class,
        ActivityBindingModule_SocialDetailActivity.class,
        ActivityBindingModule_SignUpActivity.class,
        ActivityBindingModule_ProvideQRCodeActivity.class,
        ActivityBindingModule_ForgotPasswordActivity.class,
        ActivityBindingModule_NewPasswordActivity.class,
        ActivityBindingModule_VerifyEmailActivity.class,
        ActivityBindingModule_BlockUserActivity.class,
        ActivityBindingModule_FriendsActivity.class,
        ActivityBindingModule_SearchUserActivity.class,
        ActivityBindingModule_ChannelRequestersActivity.class,
        ActivityBindingModule_UserActivitiesActivity.class,
        ActivityBindingModule_SubscriptionActivity.class,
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
        ActivityBindingModule_EcomCartActivity.class,
        ActivityBindingModule_MultiLiveSelectMembersActivity.class,
        ActivityBindingModule_DubCategoryActivity.class,
        ActivityBindingModule_DubsActivity.class,
        ActivityBindingModule_DeeparFiltersTabCameraActivity.class,
        ActivityBindingModule_TabCameraActivity.class,
        ActivityBindingModule_EditNameActivity.class,
        ActivityBindingModule_EditUserNameActivity.class,
        ActivityBindingModule_EditStatusActivity.class,
        ActivityBindingModule_EditKnownAsActivity.class,
        ActivityBindingModule_EditDetailActivity.class,
        ActivityBindingModule_BusinessFormVerifyActivity.class,
        ActivityBindingModule_BusinessCategoryActivity.class,
        ActivityBindingModule_BusinessProfileFormActivity.class,
        ActivityBindingModule_CreateCollectionActivity.class,
        ActivityBindingModule_EditCollectionActivity.class,
        ActivityBindingModule_AddToCollectionActivity.class,
        ActivityBindingModule_CollectionActivity.class,
        ActivityBindingModule_ProfileActivity.class,
        ActivityBindingModule_EditProfileActivity.class,
        ActivityBindingModule_AddChannelActivity.class,
        ActivityBindingModule_FollowersActivity.class,
        ActivityBindingModule_DiscoverActivity.class,
        ActivityBindingModule_InviteContactActivity.class,
        ActivityBindingModule_SearchActivity.class,
        ActivityBindingModule_TrendingDetail.class,
        ActivityBindingModule_MyStoriesActivity.class,
        ActivityBindingModule_PostStatusActivity.class,
        ActivityBindingModule_PreviewActivity.class,
        ActivityBindingModule_MultiLiveSelectMembersActivity.class,
        ActivityBindingModule_LiveUsersActivity.class,
        ActivityBindingModule_FollowUserActivity.class,
        ActivityBindingModule_WebRTCStreamBroadcasterActivity.class,
        ActivityBindingModule_WebRTCStreamPlayerActivity.class,
        ActivityBindingModule_RTMPStreamPlayerActivity.class,
        ActivityBindingModule_RTMPStreamBroadcasterActivity.class,
        ActivityBindingModule_Calling.class,
    }
)
public abstract class ActivityBindingModule {

  // LandingActivity is keyed here although its module is named ContactSyncLandingPage; the
  // @ClassKey, not the module name, decides which activity gets this builder. Map keys must be
  // unique, so a second @ClassKey(LandingActivity.class) in any module feeding this map fails the
  // build as a duplicate key.
  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindLandingActivityInjectorFactory(
      ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder builder);

  // Dagger accepts @Binds only when the parameter type is a subtype of the return type, so this
  // builder must be an AndroidInjector.Factory. The wildcard lets factories of different activity
  // types share one map value type.
  @Binds
  @IntoMap
  @ClassKey(LanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindLanguageActivityInjectorFactory(
      ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder builder);

  // dagger-android looks entries up by the exact runtime class, so a subclass of
  // LocalizationActivity would not find this entry and would need its own binding.
  @Binds
  @IntoMap
  @ClassKey(LocalizationActivity.class)
  abstract AndroidInjector.Factory<?> bindLocalizationActivityInjectorFactory(
      ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder builder);

  // The wallet's screens.

  @Binds
  @IntoMap
  @ClassKey(WalletDashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindWalletDashboardActivityInjectorFactory(
      ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent.Builder builder);

  // The order of these methods does not matter: the map is read by key, and Dagger does not use
  // method names as keys.
  @Binds
  @IntoMap
  @ClassKey(TransactionActivity.class)
  abstract AndroidInjector.Factory<?> bindTransactionActivityInjectorFactory(
      ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent.Builder builder);

  // PaymentGatewaysActivity and PaymentMethodActivity further down are separate keys, and each
  // gets only the builder bound under its own class.
  @Binds
  @IntoMap
  @ClassKey(PaymentGatewaysActivity.class)
  abstract AndroidInjector.Factory<?> bindPaymentGatewaysActivityInjectorFactory(
      ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent.Builder builder);

  // If this entry were removed the build would still pass, but dagger-android's dispatching
  // injector would throw when asked to inject RechargeActivity, because no factory would be bound
  // for it.
  @Binds
  @IntoMap
  @ClassKey(RechargeActivity.class)
  abstract AndroidInjector.Factory<?> bindRechargeActivityInjectorFactory(
      ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent.Builder builder);

  // Keys match whole classes, so RechargePasswordActivity shares nothing with RechargeActivity's
  // entry despite the common name stem.
  @Binds
  @IntoMap
  @ClassKey(RechargePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindRechargePasswordActivityInjectorFactory(
      ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent.Builder builder);

  // To add a screen, list its module in includes and add a method like this one, with the new
  // activity as the key and that module's nested builder as the parameter.
  @Binds
  @IntoMap
  @ClassKey(WithdrawMethodActivity.class)
  abstract AndroidInjector.Factory<?> bindWithdrawMethodActivityInjectorFactory(
      ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent.Builder builder);

  // BankAccountActivity and AddBankAccountActivity come from sibling packages under ui.withdraw,
  // and each has its own module and entry.
  @Binds
  @IntoMap
  @ClassKey(BankAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindBankAccountActivityInjectorFactory(
      ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent.Builder builder);

  // The parameter must name a builder that some included module supplies; a builder with no source
  // fails the Dagger build rather than the app at runtime.
  @Binds
  @IntoMap
  @ClassKey(AddBankAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAddBankAccountActivityInjectorFactory(
      ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent.Builder builder);

  // dagger-android hands the activity instance to this factory to obtain the AndroidInjector that
  // fills that activity's fields.
  @Binds
  @IntoMap
  @ClassKey(AddStripeActivity.class)
  abstract AndroidInjector.Factory<?> bindAddStripeActivityInjectorFactory(
      ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent.Builder builder);

  // BankDetailActivity is keyed separately from BankAccountActivity, so the two screens are
  // injected through different subcomponents.
  @Binds
  @IntoMap
  @ClassKey(BankDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindBankDetailActivityInjectorFactory(
      ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent.Builder builder);

  // The key, the module and the subcomponent all use the WithdawDetail spelling, so renaming the
  // class means changing all three and the includes entry.
  @Binds
  @IntoMap
  @ClassKey(WithdawDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindWithdawDetailActivityInjectorFactory(
      ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent.Builder builder);

  // Each withdrawal screen keys its own builder, so changing one screen's subcomponent leaves the
  // other screens' injection as it is.
  @Binds
  @IntoMap
  @ClassKey(WithdrawalLogActivity.class)
  abstract AndroidInjector.Factory<?> bindWithdrawalLogActivityInjectorFactory(
      ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.Builder builder);

  // WalletQrCodeActivity is a different key from QRCodeActivity further down; the two come from
  // separate packages and separate modules.
  @Binds
  @IntoMap
  @ClassKey(WalletQrCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindWalletQrCodeActivityInjectorFactory(
      ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent.Builder builder);

  // TransferSuccessActivity and TransferToFriendActivity are unrelated keys, from the ui.transfer
  // and transfer_to_friend packages.
  @Binds
  @IntoMap
  @ClassKey(TransferSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindTransferSuccessActivityInjectorFactory(
      ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent.Builder builder);

  // WebActivity here is the class imported from ui.wallet. Keys are Class objects, so a class
  // named WebActivity in another package would need its own entry. This builder lives in the
  // module named WebActivity1.
  @Binds
  @IntoMap
  @ClassKey(WebActivity.class)
  abstract AndroidInjector.Factory<?> bindWebActivityInjectorFactory(
      ActivityBindingModule_WebActivity1.WebActivitySubcomponent.Builder builder);

  // Keyed by the class from transfer_to_friend, whose module name matches the class name exactly.
  @Binds
  @IntoMap
  @ClassKey(TransferToFriendActivity.class)
  abstract AndroidInjector.Factory<?> bindTransferToFriendActivityInjectorFactory(
      ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent.Builder builder);

  // With a wildcard return type, Dagger cannot check that this builder injects CardActivity
  // specifically, so key and builder must be kept matched by hand; a mismatch shows up only when
  // the activity is injected.
  @Binds
  @IntoMap
  @ClassKey(CardActivity.class)
  abstract AndroidInjector.Factory<?> bindCardActivityInjectorFactory(
      ActivityBindingModule_CardActivity.CardActivitySubcomponent.Builder builder);

  // KycActivity comes from ui.kyc, and this entry is used only when that exact class asks to be
  // injected.
  @Binds
  @IntoMap
  @ClassKey(KycActivity.class)
  abstract AndroidInjector.Factory<?> bindKycActivityInjectorFactory(
      ActivityBindingModule_KycActivity.KycActivitySubcomponent.Builder builder);

  // ValidateActivity is the last of the wallet entries and injects through the subcomponent this
  // builder creates.
  @Binds
  @IntoMap
  @ClassKey(ValidateActivity.class)
  abstract AndroidInjector.Factory<?> bindValidateActivityInjectorFactory(
      ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent.Builder builder);

  // The coins' screens.

  @Binds
  @IntoMap
  @ClassKey(CoinActivity.class)
  abstract AndroidInjector.Factory<?> bindCoinActivityInjectorFactory(
      ActivityBindingModule_CoinActivity.CoinActivitySubcomponent.Builder builder);

  // The coin group continues with ReferralCodeActivity, which comes from its own referral_code
  // package.
  @Binds
  @IntoMap
  @ClassKey(ReferralCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindReferralCodeActivityInjectorFactory(
      ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent.Builder builder);

  // SendStarPacketActivity takes its builder from the module of the same name in includes.
  @Binds
  @IntoMap
  @ClassKey(SendStarPacketActivity.class)
  abstract AndroidInjector.Factory<?> bindSendStarPacketActivityInjectorFactory(
      ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent.Builder builder);

  // The email and number OTP request screens are two classes from user_verification, with one
  // entry each.
  @Binds
  @IntoMap
  @ClassKey(RequestEmailOTPActivity.class)
  abstract AndroidInjector.Factory<?> bindRequestEmailOTPActivityInjectorFactory(
      ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent.Builder builder);

  // This is paired with the entry above, but removing only one of the two would leave the other
  // screen injectable.
  @Binds
  @IntoMap
  @ClassKey(RequestNumberOTPActivity.class)
  abstract AndroidInjector.Factory<?> bindRequestNumberOTPActivityInjectorFactory(
      ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent.Builder builder);

  // StarConfigurationActivity and the three verify and verification keys below share the
  // star_configuration package but not a subcomponent.
  @Binds
  @IntoMap
  @ClassKey(StarConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindStarConfigurationActivityInjectorFactory(
      ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent.Builder builder);

  // EmailVerifyActivity differs from VerifyEmailActivity and VerifyEmailOTPActivity further down;
  // each of these similarly named classes has its own key.
  @Binds
  @IntoMap
  @ClassKey(EmailVerifyActivity.class)
  abstract AndroidInjector.Factory<?> bindEmailVerifyActivityInjectorFactory(
      ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder builder);

  // NumberVerifyActivity comes from star_configuration and is separate from
  // VerifyNumberOTPActivity in user_verification.phone.
  @Binds
  @IntoMap
  @ClassKey(NumberVerifyActivity.class)
  abstract AndroidInjector.Factory<?> bindNumberVerifyActivityInjectorFactory(
      ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent.Builder builder);

  // VerificationActivity, also from star_configuration, is keyed on its own.
  @Binds
  @IntoMap
  @ClassKey(VerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindVerificationActivityInjectorFactory(
      ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder builder);

  // RequestStarProfileActivity comes from the nested request_star package; the key holds the full
  // class, so how deep the package sits makes no difference.
  @Binds
  @IntoMap
  @ClassKey(RequestStarProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindRequestStarProfileActivityInjectorFactory(
      ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent.Builder builder);

  // StarActivity comes from the stars package, and its key must stay unique across this module and
  // every other module feeding the same map.
  @Binds
  @IntoMap
  @ClassKey(StarActivity.class)
  abstract AndroidInjector.Factory<?> bindStarActivityInjectorFactory(
      ActivityBindingModule_StarActivity.StarActivitySubcomponent.Builder builder);

  // The module is named VerifyEmailOtpActivity while the key and the subcomponent spell
  // VerifyEmailOTPActivity, so match on the nested subcomponent type when editing.
  @Binds
  @IntoMap
  @ClassKey(VerifyEmailOTPActivity.class)
  abstract AndroidInjector.Factory<?> bindVerifyEmailOTPActivityInjectorFactory(
      ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent.Builder builder);

  // VerifyNumberOTPActivity lives one package deeper, in user_verification.phone, and its module
  // name matches the class name.
  @Binds
  @IntoMap
  @ClassKey(VerifyNumberOTPActivity.class)
  abstract AndroidInjector.Factory<?> bindVerifyNumberOTPActivityInjectorFactory(
      ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent.Builder builder);

  // SubscriptionActivity is declared among the coin entries here but appears further down in
  // includes; its position in either list has no effect.
  @Binds
  @IntoMap
  @ClassKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindSubscriptionActivityInjectorFactory(
      ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent.Builder builder);
  // Dagger reads each annotated method on its own, so SocialDetailActivity's entry needs no
  // particular neighbours or grouping.
  @Binds
  @IntoMap
  @ClassKey(SocialDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindSocialDetailActivityInjectorFactory(
      ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent.Builder builder);
  // SignUpActivity, ForgotPasswordActivity, NewPasswordActivity and VerifyEmailActivity all come
  // from authentication subpackages, and each has its own entry.
  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindSignUpActivityInjectorFactory(
      ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder builder);

  // QRCodeActivity's builder lives in a module named ProvideQRCodeActivity; only the key decides
  // which activity it serves.
  @Binds
  @IntoMap
  @ClassKey(QRCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindQRCodeActivityInjectorFactory(
      ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.Builder builder);

  // ForgotPasswordActivity and NewPasswordActivity have separate entries, so each screen is
  // injected through a subcomponent of its own.
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindForgotPasswordActivityInjectorFactory(
      ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder builder);

  // NewPasswordActivity comes from authentication.newpassword.
  @Binds
  @IntoMap
  @ClassKey(NewPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindNewPasswordActivityInjectorFactory(
      ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.Builder builder);

  // VerifyEmailActivity comes from authentication.verifyEmail and is distinct from
  // EmailVerifyActivity and VerifyEmailOTPActivity above.
  @Binds
  @IntoMap
  @ClassKey(VerifyEmailActivity.class)
  abstract AndroidInjector.Factory<?> bindVerifyEmailActivityInjectorFactory(
      ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.Builder builder);

  // BlockUserActivity is keyed by its class from the blockUser package.
  @Binds
  @IntoMap
  @ClassKey(BlockUserActivity.class)
  abstract AndroidInjector.Factory<?> bindBlockUserActivityInjectorFactory(
      ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.Builder builder);

  // FriendsActivity comes from friends; a duplicate of this key in any contributing module would
  // stop the build.
  @Binds
  @IntoMap
  @ClassKey(FriendsActivity.class)
  abstract AndroidInjector.Factory<?> bindFriendsActivityInjectorFactory(
      ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.Builder builder);

  // SearchUserActivity and SearchActivity further down are distinct keys from different packages.
  @Binds
  @IntoMap
  @ClassKey(SearchUserActivity.class)
  abstract AndroidInjector.Factory<?> bindSearchUserActivityInjectorFactory(
      ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.Builder builder);

  // ChannelRequestersActivity sits deep under home.activity.youTab, and the full class is the key.
  @Binds
  @IntoMap
  @ClassKey(ChannelRequestersActivity.class)
  abstract AndroidInjector.Factory<?> bindChannelRequestersActivityInjectorFactory(
      ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.Builder builder);

  // UserActivitiesActivity comes from the activities_user package.
  @Binds
  @IntoMap
  @ClassKey(UserActivitiesActivity.class)
  abstract AndroidInjector.Factory<?> bindUserActivitiesActivityInjectorFactory(
      ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.Builder builder);
  // HelpActivity's builder is in the module named HelpAct; the key decides which activity uses it.
  @Binds
  @IntoMap
  @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<?> bindHelpActivityInjectorFactory(
      ActivityBindingModule_HelpAct.HelpActivitySubcomponent.Builder builder);
  // HelpSubCatActivity's module is named HelpSubCat, without the Activity suffix.
  @Binds
  @IntoMap
  @ClassKey(HelpSubCatActivity.class)
  abstract AndroidInjector.Factory<?> bindHelpSubCatActivityInjectorFactory(
      ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent.Builder builder);
  // WishListActivity comes from ecom.wishlist, with its own subcomponent.
  @Binds
  @IntoMap
  @ClassKey(WishListActivity.class)
  abstract AndroidInjector.Factory<?> bindWishListActivityInjectorFactory(
      ActivityBindingModule_WishListActivity.WishListActivitySubcomponent.Builder builder);
  // SavedAddressListActivity and AddAddressActivity below come from ecom.addresslist and its
  // manageaddress subpackage.
  @Binds
  @IntoMap
  @ClassKey(SavedAddressListActivity.class)
  abstract AndroidInjector.Factory<?> bindSavedAddressListActivityInjectorFactory(
      ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent.Builder builder);
  // AddAddressActivity's builder comes from the module named AddAddressDetailsActivity, so match
  // on the nested AddAddressActivitySubcomponent type.
  @Binds
  @IntoMap
  @ClassKey(AddAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAddAddressActivityInjectorFactory(
      ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent.Builder builder);
  // HistoryActivity comes from orders.historyscreen, and its module name matches the class name.
  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindHistoryActivityInjectorFactory(
      ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent.Builder builder);
  // HistoryOrderDetailActivity's builder is in HistorydetaialsActivity, while
  // HistoryProductDetailActivity's below is in HistoryDetailsActivity; pair them by the nested
  // subcomponent type, not by module name.
  @Binds
  @IntoMap
  @ClassKey(HistoryOrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindHistoryOrderDetailActivityInjectorFactory(
      ActivityBindingModule_HistorydetaialsActivity.HistoryOrderDetailActivitySubcomponent.Builder builder);
  // Keyed by HistoryProductDetailActivity from the historyproductdetail package.
  @Binds
  @IntoMap
  @ClassKey(HistoryProductDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindHistoryProductDetailActivityInjectorFactory(
      ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent.Builder builder);
  // EcomTrackingActivity comes from the tracking package.
  @Binds
  @IntoMap
  @ClassKey(EcomTrackingActivity.class)
  abstract AndroidInjector.Factory<?> bindEcomTrackingActivityInjectorFactory(
      ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent.Builder builder);
  // ReviewProductActivity comes from ecom.review.
  @Binds
  @IntoMap
  @ClassKey(ReviewProductActivity.class)
  abstract AndroidInjector.Factory<?> bindReviewProductActivityInjectorFactory(
      ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent.Builder builder);
  // PaymentMethodActivity comes from ecom.payment and is separate from the wallet's
  // PaymentGatewaysActivity entry.
  @Binds
  @IntoMap
  @ClassKey(PaymentMethodActivity.class)
  abstract AndroidInjector.Factory<?> bindPaymentMethodActivityInjectorFactory(
      ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent.Builder builder);
  // ProductDetailsActivity comes from ecom.pdp.
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindProductDetailsActivityInjectorFactory(
      ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Builder builder);
  // EcomCartActivity from ecom.cart is the last of the ecom entries.
  @Binds
  @IntoMap
  @ClassKey(EcomCartActivity.class)
  abstract AndroidInjector.Factory<?> bindEcomCartActivityInjectorFactory(
      ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent.Builder builder);
  // MultiLiveSelectMembersActivity comes from the multilive group streaming package, and its key
  // is bound only once in this class.
  @Binds
  @IntoMap
  @ClassKey(MultiLiveSelectMembersActivity.class)
  abstract AndroidInjector.Factory<?> bindMultiLiveSelectMembersActivityInjectorFactory(
      ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder builder);
  // DubCategoryActivity comes from dublycategory and is separate from DubsActivity below.
  @Binds
  @IntoMap
  @ClassKey(DubCategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindDubCategoryActivityInjectorFactory(
      ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder builder);

  // DubsActivity comes from the lanrato package.
  @Binds
  @IntoMap
  @ClassKey(DubsActivity.class)
  abstract AndroidInjector.Factory<?> bindDubsActivityInjectorFactory(
      ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder builder);

  // DeeparFiltersTabCameraActivity and TabCameraActivity are separate keys. Lookups use the exact
  // runtime class, so neither falls back to the other's entry, even if one class extends the
  // other.
  @Binds
  @IntoMap
  @ClassKey(DeeparFiltersTabCameraActivity.class)
  abstract AndroidInjector.Factory<?> bindDeeparFiltersTabCameraActivityInjectorFactory(
      ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder builder);

  // TabCameraActivity comes from LanratoCamera.tabs.
  @Binds
  @IntoMap
  @ClassKey(TabCameraActivity.class)
  abstract AndroidInjector.Factory<?> bindTabCameraActivityInjectorFactory(
      ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder builder);
  // EditNameActivity starts the profile-editing entries from profileScreen.editProfile, one per
  // edit screen.
  @Binds
  @IntoMap
  @ClassKey(EditNameActivity.class)
  abstract AndroidInjector.Factory<?> bindEditNameActivityInjectorFactory(
      ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder builder);

  // EditUserNameActivity is a separate key from EditNameActivity above.
  @Binds
  @IntoMap
  @ClassKey(EditUserNameActivity.class)
  abstract AndroidInjector.Factory<?> bindEditUserNameActivityInjectorFactory(
      ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder builder);

  // EditStatusActivity comes from the same editProfile package.
  @Binds
  @IntoMap
  @ClassKey(EditStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindEditStatusActivityInjectorFactory(
      ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder builder);

  // EditKnownAsActivity has its own key as well.
  @Binds
  @IntoMap
  @ClassKey(EditKnownAsActivity.class)
  abstract AndroidInjector.Factory<?> bindEditKnownAsActivityInjectorFactory(
      ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder builder);

  // EditDetailActivity sits one level deeper, in editProfile.editDetail.
  @Binds
  @IntoMap
  @ClassKey(EditDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindEditDetailActivityInjectorFactory(
      ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder builder);

  // BusinessFormVerifyActivity comes from profileScreen.business.form.verify.
  @Binds
  @IntoMap
  @ClassKey(BusinessFormVerifyActivity.class)
  abstract AndroidInjector.Factory<?> bindBusinessFormVerifyActivityInjectorFactory(
      ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder builder);

  // BusinessCategoryActivity comes from profileScreen.business.category.
  @Binds
  @IntoMap
  @ClassKey(BusinessCategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindBusinessCategoryActivityInjectorFactory(
      ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder builder);

  // BusinessProfileFormActivity comes from business.form, the parent package of the verify screen
  // above.
  @Binds
  @IntoMap
  @ClassKey(BusinessProfileFormActivity.class)
  abstract AndroidInjector.Factory<?> bindBusinessProfileFormActivityInjectorFactory(
      ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder builder);

  // CreateCollectionActivity begins the collection entries, each from its own collections
  // subpackage.
  @Binds
  @IntoMap
  @ClassKey(CreateCollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindCreateCollectionActivityInjectorFactory(
      ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder builder);

  // EditCollectionActivity comes from collections.edit_collection.
  @Binds
  @IntoMap
  @ClassKey(EditCollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindEditCollectionActivityInjectorFactory(
      ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder builder);

  // AddToCollectionActivity comes from collections.add_to_collection.
  @Binds
  @IntoMap
  @ClassKey(AddToCollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAddToCollectionActivityInjectorFactory(
      ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder builder);

  // CollectionActivity comes from collections.collection.
  @Binds
  @IntoMap
  @ClassKey(CollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindCollectionActivityInjectorFactory(
      ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder builder);

  // ProfileActivity comes from profileScreen, and its subcomponent is separate from
  // EditProfileActivity's below.
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindProfileActivityInjectorFactory(
      ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder builder);

  // EditProfileActivity comes from profileScreen.editProfile.
  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindEditProfileActivityInjectorFactory(
      ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder builder);

  // AddChannelActivity comes from profileScreen.addChannel.
  @Binds
  @IntoMap
  @ClassKey(AddChannelActivity.class)
  abstract AndroidInjector.Factory<?> bindAddChannelActivityInjectorFactory(
      ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder builder);

  // FollowersActivity comes from profileScreen.followers.
  @Binds
  @IntoMap
  @ClassKey(FollowersActivity.class)
  abstract AndroidInjector.Factory<?> bindFollowersActivityInjectorFactory(
      ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder builder);

  // DiscoverActivity and InviteContactActivity below share the profileScreen.discover package but
  // not an entry.
  @Binds
  @IntoMap
  @ClassKey(DiscoverActivity.class)
  abstract AndroidInjector.Factory<?> bindDiscoverActivityInjectorFactory(
      ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder builder);

  // InviteContactActivity is keyed on its own.
  @Binds
  @IntoMap
  @ClassKey(InviteContactActivity.class)
  abstract AndroidInjector.Factory<?> bindInviteContactActivityInjectorFactory(
      ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder builder);

  // SearchActivity comes from the search package.
  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindSearchActivityInjectorFactory(
      ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder builder);

  // TrendingDetail is keyed without an Activity suffix, and its subcomponent type follows the same
  // name.
  @Binds
  @IntoMap
  @ClassKey(TrendingDetail.class)
  abstract AndroidInjector.Factory<?> bindTrendingDetailInjectorFactory(
      ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder builder);

  // MyStoriesActivity comes from the mystories package.
  @Binds
  @IntoMap
  @ClassKey(MyStoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindMyStoriesActivityInjectorFactory(
      ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder builder);

  // PostStatusActivity comes from the poststatus package.
  @Binds
  @IntoMap
  @ClassKey(PostStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindPostStatusActivityInjectorFactory(
      ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder builder);

  // PreviewActivity comes from the preview package.
  @Binds
  @IntoMap
  @ClassKey(PreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindPreviewActivityInjectorFactory(
      ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder builder);

  // LiveUsersActivity starts the live stream entries, which come from live_stream.Home and
  // live_stream.LiveStream subpackages.
  @Binds
  @IntoMap
  @ClassKey(LiveUsersActivity.class)
  abstract AndroidInjector.Factory<?> bindLiveUsersActivityInjectorFactory(
      ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder builder);

  // FollowUserActivity comes from live_stream.Home.follow_user.
  @Binds
  @IntoMap
  @ClassKey(FollowUserActivity.class)
  abstract AndroidInjector.Factory<?> bindFollowUserActivityInjectorFactory(
      ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder builder);

  // Broadcaster and player, for both WebRTC and RTMP, are four separate keys, so each screen
  // injects through its own subcomponent.
  @Binds
  @IntoMap
  @ClassKey(WebRTCStreamBroadcasterActivity.class)
  abstract AndroidInjector.Factory<?> bindWebRTCStreamBroadcasterActivityInjectorFactory(
      ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder builder);

  // WebRTCStreamPlayerActivity comes from LiveStreamViewer.
  @Binds
  @IntoMap
  @ClassKey(WebRTCStreamPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindWebRTCStreamPlayerActivityInjectorFactory(
      ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder builder);

  // RTMPStreamPlayerActivity also comes from LiveStreamViewer.
  @Binds
  @IntoMap
  @ClassKey(RTMPStreamPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindRTMPStreamPlayerActivityInjectorFactory(
      ActivityBindingModule_RTMPStreamPlayerActivity.RTMPStreamPlayerActivitySubcomponent.Builder builder);

  // RTMPStreamBroadcasterActivity comes from LiveStreamBroadcaster.
  @Binds
  @IntoMap
  @ClassKey(RTMPStreamBroadcasterActivity.class)
  abstract AndroidInjector.Factory<?> bindRTMPStreamBroadcasterActivityInjectorFactory(
      ActivityBindingModule_RTMPStreamBroadcasterActivity.RTMPStreamBroadcasterActivitySubcomponent.Builder builder);

  // CallingActivity's builder comes from the module named Calling. New entries can go anywhere in
  // the class, since Dagger ignores method order.
  @Binds
  @IntoMap
  @ClassKey(CallingActivity.class)
  abstract AndroidInjector.Factory<?> bindCallingActivityInjectorFactory(
      ActivityBindingModule_Calling.CallingActivitySubcomponent.Builder builder);
}
