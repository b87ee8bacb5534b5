/*
 * Supplies TwitterShareManager by calling AppUtilModule.provideTwitterShareManager, which needs no
 * inputs. The call goes through a static proxy that rejects a null return with a
 * NullPointerException.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Utilities.twitterManager.TwitterShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_ProvideTwitterShareManagerFactory implements Factory<TwitterShareManager> {
    private final AppUtilModule module;

    public AppUtilModule_ProvideTwitterShareManagerFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_ProvideTwitterShareManagerFactory create(AppUtilModule module) {
        return new AppUtilModule_ProvideTwitterShareManagerFactory(module);
    }

    /**
     * Lets a component reach the module directly. get() only forwards the stored module here and
     * keeps no instance, so each call produces whatever the module returns at that time.
     */
    public static TwitterShareManager proxyProvideTwitterShareManager(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideTwitterShareManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TwitterShareManager get() {
        return proxyProvideTwitterShareManager(module);
    }
}
