package chat.hola.com.app.LanratoCamera.tabs;

import chat.hola.com.app.LanratoCamera.live_stream.CameraStreamContract;
import chat.hola.com.app.LanratoCamera.live_stream.CameraStreamPresenter;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

/**
 * Binds the tabbed camera's presenter and view within the activity scope.
 */
@dagger.Module
public interface TabCameraModule {
    @ActivityScoped
    @Binds
    CameraStreamContract.Presenter presenter(CameraStreamPresenter presenter);

    @ActivityScoped
    @Binds
    CameraStreamContract.View view(TabCameraActivity activity);
}
