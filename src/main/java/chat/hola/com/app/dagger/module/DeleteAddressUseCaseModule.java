/*
 * Dagger module that binds the delete-address repository interface to its implementation and
 * exposes DeleteAddressUseCase as the generic UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.DeleteAddressRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;
import com.ixdevia.repository.DeleteAddressRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteAddressUseCaseModule {

    @Provides
    DeleteAddressRepository provideRepository(DeleteAddressRepositoryImpl repository){
        return repository;
    }

    @Provides
    public UseCase<DeleteAddressUseCase.RequestValues,DeleteAddressUseCase.ResponseValues> getUseCase(DeleteAddressUseCase useCase){
        // Returns the injected use case unchanged, so anyone asking for the UseCase type receives
        // that same object.
        return useCase;

    }
}
