/*
 * Abstract Dagger module with no members beyond those it inherits from ViewModelFactory.
 */
package chat.hola.com.app.dagger.module;

import com.mirono.myapplication.injection.module.ViewModelFactory;

import dagger.Module;

@Module
public abstract class EcomCartViewModel extends ViewModelFactory {

}
