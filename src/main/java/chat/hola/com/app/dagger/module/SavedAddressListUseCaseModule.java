/*
 * Binds address lookup types: the repository interface is satisfied by GetAddressRepositoryImpl
 * and the generic UseCase for address requests by GetAddressUseCase, each method returning its
 * argument unchanged.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetAddressRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase;
import com.ixdevia.repository.GetAddressRepository;

import dagger.Provides;

@dagger.Module
public class SavedAddressListUseCaseModule {

    @Provides
    GetAddressRepository provideGetAddressRepository(GetAddressRepositoryImpl repository) {
        return repository;
    }


    @Provides
    public UseCase<GetAddressUseCase.RequestValues,
            GetAddressUseCase.ResponseValues> getUseCase(GetAddressUseCase useCase) {
        return useCase;
    }
}
