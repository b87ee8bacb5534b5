/*
 * Binds the help abstractions to concrete types: the repository interface to its implementation,
 * and the use case to the generic UseCase form.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.HelpRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.HelpUseCase;
import com.ixdevia.repository.HelpRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpUseCaseModule {
    /**
     * Returns its argument unchanged, so HelpRepositoryImpl is what HelpRepository injections
     * receive.
     */
    @Provides
    HelpRepository provideHelpRepository(HelpRepositoryImpl helpRepository) {
        return helpRepository;
    }

    /**
     * Exposes HelpUseCase as a UseCase typed by its own request and response values.
     */
    @Provides
    public UseCase<HelpUseCase.RequestValues, HelpUseCase.ResponseValues> provideUseCase(HelpUseCase helpUseCase) {
        return helpUseCase;
    }
}
