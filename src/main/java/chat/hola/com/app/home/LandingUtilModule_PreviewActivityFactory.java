/*
 * Returns the PreviewActivity that the module's providePreviewActivity gives back, rejecting null;
 * the module is the only input.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.preview.PreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_PreviewActivityFactory implements Factory<PreviewActivity> {
  private final LandingUtilModule module;

  public LandingUtilModule_PreviewActivityFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public PreviewActivity get() {
    // No instance is kept here, so repeated get() calls reflect whatever the module returns each
    // time. A null return raises a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.providePreviewActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_PreviewActivityFactory create(LandingUtilModule module) {
    return new LandingUtilModule_PreviewActivityFactory(module);
  }

  /**
   * Bypasses the factory object but keeps the same null rule.
   */
  public static PreviewActivity proxyPreviewActivity(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.providePreviewActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
