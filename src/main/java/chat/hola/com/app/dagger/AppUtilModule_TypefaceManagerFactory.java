/*
 * Supplies TypefaceManager to the graph. get() obtains a Context from contextProvider and passes
 * it with the stored module to the static proxy. The proxy calls
 * AppUtilModule.provideTypefaceManager and throws a NullPointerException if the module returns
 * null.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_TypefaceManagerFactory implements Factory<TypefaceManager> {
    private final AppUtilModule module;
    private final Provider<Context> contextProvider;

    public AppUtilModule_TypefaceManagerFactory(AppUtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUtilModule_TypefaceManagerFactory create(AppUtilModule module, Provider<Context> contextProvider) {
        return new AppUtilModule_TypefaceManagerFactory(module, contextProvider);
    }

    /**
     * Static so a component can call the module directly. No TypefaceManager is kept here, so each
     * get() builds its request from a freshly fetched Context.
     */
    public static TypefaceManager proxyTypefaceManager(AppUtilModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideTypefaceManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TypefaceManager get() {
        return proxyTypefaceManager(module, contextProvider.get());
    }
}
