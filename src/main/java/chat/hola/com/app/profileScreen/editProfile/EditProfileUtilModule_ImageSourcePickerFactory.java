/*
 * Supplies ImageSourcePicker instances to Dagger. Each get() fetches an EditProfileActivity from
 * its provider and hands it to the module's imageSourcePicker method. The static proxy then
 * rejects a null result.
 */
package chat.hola.com.app.profileScreen.editProfile;

import chat.hola.com.app.Dialog.ImageSourcePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileUtilModule_ImageSourcePickerFactory implements Factory<ImageSourcePicker> {
  private final EditProfileUtilModule module;

  private final Provider<EditProfileActivity> activityProvider;

  public EditProfileUtilModule_ImageSourcePickerFactory(EditProfileUtilModule module,
      Provider<EditProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageSourcePicker get() {
    // The activity is taken from the provider again on every get(), so each picker is built with
    // whatever activity the provider yields at that moment.
    return proxyImageSourcePicker(module, activityProvider.get());
  }

  public static EditProfileUtilModule_ImageSourcePickerFactory create(EditProfileUtilModule module,
      Provider<EditProfileActivity> activityProvider) {
    return new EditProfileUtilModule_ImageSourcePickerFactory(module, activityProvider);
  }

  public static ImageSourcePicker proxyImageSourcePicker(EditProfileUtilModule instance,
      EditProfileActivity activity) {
    // A null picker from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.imageSourcePicker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
