/*
 * Binds the product-availability notification types: provideRepository exposes
 * NotifyProductAvailabilityRepositoryImpl as NotifyProductAvailabilityRepository, and getUseCase
 * exposes NotifyProductAvailabilityUseCase as its generic UseCase, each passing its argument
 * through unchanged.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.NotifyProductAvailabilityRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.repository.NotifyProductAvailabilityRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class NotifyProductUseCaseModule {



    /**
     * Package-private, and the factory in this package calls it directly.
     */
    @Provides
    NotifyProductAvailabilityRepository provideRepository(NotifyProductAvailabilityRepositoryImpl notifyProductAvailabilityRepositoryImpl)
    {
        return notifyProductAvailabilityRepositoryImpl;
    }

    @Provides
    public UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> getUseCase(NotifyProductAvailabilityUseCase notifyProductAvailabilityUseCase)
    {
        return notifyProductAvailabilityUseCase;
    }
}
