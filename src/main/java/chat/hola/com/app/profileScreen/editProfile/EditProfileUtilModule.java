/*
 * Dagger module that supplies the edit-profile screen's date picker, image source picker and
 * permission helper. The last two are built around the EditProfileActivity instance that Dagger
 * already holds in its graph.
 */
package chat.hola.com.app.profileScreen.editProfile;

import chat.hola.com.app.Dialog.DatePickerFragment;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.App_permission_23;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Module;
import dagger.Provides;

/**
 * EditProfileActivity's helpers: the date picker, the picture source picker and the permission
 * helper, each once per activity.
 */
@Module
public class EditProfileUtilModule {

    @ActivityScoped
    @Provides
    DatePickerFragment datePickerFragment() {
        return new DatePickerFragment();
    }

    @ActivityScoped
    @Provides
    ImageSourcePicker imageSourcePicker(EditProfileActivity activity) {
        // The picker and the permission helper both receive the activity itself, so each is bound
        // to that one screen instance.
        return new ImageSourcePicker(activity, true, true);
    }

    @ActivityScoped
    @Provides
    App_permission_23 provideAppPermission23(EditProfileActivity activity) {
        return new App_permission_23(activity);
    }
}
