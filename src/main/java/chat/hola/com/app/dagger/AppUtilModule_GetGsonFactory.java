/*
 * Dagger factory for Gson. get() calls the module's provideGson through the static proxy, and a
 * null result triggers NullPointerException with the given message.
 */
package chat.hola.com.app.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_GetGsonFactory implements Factory<Gson> {
    private final AppUtilModule module;

    public AppUtilModule_GetGsonFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_GetGsonFactory create(AppUtilModule module) {
        return new AppUtilModule_GetGsonFactory(module);
    }

    public static Gson proxyGetGson(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        // Each call reaches provideGson, which creates a new Gson; this class holds none.
        return proxyGetGson(module);
    }
}
