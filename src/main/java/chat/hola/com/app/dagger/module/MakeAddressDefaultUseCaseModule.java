/*
 * Binds the make-address-default types: provideRepository exposes MakeAddressDefaultRepositoryImpl
 * as MakeAddressDefaultRepository, and getUseCase exposes MakeAddressDefaultUseCase as its generic
 * UseCase, each returning its argument as is.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.MakeAddressDefaultRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;
import com.ixdevia.repository.MakeAddressDefaultRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class MakeAddressDefaultUseCaseModule {

    /**
     * Package-private, which is enough for the factory in this package to call it directly.
     */
    @Provides
    MakeAddressDefaultRepository provideRepository(MakeAddressDefaultRepositoryImpl makeAddressDefaultRepository) {
        return makeAddressDefaultRepository;
    }

    @Provides
    public UseCase<MakeAddressDefaultUseCase.RequestValues, MakeAddressDefaultUseCase.ResponseValues> getUseCase(MakeAddressDefaultUseCase makeAddressDefaultUseCase) {
        return makeAddressDefaultUseCase;
    }
}
