/*
 * Binds the order-detail types: each @Provides method returns its argument unchanged, so the
 * concrete GetOrderDetailsUseCase and GetOrderDetailsRepositoryImpl are exposed under the UseCase
 * and GetOrderDetailsRepository types.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetOrderDetailsRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase;
import com.ixdevia.repository.GetOrderDetailsRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryOrderDetailUseCaseModule {


    @Provides
    public UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues> getUseCase(GetOrderDetailsUseCase getOrderDetailsUseCase) {
        return getOrderDetailsUseCase;
    }

    /**
     * This binding resolves only if some other binding supplies GetOrderDetailsRepositoryImpl,
     * because only the interface is bound here.
     */
    @Provides
    public GetOrderDetailsRepository provideRepository(GetOrderDetailsRepositoryImpl getOrderDetailsRepositoryImpl) {
        return getOrderDetailsRepositoryImpl;
    }
}
