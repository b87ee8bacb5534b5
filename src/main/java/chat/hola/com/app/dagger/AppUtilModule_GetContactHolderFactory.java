/*
 * Dagger factory for ContactHolder. get() hands the stored module to the static proxy, which calls
 * provideContactHolder and rejects a null result with NullPointerException and the given message.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.connection.ContactHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_GetContactHolderFactory
    implements Factory<ContactHolder> {
  private final AppUtilModule module;

  public AppUtilModule_GetContactHolderFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_GetContactHolderFactory create(AppUtilModule module) {
    return new AppUtilModule_GetContactHolderFactory(module);
  }

  public static ContactHolder proxyGetContactHolder(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactHolder get() {
    // No caching here: each call reaches provideContactHolder, which builds a new ContactHolder.
    return proxyGetContactHolder(module);
  }
}
