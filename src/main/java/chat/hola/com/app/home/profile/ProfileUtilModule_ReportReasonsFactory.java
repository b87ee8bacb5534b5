/*
 * Dagger factory for the ArrayAdapter<String> of report reasons. get fetches the ProfileActivity
 * and calls provideReportReasons, which returns a new adapter with no items on every call, because
 * this class caches nothing.
 */
package chat.hola.com.app.home.profile;

import android.widget.ArrayAdapter;

import chat.hola.com.app.profileScreen.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUtilModule_ReportReasonsFactory implements Factory<ArrayAdapter<String>> {
  private final ProfileUtilModule module;

  private final Provider<ProfileActivity> activityProvider;

  public ProfileUtilModule_ReportReasonsFactory(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ProfileUtilModule_ReportReasonsFactory create(ProfileUtilModule module,
      javax.inject.Provider<ProfileActivity> activityProvider) {
    // Same as the constructor. The activity provider is not called until get.
    return new ProfileUtilModule_ReportReasonsFactory(module, activityProvider);
  }

  public static ArrayAdapter<String> proxyReportReasons(ProfileUtilModule instance,
      ProfileActivity activity) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideReportReasons(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArrayAdapter<String> get() {
    return proxyReportReasons(module, activityProvider.get());
  }
}
