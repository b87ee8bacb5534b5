/*
 * Produces FriendRequestAdapter for Dagger by resolving a List<Friend>, the landing activity and a
 * TypefaceManager from providers held since construction. It then calls
 * provideFriendRequestAdapter on the stored module through a static proxy. The proxy also serves
 * callers that already hold the arguments and a module, and it turns a null result into a
 * NullPointerException.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.contact.FriendRequestAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_GetFriendRequestAdapterFactory implements Factory<FriendRequestAdapter> {
    private final LandingUtilModule module;
    /**
     * A request for List<Friend>, the same key that ContactAdapter's factory asks for and that
     * provideFriendList serves.
     */
    private final Provider<List<Friend>> friendsProvider;
    private final Provider<LandingActivity> mContextProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_GetFriendRequestAdapterFactory(LandingUtilModule module, Provider<List<Friend>> friendsProvider, Provider<LandingActivity> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.friendsProvider = friendsProvider;
        this.mContextProvider = mContextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    public static LandingUtilModule_GetFriendRequestAdapterFactory create(LandingUtilModule module, Provider<List<Friend>> friendsProvider, Provider<LandingActivity> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_GetFriendRequestAdapterFactory(module, friendsProvider, mContextProvider, typefaceManagerProvider);
    }

    @Override
    public FriendRequestAdapter get() {
        // Each call resolves all three providers and builds a new adapter; the arguments follow
        // the module method's order.
        return proxyGetFriendRequestAdapter(module, friendsProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
    }

    public static FriendRequestAdapter proxyGetFriendRequestAdapter(LandingUtilModule instance, List<Friend> friends, LandingActivity cxt, TypefaceManager typefaceManager) {
        return Preconditions.checkNotNull(instance.provideFriendRequestAdapter(friends, cxt, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
