/*
 * Binds seller listing types. The generic UseCase over seller list request and response values
 * resolves to GetSellerListUseCase, and GetSellerListRepository resolves to
 * GetSellerListRepositoryImpl, each by returning the argument.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetSellerListRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetSellerListUseCase;
import com.ixdevia.repository.GetSellerListRepository;

import dagger.Provides;

@dagger.Module
public class ViewMoreSellersUseCaseModule {

    @Provides
    public UseCase<GetSellerListUseCase.RequestValues,
            GetSellerListUseCase.ResponseValues> getCase(GetSellerListUseCase useCase) {
        return useCase;
    }

    @Provides
    public GetSellerListRepository provideRepository(GetSellerListRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }
}
