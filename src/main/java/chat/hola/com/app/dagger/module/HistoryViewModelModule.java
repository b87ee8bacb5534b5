/*
 * Empty Dagger module whose content all comes from ViewModelFactory.
 */
package chat.hola.com.app.dagger.module;

import com.mirono.myapplication.injection.module.ViewModelFactory;

import dagger.Module;

@Module
public abstract class HistoryViewModelModule extends ViewModelFactory {



}
