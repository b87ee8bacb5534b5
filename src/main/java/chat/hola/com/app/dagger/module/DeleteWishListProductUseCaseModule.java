/*
 * Dagger module that binds DeleteWishListProductRepository to its implementation and publishes
 * DeleteWishListProductUseCase as the generic UseCase keyed by its RequestValues and
 * ResponseValues types.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.DeleteWishListProductRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.repository.DeleteWishListProductRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteWishListProductUseCaseModule {

    @Provides
    DeleteWishListProductRepository provideRepository(DeleteWishListProductRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public UseCase<DeleteWishListProductUseCase.RequestValues, DeleteWishListProductUseCase.ResponseValues> getUseCase(DeleteWishListProductUseCase useCase) {
        // Identity mapping: UseCase requesters receive the injected use case itself.
        return useCase;
    }

}
