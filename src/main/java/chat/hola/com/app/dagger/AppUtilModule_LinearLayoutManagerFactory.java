/*
 * Dagger factory for LinearLayoutManager. It stores the module and a Context provider. get()
 * resolves the Context and passes it through the static proxy to provideLinearLayoutManager,
 * throwing NullPointerException with the given message if the result is null.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_LinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final AppUtilModule module;

  /**
   * Looked up at each get() call, so every layout manager uses the Context current at that call.
   */
  private final Provider<Context> contextProvider;

  public AppUtilModule_LinearLayoutManagerFactory(AppUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppUtilModule_LinearLayoutManagerFactory create(AppUtilModule module,
      Provider<Context> contextProvider) {
    return new AppUtilModule_LinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyLinearLayoutManager(AppUtilModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LinearLayoutManager get() {
    // The module method is unscoped, so each get() returns a new layout manager. That lets each
    // RecyclerView receive its own.
    return proxyLinearLayoutManager(module, contextProvider.get());
  }
}
