/*
 * Supplies List<Friend> to Dagger through provideFriendList; get delegates to the static proxy,
 * which throws NullPointerException with the given message if the module ever returns null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.contact.Friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LandingUtilModule_FriendListFactory implements Factory<List<Friend>> {
    private final LandingUtilModule module;

    public LandingUtilModule_FriendListFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_FriendListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_FriendListFactory(module);
    }

    @Override
    public List<Friend> get() {
        // Each call returns a fresh empty list, since nothing is cached here.
        return proxyFriendList(module);
    }

    public static List<Friend> proxyFriendList(LandingUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideFriendList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
