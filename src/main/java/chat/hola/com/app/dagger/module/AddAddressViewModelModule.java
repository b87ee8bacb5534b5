/*
 * Empty abstract Dagger module whose only content is what it inherits from ViewModelFactory.
 */
package chat.hola.com.app.dagger.module;

import com.mirono.myapplication.injection.module.ViewModelFactory;

@dagger.Module
public abstract class AddAddressViewModelModule extends ViewModelFactory {

}
