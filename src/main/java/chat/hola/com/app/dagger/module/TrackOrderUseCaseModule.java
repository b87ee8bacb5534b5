/*
 * Binds order tracking types. TrackingRepository resolves to TrackingRepositoryImpl, and the
 * generic UseCase over tracking request and response values resolves to TrackingOrderUseCase, each
 * method handing back its argument.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.TrackingRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.TrackingOrderUseCase;
import com.ixdevia.repository.TrackingRepository;

import dagger.Provides;

@dagger.Module
public class TrackOrderUseCaseModule {
    @Provides
    TrackingRepository provideTrackingRepository(TrackingRepositoryImpl repository) {
        return repository;
    }


    @Provides
    public UseCase<TrackingOrderUseCase.RequestValues,
            TrackingOrderUseCase.ResponseValues> getTrackingUseCaseModule(TrackingOrderUseCase useCase) {
        return useCase;
    }

}
