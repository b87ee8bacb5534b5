/*
 * Supplies SessionObserver through AppUtilModule.provideSessionObserver, which has no
 * dependencies. The static proxy guards against a null return by throwing a NullPointerException.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.models.SessionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_SessionObserverFactory implements Factory<SessionObserver> {
    private final AppUtilModule module;

    public AppUtilModule_SessionObserverFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_SessionObserverFactory create(AppUtilModule module) {
        return new AppUtilModule_SessionObserverFactory(module);
    }

    /**
     * Static so the module can be invoked without an instance of this factory. get() passes the
     * stored module and keeps no result between calls.
     */
    public static SessionObserver proxySessionObserver(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideSessionObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionObserver get() {
        return proxySessionObserver(module);
    }
}
