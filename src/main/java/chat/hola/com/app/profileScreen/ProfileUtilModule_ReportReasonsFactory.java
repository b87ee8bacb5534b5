/*
 * Provides an ArrayAdapter of strings by passing the ProfileActivity from its provider to the
 * module's provideArrayAdapter. The module method name differs from this factory's ReportReasons
 * name, so a change to that binding must look under provideArrayAdapter. Each get fetches the
 * activity again.
 */
package chat.hola.com.app.profileScreen;

import android.widget.ArrayAdapter;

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

  @Override
  public ArrayAdapter<String> get() {
    return proxyReportReasons(module, activityProvider.get());
  }

  public static ProfileUtilModule_ReportReasonsFactory create(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider) {
    return new ProfileUtilModule_ReportReasonsFactory(module, activityProvider);
  }

  public static ArrayAdapter<String> proxyReportReasons(ProfileUtilModule instance,
      ProfileActivity activity) {
    // The module's result is checked for null, and a null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideArrayAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
