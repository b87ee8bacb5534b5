/*
 * Dagger module for clearing the wish list. It binds ClearWishListRepository to
 * ClearWishListRepositoryImpl and the generic UseCase type to ClearWishListUseCase. Both methods
 * return their argument unchanged, so the injector builds the concrete objects.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.ClearWishListRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;
import com.ixdevia.repository.ClearWishListRepository;

import dagger.Provides;

@dagger.Module
public class ClearWishListUseCaseModel {

    @Provides
    ClearWishListRepository provideRepository(ClearWishListRepositoryImpl clearWishListRepositoryImpl) {
        return clearWishListRepositoryImpl;
    }

    @Provides
    public UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues> getUseCase(ClearWishListUseCase clearWishListUseCase) {
        return clearWishListUseCase;
    }

}
