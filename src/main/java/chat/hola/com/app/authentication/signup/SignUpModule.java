package chat.hola.com.app.authentication.signup;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The sign-up screen as its presenter's view and as the activity its picker opens from.
 */
@Module
public interface SignUpModule {
    @ActivityScoped
    @Binds
    SignUpContract.View view(SignUpActivity activity);

    @ActivityScoped
    @Binds
    Activity activity(SignUpActivity activity);

    @ActivityScoped
    @Binds
    SignUpContract.Presenter presenter(SignUpPresenter presenter);
}
