/*
 * Dagger module for the cart flows. It binds two repository interfaces, for adding a product and
 * for updating the cart, to their Impl classes. It also binds two generic UseCase types to
 * AddProductToCartUseCase and UpdateCartUseCase. Every method returns its argument as is: the
 * injector constructs the concrete objects, and this module maps them to the types that consumers
 * request.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.AddProductToCartRepositoryImpl;
import com.ixdevia.data.repository.ecom.UpdateCartRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.repository.AddProductToCartRepository;
import com.ixdevia.repository.UpdateCartRepository;

import dagger.Provides;

@dagger.Module
public class AddToCartUseCaseModule {

    @Provides
    AddProductToCartRepository provideRepository(AddProductToCartRepositoryImpl addProductToCartRepositoryImpl) {
        return addProductToCartRepositoryImpl;
    }

    @Provides
    UpdateCartRepository provideUpdateRepository(UpdateCartRepositoryImpl updateCartRepositoryImpl) {
        return updateCartRepositoryImpl;
    }


    @Provides
    public UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> getAddToCartUseCase(AddProductToCartUseCase addProductToCartUseCase) {
        return addProductToCartUseCase;
    }

    /**
     * This binding is separate from getAddToCartUseCase because the two UseCase types differ in
     * their RequestValues and ResponseValues parameters, so Dagger treats them as distinct keys.
     */
    @Provides
    public UseCase<UpdateCartUseCase.RequestValues, UpdateCartUseCase.ResponseValues> updateUseCase(UpdateCartUseCase updateCartUseCase) {
        return updateCartUseCase;
    }


}
