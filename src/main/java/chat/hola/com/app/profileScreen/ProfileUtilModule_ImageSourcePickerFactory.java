/*
 * Adapts provideImageSourcePicker to Dagger's Factory interface. It stores the module and an
 * activity provider, and on each get() it resolves the activity, asks the module for a picker and
 * rejects a null result.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.Dialog.ImageSourcePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUtilModule_ImageSourcePickerFactory implements Factory<ImageSourcePicker> {
  private final ProfileUtilModule module;

  private final Provider<ProfileActivity> activityProvider;

  public ProfileUtilModule_ImageSourcePickerFactory(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageSourcePicker get() {
    // The activity is resolved from its provider at call time, not at construction, so the factory
    // can exist before the activity is available.
    return proxyImageSourcePicker(module, activityProvider.get());
  }

  public static ProfileUtilModule_ImageSourcePickerFactory create(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider) {
    return new ProfileUtilModule_ImageSourcePickerFactory(module, activityProvider);
  }

  public static ImageSourcePicker proxyImageSourcePicker(ProfileUtilModule instance,
      ProfileActivity activity) {
    // A null picker from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideImageSourcePicker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
