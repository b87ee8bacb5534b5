/*
 * Supplies AlertProgress objects to the Dagger graph. get() takes a Context from contextProvider
 * and hands it, with the stored module, to the static proxy. The proxy calls
 * AppUtilModule.provideAlertProgress and throws a NullPointerException with the non-@Nullable
 * message if that returns null.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.live_stream.utility.AlertProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideAlertProgressFactory implements Factory<AlertProgress> {
    private final AppUtilModule module;
    private final Provider<Context> contextProvider;

    public AppUtilModule_ProvideAlertProgressFactory(AppUtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUtilModule_ProvideAlertProgressFactory create(AppUtilModule module, Provider<Context> contextProvider) {
        return new AppUtilModule_ProvideAlertProgressFactory(module, contextProvider);
    }

    /**
     * Static, so a generated component can call the module without building this factory. Nothing
     * is cached here, so each get() asks the module again with whatever Context the provider
     * yields at that moment.
     */
    public static AlertProgress proxyProvideAlertProgress(AppUtilModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAlertProgress(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlertProgress get() {
        return proxyProvideAlertProgress(module, contextProvider.get());
    }
}
