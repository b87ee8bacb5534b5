/*
 * Supplies a SocialShare by giving the LandingActivity from its provider to the module's
 * provideSocialShare. The class name and proxyInstaShare differ from the module method's name, but
 * they reach the same call.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.SocialShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_InstaShareFactory implements Factory<SocialShare> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> landingPageProvider;

  public LandingUtilModule_InstaShareFactory(LandingUtilModule module,
      Provider<LandingActivity> landingPageProvider) {
    this.module = module;
    this.landingPageProvider = landingPageProvider;
  }

  @Override
  public SocialShare get() {
    // Each get() resolves the activity afresh and calls provideSocialShare again. A null return
    // fails fast with the message below rather than reaching the caller.
    return
        Preconditions.checkNotNull(
            module.provideSocialShare(landingPageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_InstaShareFactory create(LandingUtilModule module,
      Provider<LandingActivity> landingPageProvider) {
    return new LandingUtilModule_InstaShareFactory(module, landingPageProvider);
  }

  public static SocialShare proxyInstaShare(LandingUtilModule instance,
      LandingActivity landingPage) {
    return Preconditions.checkNotNull(instance.provideSocialShare(landingPage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
