package chat.hola.com.app.home.comment;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;

/**
 * Binds the presenter contract to CommentFragmentPresenter, with one instance per fragment scope.
 */
@dagger.Module
public interface CommentFragmentModule {

    @FragmentScoped
    @Binds
    CommentFragmentContract.Presenter presenter(CommentFragmentPresenter presenter);

}
