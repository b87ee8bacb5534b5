/*
 * Binds LanguagePresenter as the presenter contract and LanguageActivity as the view contract,
 * each at activity scope. Any request for LanguageContract.View is met by the activity, and the
 * presenter receives it through its injected view field.
 */
package chat.hola.com.app.profileScreen.language;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface LanguageModule {
    @ActivityScoped
    @Binds
    LanguageContract.Presenter languagePresenter(LanguagePresenter presenter);

    @ActivityScoped
    @Binds
    LanguageContract.View languageView(LanguageActivity landingPage);
}
