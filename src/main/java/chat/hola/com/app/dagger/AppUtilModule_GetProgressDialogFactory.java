/*
 * Dagger factory for ProgressDialog. It keeps the module and a Context provider. get() resolves
 * the Context and passes both to the static proxy, which calls provideProgressDialog and throws
 * NullPointerException with the given message if the dialog is null.
 */
package chat.hola.com.app.dagger;

import android.app.ProgressDialog;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_GetProgressDialogFactory
    implements Factory<ProgressDialog> {
  private final AppUtilModule module;

  /**
   * Resolved at each get(), so the dialog is built with whatever Context this binding yields at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public AppUtilModule_GetProgressDialogFactory(AppUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppUtilModule_GetProgressDialogFactory create(AppUtilModule module,
      Provider<Context> contextProvider) {
    return new AppUtilModule_GetProgressDialogFactory(module, contextProvider);
  }

  public static ProgressDialog proxyGetProgressDialog(AppUtilModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideProgressDialog(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgressDialog get() {
    // Context is fetched before the module runs; each call creates a new ProgressDialog.
    return proxyGetProgressDialog(module, contextProvider.get());
  }
}
