package chat.hola.com.app.dagger;

import com.ixdevia.data.repository.ecom.AddressHandlerRepositoryImpl;
import com.ixdevia.repository.AddressHandlerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideRepositoryFactory implements Factory<AddressHandlerRepository> {
    private final AppUtilModule module;
    private final Provider<AddressHandlerRepositoryImpl> userInfoRepoProvider;

    public AppUtilModule_ProvideRepositoryFactory(AppUtilModule module, Provider<AddressHandlerRepositoryImpl> userInfoRepoProvider) {
        this.module = module;
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static AppUtilModule_ProvideRepositoryFactory create(AppUtilModule module, Provider<AddressHandlerRepositoryImpl> userInfoRepoProvider) {
        return new AppUtilModule_ProvideRepositoryFactory(module, userInfoRepoProvider);
    }

    public static AddressHandlerRepository proxyProvideRepository(AppUtilModule instance, AddressHandlerRepositoryImpl userInfoRepository) {
        instance.provideAddressHandlerRepository(userInfoRepository);
        return Preconditions.checkNotNull(userInfoRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressHandlerRepository get() {
        return proxyProvideRepository(module, userInfoRepoProvider.get());
    }
}
