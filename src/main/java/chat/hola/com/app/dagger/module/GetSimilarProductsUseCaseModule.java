/*
 * Binds the similar-products abstractions to concrete types for injection: the repository
 * interface to its implementation, and the use case to the generic UseCase form.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetSimilarProductsRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;
import com.ixdevia.repository.GetSimilarProductsRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class GetSimilarProductsUseCaseModule {

    /**
     * Returns its argument unchanged, making GetSimilarProductsRepositoryImpl the object behind
     * every GetSimilarProductsRepository injection.
     */
    @Provides
    GetSimilarProductsRepository provideSimilarProductsRepository(GetSimilarProductsRepositoryImpl getSimilarProductsRepository) {
        return getSimilarProductsRepository;
    }

    /**
     * Exposes GetSimilarProductsUseCase as a UseCase typed by its own request and response values.
     */
    @Provides
    public UseCase<GetSimilarProductsUseCase.RequestValues, GetSimilarProductsUseCase.ResponseValues> getSimilarProducts(GetSimilarProductsUseCase getSimilarProductsUseCase) {
        return getSimilarProductsUseCase;
    }
}
