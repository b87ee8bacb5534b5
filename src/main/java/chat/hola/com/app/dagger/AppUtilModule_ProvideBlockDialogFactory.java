package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.Dialog.BlockDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideBlockDialogFactory implements Factory<BlockDialog> {
    private final AppUtilModule module;
    private final Provider<Context> getApplicationContextProvider;

    public AppUtilModule_ProvideBlockDialogFactory(AppUtilModule module, Provider<Context> getApplicationContextProvider) {
        this.module = module;
        this.getApplicationContextProvider = getApplicationContextProvider;
    }

    public static AppUtilModule_ProvideBlockDialogFactory create(AppUtilModule module, Provider<Context> getApplicationContextProvider) {
        return new AppUtilModule_ProvideBlockDialogFactory(module, getApplicationContextProvider);
    }

    public static BlockDialog proxyProvideBlockDialog(AppUtilModule instance, Context getApplicationContext) {
        return Preconditions.checkNotNull(instance.provideBlockDialog(getApplicationContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlockDialog get() {
        return proxyProvideBlockDialog(module, getApplicationContextProvider.get());
    }
}
