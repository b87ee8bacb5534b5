/*
 * Sets the injected fields of an AppController from one Provider per dependency. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs. Each call
 * to injectMembers then asks every provider for a value and writes it into the instance. The five
 * dispatching injectors go in first, through DaggerApplication_MembersInjector, into fields that
 * DaggerApplication declares. After that the instance is marked as injected, and last the two
 * fields that AppController declares itself are set.
 */
package chat.hola.com.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  /**
   * Providers are held rather than values, so each injectMembers call uses whatever get() returns
   * at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final Provider<SessionApiCall> sessionApiCallProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  /**
   * Stores each provider as given; no provider is called and none is checked for null here.
   */
  public AppController_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.sessionApiCallProvider = sessionApiCallProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AppController> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new AppController_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        sessionApiCallProvider,
        typefaceManagerProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // The base-class dispatching injectors are set before anything of AppController's own.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    // Comes after all five dispatching injectors are in place, and tells DaggerApplication that
    // its injection has happened.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // AppController's own fields are filled only after the base class is complete.
    injectSessionApiCall(instance, sessionApiCallProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
  }

  /**
   * Writes the field directly, so AppController.sessionApiCall must stay visible to this package
   * and cannot be private.
   */
  public static void injectSessionApiCall(AppController instance, SessionApiCall sessionApiCall) {
    instance.sessionApiCall = sessionApiCall;
  }

  /**
   * Like injectSessionApiCall: the typefaceManager field is assigned directly and must stay
   * visible to this package.
   */
  public static void injectTypefaceManager(
      AppController instance, TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }
}
