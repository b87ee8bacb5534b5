/*
 * Supplies a FriendsAdapter by calling FriendsUtilModule's createFriendsAdapter with the provided
 * friends list, activity and typeface manager. get asks every provider and calls the module again
 * on each call. proxyFriendsAdapter rejects a null result.
 */
package chat.hola.com.app.friends;

import android.app.Activity;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class FriendsUtilModule_FriendsAdapterFactory implements Factory<FriendsAdapter> {
  private final FriendsUtilModule module;

  private final Provider<List<Friend>> contactsProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<TypefaceManager> fontProviderProvider;

  public FriendsUtilModule_FriendsAdapterFactory(FriendsUtilModule module, Provider<List<Friend>> contactsProvider, Provider<Activity> activityProvider, Provider<TypefaceManager> fontProviderProvider) {
    this.module = module;
    this.contactsProvider = contactsProvider;
    this.activityProvider = activityProvider;
    this.fontProviderProvider = fontProviderProvider;
  }

  @Override
  public FriendsAdapter get() {
    // Asks all three providers on each call.
    return proxyFriendsAdapter(module, contactsProvider.get(), activityProvider.get(), fontProviderProvider.get());
  }

  /**
   * Static entry point that wires the module and providers; nothing is built until get.
   */
  public static FriendsUtilModule_FriendsAdapterFactory create(FriendsUtilModule module, Provider<List<Friend>> contactsProvider, Provider<Activity> activityProvider, Provider<TypefaceManager> fontProviderProvider) {
    return new FriendsUtilModule_FriendsAdapterFactory(module, contactsProvider, activityProvider, fontProviderProvider);
  }

  public static FriendsAdapter proxyFriendsAdapter(FriendsUtilModule instance, List<Friend> contacts, Activity activity, TypefaceManager fontProvider) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.createFriendsAdapter(contacts, activity, fontProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
