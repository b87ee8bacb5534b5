/*
 * Produces the MakeAddressDefaultRepository binding: get() takes a
 * MakeAddressDefaultRepositoryImpl from its provider and, after a null check, returns it under the
 * interface type.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.MakeAddressDefaultRepositoryImpl;
import com.ixdevia.repository.MakeAddressDefaultRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeAddressDefaultUseCaseModule_ProvideRepositoryFactory implements Factory<MakeAddressDefaultRepository> {
  private final MakeAddressDefaultUseCaseModule module;

  private final Provider<MakeAddressDefaultRepositoryImpl> makeAddressDefaultRepositoryProvider;

  public MakeAddressDefaultUseCaseModule_ProvideRepositoryFactory(
      MakeAddressDefaultUseCaseModule module,
      Provider<MakeAddressDefaultRepositoryImpl> makeAddressDefaultRepositoryProvider) {
    this.module = module;
    this.makeAddressDefaultRepositoryProvider = makeAddressDefaultRepositoryProvider;
  }

  @Override
  public MakeAddressDefaultRepository get() {
    // A fresh provider lookup happens on each call, so reuse of instances follows the provider's
    // own binding.
    return proxyProvideRepository(module, makeAddressDefaultRepositoryProvider.get());
  }

  public static MakeAddressDefaultUseCaseModule_ProvideRepositoryFactory create(
      MakeAddressDefaultUseCaseModule module,
      Provider<MakeAddressDefaultRepositoryImpl> makeAddressDefaultRepositoryProvider) {
    return new MakeAddressDefaultUseCaseModule_ProvideRepositoryFactory(module, makeAddressDefaultRepositoryProvider);
  }

  public static MakeAddressDefaultRepository proxyProvideRepository(
      MakeAddressDefaultUseCaseModule instance,
      MakeAddressDefaultRepositoryImpl makeAddressDefaultRepository) {
    // The value returned by provideRepository is dropped. Since that method returns its argument,
    // returning the argument on the next line gives the identical object.
    instance.provideRepository(makeAddressDefaultRepository);
    // A null from the provider stops here with a NullPointerException and this message instead of
    // being injected.
    return Preconditions.checkNotNull(makeAddressDefaultRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
