package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.live_stream.utility.AlertProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideAlertProgressFactory implements Factory<AlertProgress> {
    private final AppUtilModule module;
    private final Provider<Context> mContextProvider;

    public AppUtilModule_ProvideAlertProgressFactory(AppUtilModule module, Provider<Context> mContextProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
    }

    public static AppUtilModule_ProvideAlertProgressFactory create(AppUtilModule module, Provider<Context> mContextProvider) {
        return new AppUtilModule_ProvideAlertProgressFactory(module, mContextProvider);
    }

    public static AlertProgress proxyProvideAlertProgress(AppUtilModule instance, Context mContext) {
        return Preconditions.checkNotNull(instance.provideAlertProgress(mContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlertProgress get() {
        return proxyProvideAlertProgress(module, mContextProvider.get());
    }
}
