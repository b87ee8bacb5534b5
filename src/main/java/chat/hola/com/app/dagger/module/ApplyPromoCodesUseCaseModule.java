/*
 * Dagger module for promo codes. It binds ApplyPromoCodeRepository to
 * ApplyPromoCodesRepositoryImpl and the generic UseCase type to ApplyPromoCodesUseCase. Both
 * methods return their argument unchanged, so the injector creates the concrete objects.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.ApplyPromoCodesRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;
import com.ixdevia.repository.ApplyPromoCodeRepository;

import dagger.Provides;

@dagger.Module
public class ApplyPromoCodesUseCaseModule {
    @Provides
    ApplyPromoCodeRepository provideRepository(ApplyPromoCodesRepositoryImpl applyPromoCodesRepositoryImpl) {
        return applyPromoCodesRepositoryImpl;
    }

    @Provides
    public UseCase<ApplyPromoCodesUseCase.RequestValues, ApplyPromoCodesUseCase.ResponseValues> provideUseCase(ApplyPromoCodesUseCase promoCodesUseCase) {
        return promoCodesUseCase;
    }



}
