/*
 * Supplies the SocialObserver binding. The proxy is named proxySocialShareObserver, but the module
 * method it calls is provideSocialObserver. A null from that method throws a NullPointerException.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.models.SocialObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_SocialShareObserverFactory implements Factory<SocialObserver> {
    private final AppUtilModule module;

    public AppUtilModule_SocialShareObserverFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_SocialShareObserverFactory create(AppUtilModule module) {
        return new AppUtilModule_SocialShareObserverFactory(module);
    }

    /**
     * Direct static path for components. get() forwards the stored module and caches nothing, so
     * every request calls provideSocialObserver again.
     */
    public static SocialObserver proxySocialShareObserver(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideSocialObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SocialObserver get() {
        return proxySocialShareObserver(module);
    }
}
