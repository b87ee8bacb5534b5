/*
 * Fills the injected fields of a SignUpActivity. injectMembers first passes the support and
 * framework fragment injectors to DaggerAppCompatActivity_MembersInjector, which sets the
 * superclass's fields. It then assigns the typeface manager, session manager, presenter, image
 * source picker and user handler through this class's static setters. The constructor and create
 * only store the providers, which are asked for values on each injectMembers call.
 */
package chat.hola.com.app.authentication.signup;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Serves androidx Fragment hosts, while the next provider serves the platform
   * android.app.Fragment type. Both are forwarded to the superclass setters rather than stored on
   * SignUpActivity's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SignUpContract.Presenter> presenterProvider;

  private final Provider<ImageSourcePicker> imageSourcePickerProvider;

  private final Provider<UserHandler> mUserHandlerProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SignUpContract.Presenter> presenterProvider,
      Provider<ImageSourcePicker> imageSourcePickerProvider,
      Provider<UserHandler> mUserHandlerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageSourcePickerProvider = imageSourcePickerProvider;
    this.mUserHandlerProvider = mUserHandlerProvider;
  }

  /**
   * Returns the new injector typed as the MembersInjector interface. Otherwise it is the same as
   * calling the constructor with the same seven providers in the same order.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SignUpContract.Presenter> presenterProvider,
      Provider<ImageSourcePicker> imageSourcePickerProvider,
      Provider<UserHandler> mUserHandlerProvider) {
    return new SignUpActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, typefaceManagerProvider, sessionManagerProvider, presenterProvider, imageSourcePickerProvider, mUserHandlerProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Superclass fields are filled before the activity's own fields, so the inherited fragment
    // injectors are already in place by the time the presenter and the others are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // Each get() runs in the listed order. A provider that throws stops injection midway and
    // leaves later fields, such as imageSourcePicker and mUserHandler, unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageSourcePicker(instance, imageSourcePickerProvider.get());
    injectMUserHandler(instance, mUserHandlerProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else, so a single dependency can be reassigned
   * after injectMembers without fetching the others again.
   */
  public static void injectTypefaceManager(SignUpActivity instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectSessionManager(SignUpActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPresenter(SignUpActivity instance, SignUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageSourcePicker(SignUpActivity instance,
      ImageSourcePicker imageSourcePicker) {
    instance.imageSourcePicker = imageSourcePicker;
  }

  public static void injectMUserHandler(SignUpActivity instance, UserHandler mUserHandler) {
    instance.mUserHandler = mUserHandler;
  }
}
