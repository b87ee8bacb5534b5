/*
 * Fills a LandingActivity's injected fields from a fixed set of providers: two for the fragment
 * injectors its base class uses, then one for each field of the activity. The constructor and
 * create take the providers in the same order and store them. injectMembers asks each provider for
 * a value once per call and hands it to the matching static setter, which writes the field
 * directly. Adding, removing or renaming an injected field means changing the provider fields,
 * both parameter lists, injectMembers and the setters together.
 */
package chat.hola.com.app.home;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.TypefaceManager;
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

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets LandingActivity's injected fields, after the fragment injectors of DaggerAppCompatActivity,
 * in the order the fields are declared.
 */
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Supplies the injector for androidx fragments, which is handed to DaggerAppCompatActivity's own
   * setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The same for platform android.app.Fragment fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Each provider from here on matches the LandingActivity field of the same name, with Provider
   * added to the end.
   */
  private final Provider<UploadObserver> uploadObserverProvider;

  private final Provider<BlockDialog> blockDialogProvider;

  /**
   * The tab fragments also come from providers, so the activity receives ready fragment objects
   * and does not create them itself.
   */
  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<PopularFragment> popularFragmentProvider;

  private final Provider<XclusiveFragment> xclusiveFragmentProvider;

  private final Provider<TrendingFragment> trendingFragmentProvider;

  private final Provider<ConnectFragment> connectFragmentProvider;

  private final Provider<ProfileFragment> profileFragmentProvider;

  private final Provider<ContactFragment> contactFragmentProvider;

  /**
   * LandingPresenter sits in this package, next to the activity, so it needs no import.
   */
  private final Provider<LandingPresenter> landingPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  /**
   * UserHandler is the only type here that comes from a package outside the app's own.
   */
  private final Provider<UserHandler> userHandlerProvider;

  private final Provider<ImageSourcePicker> imageSourcePickerProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  /**
   * Named typeFaceManager to match the activity's field, while the type is TypefaceManager.
   */
  private final Provider<TypefaceManager> typeFaceManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so one injector can
   * fill several activities.
   */
  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UploadObserver> uploadObserverProvider,
      Provider<BlockDialog> blockDialogProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider,
      Provider<XclusiveFragment> xclusiveFragmentProvider,
      Provider<TrendingFragment> trendingFragmentProvider,
      Provider<ConnectFragment> connectFragmentProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<ContactFragment> contactFragmentProvider,
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UserHandler> userHandlerProvider,
      Provider<ImageSourcePicker> imageSourcePickerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TypefaceManager> typeFaceManagerProvider) {
    // Each provider goes into the field of the same name, and none is read here.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.uploadObserverProvider = uploadObserverProvider;
    this.blockDialogProvider = blockDialogProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.popularFragmentProvider = popularFragmentProvider;
    this.xclusiveFragmentProvider = xclusiveFragmentProvider;
    this.trendingFragmentProvider = trendingFragmentProvider;
    this.connectFragmentProvider = connectFragmentProvider;
    this.profileFragmentProvider = profileFragmentProvider;
    this.contactFragmentProvider = contactFragmentProvider;
    this.landingPresenterProvider = landingPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.userHandlerProvider = userHandlerProvider;
    this.imageSourcePickerProvider = imageSourcePickerProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  /**
   * Only forwards to the constructor, with the same parameters in the same order.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UploadObserver> uploadObserverProvider,
      Provider<BlockDialog> blockDialogProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider,
      Provider<XclusiveFragment> xclusiveFragmentProvider,
      Provider<TrendingFragment> trendingFragmentProvider,
      Provider<ConnectFragment> connectFragmentProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<ContactFragment> contactFragmentProvider,
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UserHandler> userHandlerProvider,
      Provider<ImageSourcePicker> imageSourcePickerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TypefaceManager> typeFaceManagerProvider) {
    // The order of these arguments has to stay in step with the constructor's parameters.
    return new LandingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        uploadObserverProvider,
        blockDialogProvider,
        homeFragmentProvider,
        popularFragmentProvider,
        xclusiveFragmentProvider,
        trendingFragmentProvider,
        connectFragmentProvider,
        profileFragmentProvider,
        contactFragmentProvider,
        landingPresenterProvider,
        sessionManagerProvider,
        networkConnectorProvider,
        userHandlerProvider,
        imageSourcePickerProvider,
        connectionObserverProvider,
        typeFaceManagerProvider);
  }

  /**
   * Each call takes a value from every provider. Whether that value is a new object or a shared
   * one depends on the binding behind the provider.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    // The base class's fields go first and are set through its own injector's setters, which this
    // class can't reach directly.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each line reads one provider and writes one field; no line depends on another's result.
    injectUploadObserver(instance, uploadObserverProvider.get());
    injectBlockDialog(instance, blockDialogProvider.get());
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectPopularFragment(instance, popularFragmentProvider.get());
    injectXclusiveFragment(instance, xclusiveFragmentProvider.get());
    injectTrendingFragment(instance, trendingFragmentProvider.get());
    injectConnectFragment(instance, connectFragmentProvider.get());
    injectProfileFragment(instance, profileFragmentProvider.get());
    injectContactFragment(instance, contactFragmentProvider.get());
    // The presenter is set like the fields around it, and nothing here connects it to the
    // fragments or the activity beyond the assignment.
    injectLandingPresenter(instance, landingPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNetworkConnector(instance, networkConnectorProvider.get());
    injectUserHandler(instance, userHandlerProvider.get());
    injectImageSourcePicker(instance, imageSourcePickerProvider.get());
    injectConnectionObserver(instance, connectionObserverProvider.get());
    // The last field; a field added to LandingActivity needs its own line here.
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an injector instance.
   */
  public static void injectUploadObserver(LandingActivity instance, UploadObserver uploadObserver) {
    // Writes the field directly. The field has to stay non-private, and LandingActivity has to
    // stay in this package.
    instance.uploadObserver = uploadObserver;
  }

  public static void injectBlockDialog(LandingActivity instance, BlockDialog blockDialog) {
    instance.blockDialog = blockDialog;
  }

  /**
   * Overwrites whatever fragment object the field held before.
   */
  public static void injectHomeFragment(LandingActivity instance, HomeFragment homeFragment) {
    instance.homeFragment = homeFragment;
  }

  public static void injectPopularFragment(LandingActivity instance, PopularFragment popularFragment) {
    instance.popularFragment = popularFragment;
  }

  public static void injectXclusiveFragment(LandingActivity instance, XclusiveFragment xclusiveFragment) {
    instance.xclusiveFragment = xclusiveFragment;
  }

  public static void injectTrendingFragment(LandingActivity instance, TrendingFragment trendingFragment) {
    instance.trendingFragment = trendingFragment;
  }

  public static void injectConnectFragment(LandingActivity instance, ConnectFragment connectFragment) {
    instance.connectFragment = connectFragment;
  }

  public static void injectProfileFragment(LandingActivity instance, ProfileFragment profileFragment) {
    instance.profileFragment = profileFragment;
  }

  public static void injectContactFragment(LandingActivity instance, ContactFragment contactFragment) {
    instance.contactFragment = contactFragment;
  }

  /**
   * Like the other setters, it only assigns and does no checking.
   */
  public static void injectLandingPresenter(LandingActivity instance, LandingPresenter landingPresenter) {
    instance.landingPresenter = landingPresenter;
  }

  public static void injectSessionManager(LandingActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNetworkConnector(LandingActivity instance, NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectUserHandler(LandingActivity instance, UserHandler userHandler) {
    instance.userHandler = userHandler;
  }

  public static void injectImageSourcePicker(LandingActivity instance, ImageSourcePicker imageSourcePicker) {
    instance.imageSourcePicker = imageSourcePicker;
  }

  public static void injectConnectionObserver(LandingActivity instance, ConnectionObserver connectionObserver) {
    instance.connectionObserver = connectionObserver;
  }

  /**
   * Writes typeFaceManager, the field spelled with a capital F.
   */
  public static void injectTypeFaceManager(LandingActivity instance, TypefaceManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
