/*
 * Turns SocialDetailUtilModule.provideReportReasons into a Factory for the report-reason adapter.
 * get() takes the activity from activityProvider and passes it, with the stored module, to
 * proxyReportReasons. That method calls the module and throws a NullPointerException with the
 * given message if it returns null.
 */
package chat.hola.com.app.socialDetail;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialDetailUtilModule_ReportReasonsFactory implements Factory<ArrayAdapter<String>> {
  private final SocialDetailUtilModule module;

  private final Provider<SocialDetailActivity> activityProvider;

  public SocialDetailUtilModule_ReportReasonsFactory(SocialDetailUtilModule module,
      Provider<SocialDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // The activity is fetched on every call, so each adapter is built against whatever activity
    // the provider returns at that moment.
    return proxyReportReasons(module, activityProvider.get());
  }

  public static SocialDetailUtilModule_ReportReasonsFactory create(SocialDetailUtilModule module,
      Provider<SocialDetailActivity> activityProvider) {
    return new SocialDetailUtilModule_ReportReasonsFactory(module, activityProvider);
  }

  public static ArrayAdapter<String> proxyReportReasons(SocialDetailUtilModule instance,
      SocialDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideReportReasons(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
