/*
 * Dagger module that binds the address-adding interfaces to concrete types: AddAddressRepository
 * to AddAddressRepositoryImpl, and the generic UseCase type to AddAddressUseCase. Each method
 * returns its argument unchanged, so the injector builds the concrete object and the module only
 * changes its declared type.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.AddAddressRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase;
import com.ixdevia.repository.AddAddressRepository;

import dagger.Provides;

@dagger.Module
public class AddAddressUseCaseModule {

    @Provides
    AddAddressRepository provideRepository(AddAddressRepositoryImpl addAddressRepositoryImpl) {
        return addAddressRepositoryImpl;
    }

    @Provides
    public UseCase<AddAddressUseCase.RequestValues, AddAddressUseCase.ResponseValues> getUseCase(AddAddressUseCase addAddressUseCase) {
        return addAddressUseCase;
    }

}
