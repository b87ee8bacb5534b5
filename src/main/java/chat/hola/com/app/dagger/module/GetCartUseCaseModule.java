/*
 * Dagger module that binds GetCartProductsRepository to its implementation and publishes
 * GetCartProductsUseCase as the generic UseCase for its request and response types.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetCartProductsRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase;
import com.ixdevia.repository.GetCartProductsRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class GetCartUseCaseModule {

    @Provides
    GetCartProductsRepository provideRepository(GetCartProductsRepositoryImpl repository){
        return repository;
    }

    @Provides
    public UseCase<GetCartProductsUseCase.RequestValues,GetCartProductsUseCase.ResponseValues> getUseCase(GetCartProductsUseCase useCase){
        // Passes the injected use case through unchanged.
        return useCase;
    }

}
