/*
 * Dagger factory that builds the dialog builder on demand. Each get asks the provider for the
 * activity and passes it to the module, and nothing is cached here.
 */
package chat.hola.com.app.home;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the report dialog's builder by passing the LandingActivity from its provider to the module's
 * provideAlertDialogBuilder.
 */
public final class LandingUtilModule_AlertDialogBuilderFactory implements Factory<AlertDialog.Builder> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> activityProvider;

  public LandingUtilModule_AlertDialogBuilderFactory(LandingUtilModule module,
      Provider<LandingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    // If provideAlertDialogBuilder returns null, this fails fast with a NullPointerException
    // carrying this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideAlertDialogBuilder(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Behaves exactly like the constructor: both references are stored as given.
   */
  public static LandingUtilModule_AlertDialogBuilderFactory create(LandingUtilModule module,
      Provider<LandingActivity> activityProvider) {
    return new LandingUtilModule_AlertDialogBuilderFactory(module, activityProvider);
  }
}
