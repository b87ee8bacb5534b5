/*
 * Supplies SessionApiCall by delegating to AppUtilModule.provideSessionApiCall, which takes no
 * dependencies. The static proxy throws a NullPointerException if the module yields null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Utilities.SessionApiCall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_SessionApiCallFactory implements Factory<SessionApiCall> {
    private final AppUtilModule module;

    public AppUtilModule_SessionApiCallFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_SessionApiCallFactory create(AppUtilModule module) {
        return new AppUtilModule_SessionApiCallFactory(module);
    }

    /**
     * Components may call this directly instead of going through get(). Either way the module
     * method runs on every request, because nothing is stored here.
     */
    public static SessionApiCall proxySessionApiCall(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideSessionApiCall(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionApiCall get() {
        return proxySessionApiCall(module);
    }
}
