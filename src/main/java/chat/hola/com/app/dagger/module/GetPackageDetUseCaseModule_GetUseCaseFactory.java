/*
 * Supplies the package-details UseCase by passing a GetPackageDetailsUseCase from the provider
 * through the module's getUseCase. Each get() repeats both steps and keeps no instance, so sharing
 * follows the provider's scope.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetPackageDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPackageDetUseCaseModule_GetUseCaseFactory implements Factory<UseCase<GetPackageDetailsUseCase.RequestValues, GetPackageDetailsUseCase.ResponseValues>> {
  private final GetPackageDetUseCaseModule module;

  private final Provider<GetPackageDetailsUseCase> getPackageDetailsUseCaseProvider;

  public GetPackageDetUseCaseModule_GetUseCaseFactory(GetPackageDetUseCaseModule module,
      Provider<GetPackageDetailsUseCase> getPackageDetailsUseCaseProvider) {
    this.module = module;
    this.getPackageDetailsUseCaseProvider = getPackageDetailsUseCaseProvider;
  }

  /**
   * Only wraps the two references. Nothing is built here.
   */
  public static GetPackageDetUseCaseModule_GetUseCaseFactory create(
      GetPackageDetUseCaseModule module,
      Provider<GetPackageDetailsUseCase> getPackageDetailsUseCaseProvider) {
    return new GetPackageDetUseCaseModule_GetUseCaseFactory(module, getPackageDetailsUseCaseProvider);
  }

  /**
   * Static, so the module method can be run without a factory instance. Whatever getUseCase
   * returns is passed on, and it need not be the argument.
   */
  public static UseCase<GetPackageDetailsUseCase.RequestValues, GetPackageDetailsUseCase.ResponseValues> proxyGetUseCase(
      GetPackageDetUseCaseModule instance, GetPackageDetailsUseCase getPackageDetailsUseCase) {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.getUseCase(getPackageDetailsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetPackageDetailsUseCase.RequestValues, GetPackageDetailsUseCase.ResponseValues> get() {
    // A fresh value is taken from the provider on each call.
    return proxyGetUseCase(module, getPackageDetailsUseCaseProvider.get());
  }
}
