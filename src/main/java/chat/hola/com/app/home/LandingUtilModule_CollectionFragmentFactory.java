/*
 * Lets Dagger obtain CollectionFragment from LandingUtilModule: get hands the stored module to the
 * static proxy, which calls provideCollectionFragment and rejects a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.collection.CollectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_CollectionFragmentFactory implements Factory<CollectionFragment> {
    private final LandingUtilModule module;

    public LandingUtilModule_CollectionFragmentFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_CollectionFragmentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_CollectionFragmentFactory(module);
    }

    /**
     * Static, so a caller holding only a module can build the fragment; checkNotNull throws
     * NullPointerException with the given message if the provider returns null.
     */
    public static CollectionFragment proxyCollectionFragment(LandingUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideCollectionFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CollectionFragment get() {
        // Nothing is cached here, so each call creates a new fragment.
        return proxyCollectionFragment(module);
    }
}
