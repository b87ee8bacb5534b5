/*
 * Supplies an ArrayAdapter of String by passing the LandingActivity from its provider to the
 * module's provideSelectDialogAdapter. The factory is named for report reasons, but the call it
 * makes is provideSelectDialogAdapter.
 */
package chat.hola.com.app.home;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ReportReasonsFactory implements Factory<ArrayAdapter<String>> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> activityProvider;

  public LandingUtilModule_ReportReasonsFactory(LandingUtilModule module,
      Provider<LandingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Resolves the activity and calls the module on every get(), keeping no adapter. A null return
    // throws a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideSelectDialogAdapter(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_ReportReasonsFactory create(LandingUtilModule module,
      Provider<LandingActivity> activityProvider) {
    return new LandingUtilModule_ReportReasonsFactory(module, activityProvider);
  }

  public static ArrayAdapter<String> proxyReportReasons(LandingUtilModule instance,
      LandingActivity activity) {
    // Takes the activity directly, with the same null check.
    return Preconditions.checkNotNull(instance.provideSelectDialogAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
