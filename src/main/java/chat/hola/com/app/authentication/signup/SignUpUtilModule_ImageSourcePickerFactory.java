/*
 * Builds the ImageSourcePicker for the sign-up screen through Dagger. get takes the Activity from
 * its provider and hands it to SignUpUtilModule.provideImageSourcePicker.
 */
package chat.hola.com.app.authentication.signup;

import android.app.Activity;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpUtilModule_ImageSourcePickerFactory implements Factory<ImageSourcePicker> {
  private final SignUpUtilModule module;

  private final Provider<Activity> activityProvider;

  public SignUpUtilModule_ImageSourcePickerFactory(SignUpUtilModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageSourcePicker get() {
    // Nothing is cached here, so any reuse of the Activity comes from the provider's own scope.
    return proxyImageSourcePicker(module, activityProvider.get());
  }

  public static SignUpUtilModule_ImageSourcePickerFactory create(SignUpUtilModule module, Provider<Activity> activityProvider) {
    return new SignUpUtilModule_ImageSourcePickerFactory(module, activityProvider);
  }

  public static ImageSourcePicker proxyImageSourcePicker(SignUpUtilModule instance, Activity activity) {
    // If the module returns null, this throws a NullPointerException with this text instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideImageSourcePicker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
