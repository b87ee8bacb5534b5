/*
 * Supplies UploadObserver by forwarding to AppUtilModule.provideUploadObserver, which needs no
 * dependencies. The static proxy throws a NullPointerException on a null result.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.post.model.UploadObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_UploadObserverFactory implements Factory<UploadObserver> {
    private final AppUtilModule module;

    public AppUtilModule_UploadObserverFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_UploadObserverFactory create(AppUtilModule module) {
        return new AppUtilModule_UploadObserverFactory(module);
    }

    /**
     * Components may call this without building the factory. get() caches nothing, so the module
     * method runs on every request.
     */
    public static UploadObserver proxyUploadObserver(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideUploadObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UploadObserver get() {
        return proxyUploadObserver(module);
    }
}
