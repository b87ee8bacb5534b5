/*
 * Supplies a TagFragment to Dagger by calling LandingUtilModule.provideTagFragment on each get
 * call. The constructor and create only keep the module, and the static proxy makes the call.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_TagFragmentFactory implements Factory<TagFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_TagFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public TagFragment get() {
    return proxyTagFragment(module);
  }

  public static LandingUtilModule_TagFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_TagFragmentFactory(module);
  }

  public static TagFragment proxyTagFragment(LandingUtilModule instance) {
    // A null fragment from the module stops here with a NullPointerException instead of reaching
    // the field being injected.
    return Preconditions.checkNotNull(
        instance.provideTagFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
