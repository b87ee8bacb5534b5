/*
 * Supplies UserObserver via AppUtilModule.provideUserObserver, which takes no inputs. The static
 * proxy rejects a null return with a NullPointerException.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.models.UserObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_UserObserverFactory implements Factory<UserObserver> {
    private final AppUtilModule module;

    public AppUtilModule_UserObserverFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_UserObserverFactory create(AppUtilModule module) {
        return new AppUtilModule_UserObserverFactory(module);
    }

    /**
     * Direct static entry point. Nothing is stored, so every call reaches provideUserObserver
     * again.
     */
    public static UserObserver proxyUserObserver(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideUserObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserObserver get() {
        return proxyUserObserver(module);
    }
}
