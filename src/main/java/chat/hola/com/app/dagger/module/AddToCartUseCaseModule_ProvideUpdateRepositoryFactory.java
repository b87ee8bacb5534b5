/*
 * Turns AddToCartUseCaseModule.provideUpdateRepository into a Factory of UpdateCartRepository. The
 * static proxy takes an already-built UpdateCartRepositoryImpl, so callers holding one can get the
 * interface-typed value without going through a provider.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.UpdateCartRepositoryImpl;
import com.ixdevia.repository.UpdateCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds UpdateCartRepository. Each get() pulls a value from updateCartRepositoryProvider, which
 * supplies UpdateCartRepositoryImpl.
 */
public final class AddToCartUseCaseModule_ProvideUpdateRepositoryFactory implements Factory<UpdateCartRepository> {
  private final AddToCartUseCaseModule module;

  private final Provider<UpdateCartRepositoryImpl> updateCartRepositoryProvider;

  public AddToCartUseCaseModule_ProvideUpdateRepositoryFactory(AddToCartUseCaseModule module,
      Provider<UpdateCartRepositoryImpl> updateCartRepositoryProvider) {
    this.module = module;
    this.updateCartRepositoryProvider = updateCartRepositoryProvider;
  }

  @Override
  public UpdateCartRepository get() {
    return proxyProvideUpdateRepository(module, updateCartRepositoryProvider.get());
  }

  public static AddToCartUseCaseModule_ProvideUpdateRepositoryFactory create(AddToCartUseCaseModule module,
      Provider<UpdateCartRepositoryImpl> updateCartRepositoryProvider) {
    return new AddToCartUseCaseModule_ProvideUpdateRepositoryFactory(module, updateCartRepositoryProvider);
  }

  public static UpdateCartRepository proxyProvideUpdateRepository(AddToCartUseCaseModule instance,
      UpdateCartRepositoryImpl updateCartRepositoryImpl) {
    // provideUpdateRepository returns its argument, so the proxy returns the argument itself after
    // making the call.
    instance.provideUpdateRepository(updateCartRepositoryImpl);
    // If the provider gave null, this throws NullPointerException and no repository is handed out.
    return Preconditions.checkNotNull(updateCartRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
