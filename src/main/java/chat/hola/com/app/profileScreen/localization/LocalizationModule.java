/*
 * Dagger bindings for this screen: the activity serves as the contract View and
 * LocalizationPresenter as the contract Presenter, each once per activity scope.
 */
package chat.hola.com.app.profileScreen.localization;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface LocalizationModule {

    @ActivityScoped
    @Binds
    LocalizationContract.View localizationView(LocalizationActivity activity);

    @ActivityScoped
    @Binds
    LocalizationContract.Presenter localizationPresenter(LocalizationPresenter presenter);
}
