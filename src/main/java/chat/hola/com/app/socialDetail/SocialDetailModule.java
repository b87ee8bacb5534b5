package chat.hola.com.app.socialDetail;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The post detail's view for its presenter.
 */
@Module
public interface SocialDetailModule {

    @ActivityScoped
    @Binds
    SocialDetailContract.View view(SocialDetailActivity activity);
}
