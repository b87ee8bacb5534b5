/*
 * Supplies a BlockDialog by resolving a Context from its provider and handing it to the module's
 * provideBlockDialog on every get(); nothing is cached here, so each call may yield a new dialog.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.Dialog.BlockDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideBlockDialogFactory implements Factory<BlockDialog> {
    private final AppUtilModule module;
    private final Provider<Context> contextProvider;

    public AppUtilModule_ProvideBlockDialogFactory(AppUtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUtilModule_ProvideBlockDialogFactory create(AppUtilModule module, Provider<Context> contextProvider) {
        return new AppUtilModule_ProvideBlockDialogFactory(module, contextProvider);
    }

    /**
     * A null dialog from the module throws NullPointerException here with the message shown.
     */
    public static BlockDialog proxyProvideBlockDialog(AppUtilModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideBlockDialog(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlockDialog get() {
        // The context is fetched first, so a failure resolving it stops before the module runs.
        return proxyProvideBlockDialog(module, contextProvider.get());
    }
}
