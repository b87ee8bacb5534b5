/*
 * Fills a LanguageActivity's injected fields in a fixed order. It first sets the two fragment
 * injectors used by the DaggerAppCompatActivity base class, using that class's own static setters,
 * then the presenter and the session manager. The static setters can each be called alone to set
 * one field.
 */
package chat.hola.com.app.profileScreen.language;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  /**
   * Supplies the injector for androidx fragments; the next provider supplies the one for framework
   * fragments. Both are handed to the base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LanguagePresenter> mLanguagePresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LanguagePresenter> mLanguagePresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mLanguagePresenterProvider = mLanguagePresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LanguagePresenter> mLanguagePresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LanguageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mLanguagePresenterProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMLanguagePresenter(instance, mLanguagePresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Despite its name, writes the activity's presenter field.
   */
  public static void injectMLanguagePresenter(
      LanguageActivity instance, LanguagePresenter mLanguagePresenter) {
    instance.presenter = mLanguagePresenter;
  }

  /**
   * onCreate later overwrites this field with a new SessionManager, so the injected value is only
   * in effect until then.
   */
  public static void injectSessionManager(
      LanguageActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
