/*
 * Binds the wish list abstractions to concrete types. Consumers inject the repository interface or
 * the generic UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetWishListRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetWishListUseCase;
import com.ixdevia.repository.GetWishListRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class GetWishListProductsUseCaseModule {
    /**
     * Returns its argument unchanged, so GetWishListRepositoryImpl backs every
     * GetWishListRepository injection.
     */
    @Provides
    GetWishListRepository provideWishListRepository(GetWishListRepositoryImpl getWishListRepository) {
        return getWishListRepository;
    }

    /**
     * Exposes GetWishListUseCase as a UseCase typed by its own request and response values.
     */
    @Provides
    public UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> getUseCase(GetWishListUseCase getWishListUseCase) {
        return getWishListUseCase;
    }
}
