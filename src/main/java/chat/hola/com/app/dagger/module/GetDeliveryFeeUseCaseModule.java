/*
 * Dagger module that binds GetDeliveryFeeRepository to GetDeliveryFeeRepositoryImpl and exposes
 * GetDeliveryFeeUseCase as the generic UseCase keyed by its RequestValues and ResponseValues.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetDeliveryFeeRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.repository.GetDeliveryFeeRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class GetDeliveryFeeUseCaseModule {

    @Provides
    GetDeliveryFeeRepository provideRepository(GetDeliveryFeeRepositoryImpl getDeliveryFeeRepository) {
        return getDeliveryFeeRepository;
    }

    @Provides
    public UseCase<GetDeliveryFeeUseCase.RequestValues, GetDeliveryFeeUseCase.ResponseValues> getUseCase(GetDeliveryFeeUseCase getDeliveryFeeUseCase) {
        // Returns the injected use case unchanged, so UseCase requesters get that same object.
        return getDeliveryFeeUseCase;
    }
}
