/*
 * Binds the order history abstractions to concrete types. Injection sites can then ask for the
 * repository interface or the generic UseCase form.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetOrderHistoryRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;
import com.ixdevia.repository.GetOrderHistoryRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the order history repository and use case.
 */
@Module
public class GetOrderHistoryUseCaseModule {
    /**
     * Returns its argument unchanged, so GetOrderHistoryRepositoryImpl is the object handed out
     * wherever GetOrderHistoryRepository is injected.
     */
    @Provides
    GetOrderHistoryRepository provideOrderHistoryRepository(GetOrderHistoryRepositoryImpl getOrderHistoryRepository) {
        return getOrderHistoryRepository;
    }

    /**
     * Exposes GetOrderHistoryUseCase as a UseCase typed by its own request and response values, so
     * consumers depend only on that interface.
     */
    @Provides
    public UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues> getUseCase(GetOrderHistoryUseCase getOrderHistoryUseCase) {
        return getOrderHistoryUseCase;
    }
}
