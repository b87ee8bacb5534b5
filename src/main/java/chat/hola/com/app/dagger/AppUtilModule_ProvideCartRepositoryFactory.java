package chat.hola.com.app.dagger;

import com.ixdevia.data.repository.ecom.CartHandlerRepositoryImpl;
import com.ixdevia.repository.CartHandlerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideCartRepositoryFactory implements Factory<CartHandlerRepository> {
    private final AppUtilModule module;
    private final Provider<CartHandlerRepositoryImpl> userInfoRepoProvider;

    public AppUtilModule_ProvideCartRepositoryFactory(AppUtilModule module, Provider<CartHandlerRepositoryImpl> userInfoRepoProvider) {
        this.module = module;
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static AppUtilModule_ProvideCartRepositoryFactory create(AppUtilModule module, Provider<CartHandlerRepositoryImpl> userInfoRepoProvider) {
        return new AppUtilModule_ProvideCartRepositoryFactory(module, userInfoRepoProvider);
    }

    public static CartHandlerRepository proxyProvideCartRepository(AppUtilModule instance, CartHandlerRepositoryImpl userInfoRepository) {
        instance.provideCartHandlerRepository(userInfoRepository);
        return Preconditions.checkNotNull(userInfoRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CartHandlerRepository get() {
        return proxyProvideCartRepository(module, userInfoRepoProvider.get());
    }
}
