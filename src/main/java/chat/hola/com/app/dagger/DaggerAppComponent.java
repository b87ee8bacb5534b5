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
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Networking.connection.NetworkCheckerService;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivity_MembersInjector;
import chat.hola.com.app.home.LandingContract;
import chat.hola.com.app.home.LandingModule_XclusiveFragment;
import chat.hola.com.app.home.LandingPresenter_Factory;
import chat.hola.com.app.home.LandingUtilModule;
import chat.hola.com.app.home.LandingUtilModule_ImageSourcePickerFactory;
import chat.hola.com.app.home.LandingUtilModule_InstaShareFactory;
import chat.hola.com.app.home.LandingUtilModule_ProvideAlertDialogBuilderFactory;
import chat.hola.com.app.home.LandingUtilModule_ReportReasonsFactory;
import chat.hola.com.app.home.LandingUtilModule_SocialListsFactory;
import chat.hola.com.app.home.LandingUtilModule_SuggestUserAdapterFactory;
import chat.hola.com.app.home.LandingUtilModule_UsersFactory;
import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.home.HomeFragment_Factory;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment_Factory;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment_Factory;
import chat.hola.com.app.home.xclusive.XclusiveFragment_MembersInjector;
import chat.hola.com.app.home.xclusive.XclusiveModel_Factory;
import chat.hola.com.app.home.xclusive.XclusivePresenter_Factory;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;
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

import java.util.ArrayList;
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

  private Provider<Application> applicationProvider;

  private Provider<Context> bindContextProvider;

  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<TypefaceManager> typefaceManagerProvider;

  private Provider<UploadObserver> uploadObserverProvider;

  private Provider<BlockDialog> provideBlockDialogProvider;

  private Provider<NetworkConnector> networkConnectorProvider;

  private Provider<ConnectionObserver> connectionObserverProvider;

  private Provider<PostObserver> postObserverProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<HowdooService> howdooServiceProvider;

  private Provider<Retrofit> retrofit1Provider;

  private Provider<HowdooServiceTrending> howdooServiceTrendingProvider;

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
    this.postObserverProvider =
        DoubleCheck.provider(AppUtilModule_PostObserverFactory.create(builder.appUtilModule));
    this.retrofitProvider =
        DoubleCheck.provider(NetworkModule_RetrofitFactory.create(builder.netModule));
    this.howdooServiceProvider =
        DoubleCheck.provider(
            NetworkModule_HowdooServiceFactory.create(builder.netModule, retrofitProvider));
    this.retrofit1Provider =
        DoubleCheck.provider(NetworkModule_Retrofit1Factory.create(builder.netModule));
    this.howdooServiceTrendingProvider =
        DoubleCheck.provider(
            NetworkModule_HowdooServiceTrendingFactory.create(builder.netModule, retrofit1Provider));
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
    injectDaggerApplication(instance);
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
   * LandingActivity's graph. The feed fragments it holds are built here; their own members are set
   * when they attach, by their fragment subcomponents below.
   */
  private final class LandingActivitySubcomponentImpl
      implements ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent {
    private Provider<LandingActivity> seedInstanceProvider;

    private Provider<LandingContract.View> landingViewProvider;

    private Provider<SocialShare> instaShareProvider;

    private LandingPresenter_Factory landingPresenterProvider;

    private Provider<UserHandler> provideUserHandlerProvider;

    private Provider<ImageSourcePicker> imageSourcePickerProvider;

    private Provider<LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder>
        xclusiveFragmentSubcomponentBuilderProvider;

    private Provider<AlertDialog.Builder> provideAlertDialogBuilderProvider;

    private Provider<ArrayAdapter<String>> reportReasonsProvider;

    private Provider<List<Data>> socialListsProvider;

    private Provider<ArrayList<User>> usersProvider;

    private Provider<SuggestUserAdapter> suggestUserAdapterProvider;

    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
          .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentBuilderProvider)
          .put(LanguageActivity.class, (Provider) DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider)
          .put(LocalizationActivity.class, (Provider) DaggerAppComponent.this.localizationActivitySubcomponentBuilderProvider)
          .put(XclusiveFragment.class, (Provider) xclusiveFragmentSubcomponentBuilderProvider)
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
      this.xclusiveFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder get() {
              return new XclusiveFragmentSubcomponentBuilder();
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
      this.provideAlertDialogBuilderProvider =
          DoubleCheck.provider(
              LandingUtilModule_ProvideAlertDialogBuilderFactory.create(
                  builder.landingUtilModule, seedInstanceProvider));
      this.reportReasonsProvider =
          DoubleCheck.provider(
              LandingUtilModule_ReportReasonsFactory.create(
                  builder.landingUtilModule, seedInstanceProvider));
      this.socialListsProvider =
          DoubleCheck.provider(LandingUtilModule_SocialListsFactory.create(builder.landingUtilModule));
      this.usersProvider =
          DoubleCheck.provider(LandingUtilModule_UsersFactory.create(builder.landingUtilModule));
      this.suggestUserAdapterProvider =
          DoubleCheck.provider(
              LandingUtilModule_SuggestUserAdapterFactory.create(
                  builder.landingUtilModule,
                  seedInstanceProvider,
                  usersProvider,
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
      LandingActivity_MembersInjector.injectHomeFragment(
          instance, HomeFragment_Factory.newHomeFragment());
      LandingActivity_MembersInjector.injectPopularFragment(instance, new PopularFragment());
      LandingActivity_MembersInjector.injectXclusiveFragment(
          instance, XclusiveFragment_Factory.newXclusiveFragment());
      LandingActivity_MembersInjector.injectTrendingFragment(instance, new TrendingFragment());
      LandingActivity_MembersInjector.injectConnectFragment(instance, new ConnectFragment());
      LandingActivity_MembersInjector.injectProfileFragment(
          instance, ProfileFragment_Factory.newProfileFragment());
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
      private XclusivePresenter_Factory xclusivePresenterProvider;

      private XclusiveFragmentSubcomponentImpl(XclusiveFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final XclusiveFragmentSubcomponentBuilder builder) {
        this.xclusivePresenterProvider =
            XclusivePresenter_Factory.create(
                DaggerAppComponent.this.howdooServiceProvider,
                DaggerAppComponent.this.ecomStreamServiceProvider,
                DaggerAppComponent.this.howdooServiceTrendingProvider,
                XclusiveModel_Factory.create(DaggerAppComponent.this.getSessionManagerProvider),
                DaggerAppComponent.this.postObserverProvider,
                DaggerAppComponent.this.getSessionManagerProvider);
      }

      @Override
      public void inject(XclusiveFragment arg0) {
        injectXclusiveFragment(arg0);
      }

      private XclusiveFragment injectXclusiveFragment(XclusiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        XclusiveFragment_MembersInjector.injectDialog(
            instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
        XclusiveFragment_MembersInjector.injectMPresenter(instance, xclusivePresenterProvider.get());
        XclusiveFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.getSessionManagerProvider.get());
        XclusiveFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
        XclusiveFragment_MembersInjector.injectReportDialog(
            instance, provideAlertDialogBuilderProvider.get());
        XclusiveFragment_MembersInjector.injectArrayAdapter(instance, reportReasonsProvider.get());
        XclusiveFragment_MembersInjector.injectDataList(instance, socialListsProvider.get());
        XclusiveFragment_MembersInjector.injectSuggestUserAdapter(
            instance, suggestUserAdapterProvider.get());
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
}
