/*
 * Abstract Dagger module that declares no members of its own and extends ViewModelFactory.
 */
package chat.hola.com.app.dagger.module;

import com.mirono.myapplication.injection.module.ViewModelFactory;

@dagger.Module
public abstract class ReviewProductModelModule extends ViewModelFactory {
}
