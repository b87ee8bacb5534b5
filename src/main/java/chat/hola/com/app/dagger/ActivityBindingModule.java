package chat.hola.com.app.dagger;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;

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
        ActivityBindingModule_SignUpActivity.class,
        ActivityBindingModule_ProvideQRCodeActivity.class,
        ActivityBindingModule_ForgotPasswordActivity.class,
        ActivityBindingModule_NewPasswordActivity.class,
        ActivityBindingModule_VerifyEmailActivity.class,
        ActivityBindingModule_BlockUserActivity.class,
        ActivityBindingModule_FriendsActivity.class,
        ActivityBindingModule_SearchUserActivity.class,
        ActivityBindingModule_ChannelRequestersActivity.class,
        ActivityBindingModule_UserActivitiesActivity.class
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
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindSignUpActivityInjectorFactory(
      ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(QRCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindQRCodeActivityInjectorFactory(
      ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindForgotPasswordActivityInjectorFactory(
      ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(NewPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindNewPasswordActivityInjectorFactory(
      ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(VerifyEmailActivity.class)
  abstract AndroidInjector.Factory<?> bindVerifyEmailActivityInjectorFactory(
      ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(BlockUserActivity.class)
  abstract AndroidInjector.Factory<?> bindBlockUserActivityInjectorFactory(
      ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(FriendsActivity.class)
  abstract AndroidInjector.Factory<?> bindFriendsActivityInjectorFactory(
      ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(SearchUserActivity.class)
  abstract AndroidInjector.Factory<?> bindSearchUserActivityInjectorFactory(
      ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(ChannelRequestersActivity.class)
  abstract AndroidInjector.Factory<?> bindChannelRequestersActivityInjectorFactory(
      ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(UserActivitiesActivity.class)
  abstract AndroidInjector.Factory<?> bindUserActivitiesActivityInjectorFactory(
      ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.Builder builder);
}
