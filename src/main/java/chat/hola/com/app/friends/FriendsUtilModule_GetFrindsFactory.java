/*
 * Dagger factory that produces the friends list by calling provideFriendsList on the held module
 * each time get is called; it caches nothing, so any reuse comes from the scope that wraps it.
 */
package chat.hola.com.app.friends;

import chat.hola.com.app.home.contact.Friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FriendsUtilModule_GetFrindsFactory implements Factory<List<Friend>> {
    private final FriendsUtilModule module;

    public FriendsUtilModule_GetFrindsFactory(FriendsUtilModule module) {
        this.module = module;
    }

    public static FriendsUtilModule_GetFrindsFactory create(FriendsUtilModule module) {
        return new FriendsUtilModule_GetFrindsFactory(module);
    }

    public static List<Friend> proxyGetFrinds(FriendsUtilModule instance) {
        // A null result from the module fails here with this message, because the providing method
        // is not marked nullable.
        return Preconditions.checkNotNull(instance.provideFriendsList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Friend> get() {
        return proxyGetFrinds(module);
    }
}
