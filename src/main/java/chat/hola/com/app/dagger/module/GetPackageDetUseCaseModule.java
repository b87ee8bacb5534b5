/*
 * Binds the package details abstractions to concrete types. Consumers can inject the repository
 * interface or the generic UseCase without naming the implementations.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetPackageDetailsRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetPackageDetailsUseCase;
import com.ixdevia.repository.GetPackageDetailsRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class GetPackageDetUseCaseModule {

    /**
     * Returns its argument unchanged, so GetPackageDetailsRepositoryImpl is what every
     * GetPackageDetailsRepository injection receives.
     */
    @Provides
    GetPackageDetailsRepository providePackageDetailsRepository(GetPackageDetailsRepositoryImpl getPackageDetailsRepository) {
        return getPackageDetailsRepository;
    }

    /**
     * Exposes GetPackageDetailsUseCase as a UseCase typed by its own request and response values.
     */
    @Provides
    public UseCase<GetPackageDetailsUseCase.RequestValues, GetPackageDetailsUseCase.ResponseValues> getUseCase(GetPackageDetailsUseCase getPackageDetailsUseCase) {
        return getPackageDetailsUseCase;
    }
}
