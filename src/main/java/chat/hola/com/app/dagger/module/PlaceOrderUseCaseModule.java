/*
 * Binds the order-placement pieces for Dagger: PlaceOrderRepository resolves to
 * PlaceOrderRepositoryImpl, and the UseCase typed by PlaceOrderUseCase's RequestValues and
 * ResponseValues resolves to PlaceOrderUseCase, with each method returning its argument unchanged.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.PlaceOrderRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase;
import com.ixdevia.repository.PlaceOrderRepository;

import dagger.Provides;

@dagger.Module
public class PlaceOrderUseCaseModule {


    @Provides
    PlaceOrderRepository providePlaceOrderRepository(PlaceOrderRepositoryImpl placeOrderRepository) {
        return placeOrderRepository;
    }

    @Provides
    public UseCase<PlaceOrderUseCase.RequestValues, PlaceOrderUseCase.ResponseValues> getUseCase(PlaceOrderUseCase placeOrderUseCase) {
        return placeOrderUseCase;
    }
}
