package chat.hola.com.app.dublycategory;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

/**
 * Binds the category screen's presenter, view and activity, and holds the favourites page's
 * subcomponent.
 */
@dagger.Module(includes = DubCategoryModule_DubFavFragment.class)
public interface DubCategoryModule {
    @ActivityScoped
    @Binds
    DubCategoryContract.Presenter presenter(DubCategoryPresenter presenter);

    @ActivityScoped
    @Binds
    DubCategoryContract.View view(DubCategoryActivity activity);

    @ActivityScoped
    @Binds
    Activity activity(DubCategoryActivity activity);
}
