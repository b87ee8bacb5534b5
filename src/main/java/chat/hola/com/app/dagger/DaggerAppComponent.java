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
import chat.hola.com.app.blockUser.model.User;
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
import chat.hola.com.app.home.activity.youTab.model.Data;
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

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3 + 10)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
        .put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentBuilderProvider)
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

    private Provider<List<User>> listProvider;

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

    private Provider<ArrayList<Data>> youActivityListProvider;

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
}
