/*
 * Dagger factory for the module's Loader binding. Each get takes the current KycActivity from
 * contextProvider and passes it to ValidateUtilModule.loader. A null return fails the
 * Preconditions check instead of being injected.
 */
package chat.hola.com.app.ui.validate;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.kyc.KycActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidateUtilModule_LoaderFactory implements Factory<Loader> {
  private final ValidateUtilModule module;

  private final Provider<KycActivity> contextProvider;

  public ValidateUtilModule_LoaderFactory(ValidateUtilModule module,
      Provider<KycActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    // The activity is fetched on every call rather than stored, so each Loader is built on
    // whatever the provider returns at that moment.
    return proxyLoader(module, contextProvider.get());
  }

  public static ValidateUtilModule_LoaderFactory create(ValidateUtilModule module,
      Provider<KycActivity> contextProvider) {
    return new ValidateUtilModule_LoaderFactory(module, contextProvider);
  }

  public static Loader proxyLoader(ValidateUtilModule instance, KycActivity context) {
    return Preconditions.checkNotNull(instance.loader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
