/*
 * Dagger module for the sign-up screen that creates an activity-bound ImageSourcePicker and a new
 * Register model, each cached once per activity scope.
 */
package chat.hola.com.app.authentication.signup;

import android.app.Activity;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.Register;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpUtilModule {

    @ActivityScoped
    @Provides
    ImageSourcePicker provideImageSourcePicker(Activity activity) {
        return new ImageSourcePicker(activity, true, false);
    }

    /**
     * Because of the activity scope, every injection point within one activity shares the same
     * Register instance.
     */
    @ActivityScoped
    @Provides
    Register provideRegister() {
        return new Register();
    }
}
