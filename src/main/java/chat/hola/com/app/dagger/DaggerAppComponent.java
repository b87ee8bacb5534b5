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
import chat.hola.com.app.Networking.connection.NetworkCheckerService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.Utilities.TypefaceManager;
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
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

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

  private Provider<ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder>
      dubCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder>
      dubsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder>
      deeparFiltersTabCameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder>
      tabCameraActivitySubcomponentBuilderProvider;

  private Provider<Retrofit> retrofit4Provider;

  private Provider<LiveStreamService> liveStreamServiceProvider;

  private Provider<Retrofit> retrofit2Provider;

  private Provider<LanratoService> lanratoServiceProvider;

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
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
        .put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentBuilderProvider)
        .put(DubCategoryActivity.class, (Provider) dubCategoryActivitySubcomponentBuilderProvider)
        .put(DubsActivity.class, (Provider) dubsActivitySubcomponentBuilderProvider)
        .put(
            DeeparFiltersTabCameraActivity.class,
            (Provider) deeparFiltersTabCameraActivitySubcomponentBuilderProvider)
        .put(TabCameraActivity.class, (Provider) tabCameraActivitySubcomponentBuilderProvider)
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
    this.retrofit4Provider =
        DoubleCheck.provider(NetworkModule_Retrofit4Factory.create(builder.netModule));
    this.liveStreamServiceProvider =
        DoubleCheck.provider(
            NetworkModule_LiveStreamServiceFactory.create(builder.netModule, retrofit4Provider));
    this.retrofit2Provider =
        DoubleCheck.provider(NetworkModule_Retrofit2Factory.create(builder.netModule));
    this.lanratoServiceProvider =
        DoubleCheck.provider(
            NetworkModule_LanratoServiceFactory.create(builder.netModule, retrofit2Provider));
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
}
