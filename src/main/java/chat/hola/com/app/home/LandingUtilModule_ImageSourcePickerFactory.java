/*
 * Produces an ImageSourcePicker by passing a LandingActivity, taken from its provider, to the
 * module's provideImageSourcePicker, and refuses a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Dialog.ImageSourcePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ImageSourcePickerFactory implements Factory<ImageSourcePicker> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> activityProvider;

  public LandingUtilModule_ImageSourcePickerFactory(LandingUtilModule module,
      Provider<LandingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageSourcePicker get() {
    // The activity provider is asked on every call, so the picker is built against whatever
    // activity it yields at that moment. This class holds no picker between calls.
    return
        Preconditions.checkNotNull(
            module.provideImageSourcePicker(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_ImageSourcePickerFactory create(LandingUtilModule module,
      Provider<LandingActivity> activityProvider) {
    return new LandingUtilModule_ImageSourcePickerFactory(module, activityProvider);
  }

  public static ImageSourcePicker proxyImageSourcePicker(LandingUtilModule instance,
      LandingActivity activity) {
    // Takes the activity directly instead of through a provider, with the same
    // NullPointerException on a null picker.
    return Preconditions.checkNotNull(instance.provideImageSourcePicker(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
