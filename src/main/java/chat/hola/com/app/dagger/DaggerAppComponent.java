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
import dagger.android.DaggerActivity_MembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;
import chat.hola.com.app.Networking.LiveStreamService;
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
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.live_stream.utility.AlertProgress;
import com.google.gson.Gson;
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

  private Provider<ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder>
      multiLiveSelectMembersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder>
      liveUsersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder>
      followUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder>
      webRTCStreamBroadcasterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder>
      webRTCStreamPlayerActivitySubcomponentBuilderProvider;

  private Provider<Retrofit> liveStreamRetrofitProvider;

  private Provider<LiveStreamService> liveStreamServiceProvider;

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

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
        .put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentBuilderProvider)
        .put(MultiLiveSelectMembersActivity.class,
            (Provider) multiLiveSelectMembersActivitySubcomponentBuilderProvider)
        .put(LiveUsersActivity.class, (Provider) liveUsersActivitySubcomponentBuilderProvider)
        .put(FollowUserActivity.class, (Provider) followUserActivitySubcomponentBuilderProvider)
        .put(WebRTCStreamBroadcasterActivity.class, (Provider) webRTCStreamBroadcasterActivitySubcomponentBuilderProvider)
        .put(WebRTCStreamPlayerActivity.class, (Provider) webRTCStreamPlayerActivitySubcomponentBuilderProvider)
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
    this.multiLiveSelectMembersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder get() {
            return new MultiLiveSelectMembersActivitySubcomponentBuilder();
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
    this.liveStreamRetrofitProvider =
        DoubleCheck.provider(NetworkModule_Retrofit4Factory.create(builder.netModule));
    this.liveStreamServiceProvider =
        DoubleCheck.provider(
            NetworkModule_LiveStreamServiceFactory.create(builder.netModule, liveStreamRetrofitProvider));
    this.gsonProvider = DoubleCheck.provider(AppUtilModule_GetGsonFactory.create(builder.appUtilModule));
    this.mqttManagerProvider =
        DoubleCheck.provider(
            AppUtilModule_MqttManagerFactory.create(
                builder.appUtilModule, bindContextProvider, getSessionManagerProvider, gsonProvider));
    this.alertProgressProvider =
        DoubleCheck.provider(
            AppUtilModule_ProvideAlertProgressFactory.create(builder.appUtilModule, bindContextProvider));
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
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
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
              MultiLiveSelectMembersActivity.class,
              (Provider) DaggerAppComponent.this.multiLiveSelectMembersActivitySubcomponentBuilderProvider)
          .put(StreamsFragment.class, (Provider) streamsFragmentSubcomponentBuilderProvider)
          .put(GroupStreamsFragment.class, (Provider) groupStreamsFragmentSubcomponentBuilderProvider)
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
}
