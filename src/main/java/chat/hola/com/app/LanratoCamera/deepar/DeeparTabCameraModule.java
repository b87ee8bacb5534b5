package chat.hola.com.app.LanratoCamera.deepar;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

/**
 * Binds the AR camera's presenter and view interfaces to their classes within the activity scope.
 */
@dagger.Module
public interface DeeparTabCameraModule {
    @ActivityScoped
    @Binds
    DeeparTabCameraContract.Presenter presenter(DeeparTabCameraPresenter presenter);

    @ActivityScoped
    @Binds
    DeeparTabCameraContract.View view(DeeparFiltersTabCameraActivity activity);
}
