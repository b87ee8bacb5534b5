package chat.hola.com.app.home;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideAlertDialogBuilderFactory
    implements Factory<AlertDialog.Builder> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> landingActivityProvider;

  public LandingUtilModule_ProvideAlertDialogBuilderFactory(LandingUtilModule module,
      Provider<LandingActivity> landingActivityProvider) {
    this.module = module;
    this.landingActivityProvider = landingActivityProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    return proxyProvideAlertDialogBuilder(module, landingActivityProvider.get());
  }

  public static LandingUtilModule_ProvideAlertDialogBuilderFactory create(LandingUtilModule module,
      Provider<LandingActivity> landingActivityProvider) {
    return new LandingUtilModule_ProvideAlertDialogBuilderFactory(module, landingActivityProvider);
  }

  public static AlertDialog.Builder proxyProvideAlertDialogBuilder(LandingUtilModule instance,
      LandingActivity landingActivity) {
    return Preconditions.checkNotNull(instance.provideAlertDialogBuilder(landingActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
