/*
 * Dagger module that binds EditAddressRepository to EditAddressRepositoryImpl and exposes
 * EditAddressUseCase as the generic UseCase for its request and response types.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.EditAddressRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase;
import com.ixdevia.repository.EditAddressRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAddressUseCaseModule {

    @Provides
    EditAddressRepository provideRepository(EditAddressRepositoryImpl repository){

        // Returns the injected impl as is, so any request for EditAddressRepository receives it.
        return repository;
    }


    /**
     * EditAddressUseCaseModule_GetUseCaseFactory calls this method by name, so
     * renaming it requires changing that call too.
     */
    @Provides
    public UseCase<EditAddressUseCase.RequestValues,EditAddressUseCase.ResponseValues> getUseCase(EditAddressUseCase useCase) {

        // Returns the same object without wrapping it.
        return useCase;
    }
}
