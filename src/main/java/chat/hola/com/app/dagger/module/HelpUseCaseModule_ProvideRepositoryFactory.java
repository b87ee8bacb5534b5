/*
 * Supplies the HelpRepository binding: get() takes a HelpRepositoryImpl from its provider, calls
 * the module's provideHelpRepository with it, and returns that implementation as the interface
 * type after a null check.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.HelpRepositoryImpl;
import com.ixdevia.repository.HelpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpUseCaseModule_ProvideRepositoryFactory implements Factory<HelpRepository> {
  private final HelpUseCaseModule module;

  private final Provider<HelpRepositoryImpl> helpRepositoryProvider;

  public HelpUseCaseModule_ProvideRepositoryFactory(HelpUseCaseModule module,
      Provider<HelpRepositoryImpl> helpRepositoryProvider) {
    this.module = module;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public HelpRepository get() {
    return proxyProvideRepository(module, helpRepositoryProvider.get());
  }

  public static HelpUseCaseModule_ProvideRepositoryFactory create(HelpUseCaseModule module,
      Provider<HelpRepositoryImpl> helpRepositoryProvider) {
    return new HelpUseCaseModule_ProvideRepositoryFactory(module, helpRepositoryProvider);
  }

  public static HelpRepository proxyProvideRepository(HelpUseCaseModule instance,
      HelpRepositoryImpl helpRepository) {
    // The return value of the module method is not kept, so the object handed out is always the
    // implementation that was passed in.
    instance.provideHelpRepository(helpRepository);
    // A null implementation from the provider throws a NullPointerException with this message.
    return Preconditions.checkNotNull(helpRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
