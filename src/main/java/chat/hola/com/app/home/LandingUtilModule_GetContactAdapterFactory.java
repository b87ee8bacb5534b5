/*
 * Builds ContactAdapter for Dagger. Three providers captured at construction give a friend list,
 * the landing activity and a TypefaceManager, and get passes their current values through a static
 * proxy into provideContactAdapter on the stored module. Its constructor matches the friend
 * request factory's, since both module methods take the same three parameter types in the same
 * order.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.ContactAdapter;
import chat.hola.com.app.home.contact.Friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_GetContactAdapterFactory implements Factory<ContactAdapter> {
    private final LandingUtilModule module;
    private final Provider<List<Friend>> friendsProvider;
    private final Provider<LandingActivity> mContextProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_GetContactAdapterFactory(LandingUtilModule module, Provider<List<Friend>> friendsProvider, Provider<LandingActivity> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.friendsProvider = friendsProvider;
        this.mContextProvider = mContextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    public static LandingUtilModule_GetContactAdapterFactory create(LandingUtilModule module, Provider<List<Friend>> friendsProvider, Provider<LandingActivity> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_GetContactAdapterFactory(module, friendsProvider, mContextProvider, typefaceManagerProvider);
    }

    @Override
    public ContactAdapter get() {
        // Resolves friends, activity and typeface manager in that order on every call; nothing is
        // cached, so each call makes a new adapter.
        return proxyGetContactAdapter(module, friendsProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
    }

    public static ContactAdapter proxyGetContactAdapter(LandingUtilModule instance, List<Friend> friends, LandingActivity cxt, TypefaceManager typefaceManager) {
        // checkNotNull throws NullPointerException with the message if the module returns null.
        return Preconditions.checkNotNull(instance.provideContactAdapter(friends, cxt, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
