/*
 * Dagger module extending ViewModelFactory; its own body adds no bindings.
 */
package chat.hola.com.app.dagger.module;

import com.mirono.myapplication.injection.module.ViewModelFactory;

@dagger.Module
public abstract class WishListViewModelModule extends ViewModelFactory {
}
