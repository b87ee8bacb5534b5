/*
 * Dagger factory for ContactObserver. get() forwards the stored module to the static proxy, which
 * invokes provideContactObserver and throws NullPointerException with the given message if it
 * returns null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.observer.ContactObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_GetContactObserverFactory
    implements Factory<ContactObserver> {
  private final AppUtilModule module;

  public AppUtilModule_GetContactObserverFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_GetContactObserverFactory create(AppUtilModule module) {
    return new AppUtilModule_GetContactObserverFactory(module);
  }

  public static ContactObserver proxyGetContactObserver(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactObserver get() {
    // This class stores no result, so each get() yields a newly constructed ContactObserver from
    // the module.
    return proxyGetContactObserver(module);
  }
}
