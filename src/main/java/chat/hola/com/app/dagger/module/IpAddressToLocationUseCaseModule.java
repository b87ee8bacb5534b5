/*
 * Binds the IP-address-to-location types: provideRepository exposes
 * IpAddressToLocationRepositoryImpl as IpAddressToLocationRepository, and getUseCase exposes
 * IpAddressToLocationUseCase as its generic UseCase, each returning its argument unchanged.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.IpAddressToLocationRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;
import com.ixdevia.repository.IpAddressToLocationRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class IpAddressToLocationUseCaseModule {

    /**
     * Package-private, unlike getUseCase, which is enough for the factory in this package to call
     * it.
     */
    @Provides
    IpAddressToLocationRepository provideRepository(IpAddressToLocationRepositoryImpl ipAddressToLocationRepositoryImpl)
    {
        return ipAddressToLocationRepositoryImpl;
    }

    @Provides
    public UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> getUseCase(IpAddressToLocationUseCase ipAddressToLocationUseCase)
    {
        return ipAddressToLocationUseCase;
    }
}
