/*
 * Supplies App_permission_23 instances to Dagger. Each get() takes the current EditProfileActivity
 * from its provider and passes it to the module's provideAppPermission23 method. The static proxy
 * refuses a null return, so a missing object fails here rather than at the injection site.
 */
package chat.hola.com.app.profileScreen.editProfile;

import chat.hola.com.app.Utilities.App_permission_23;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileUtilModule_ProvideAppPermission23Factory implements Factory<App_permission_23> {
  private final EditProfileUtilModule module;

  private final Provider<EditProfileActivity> activityProvider;

  public EditProfileUtilModule_ProvideAppPermission23Factory(EditProfileUtilModule module,
      Provider<EditProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public App_permission_23 get() {
    // The activity provider is queried once per get() call, before the module method runs.
    return proxyProvideAppPermission23(module, activityProvider.get());
  }

  public static EditProfileUtilModule_ProvideAppPermission23Factory create(
      EditProfileUtilModule module, Provider<EditProfileActivity> activityProvider) {
    return new EditProfileUtilModule_ProvideAppPermission23Factory(module, activityProvider);
  }

  public static App_permission_23 proxyProvideAppPermission23(EditProfileUtilModule instance,
      EditProfileActivity activity) {
    // Null from provideAppPermission23 throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAppPermission23(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
