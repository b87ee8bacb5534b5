package chat.hola.com.app.preview;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * PreviewActivity as its presenter's view, and the injector of its viewers sheet.
 */
@Module(includes = PreviewModule_ViewerFragment.class)
public interface PreviewModule {
    @ActivityScoped
    @Binds
    PreviewContract.View view(PreviewActivity activity);
}
