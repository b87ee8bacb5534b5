/*
 * Builds the report dialog's builder for injection. Each get() takes the current activity from its
 * provider and asks the module for a builder, rejecting a null result.
 */
package chat.hola.com.app.socialDetail;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the report dialog's builder by passing the SocialDetailActivity from its provider to the module's
 * provideAlertDialogBuilder.
 */
public final class SocialDetailUtilModule_AlertDialogBuilderFactory implements Factory<AlertDialog.Builder> {
  private final SocialDetailUtilModule module;

  private final Provider<SocialDetailActivity> activityProvider;

  public SocialDetailUtilModule_AlertDialogBuilderFactory(SocialDetailUtilModule module,
      Provider<SocialDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // being injected.
    return Preconditions.checkNotNull(
        module.provideAlertDialogBuilder(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same two arguments as the constructor.
   */
  public static SocialDetailUtilModule_AlertDialogBuilderFactory create(SocialDetailUtilModule module,
      Provider<SocialDetailActivity> activityProvider) {
    return new SocialDetailUtilModule_AlertDialogBuilderFactory(module, activityProvider);
  }
}
