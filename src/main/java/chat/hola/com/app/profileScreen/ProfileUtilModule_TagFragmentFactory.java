/*
 * Produces a TagFragment by calling provideTagFragment on the stored module each time get runs.
 * There are no providers to resolve and no caching.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_TagFragmentFactory implements Factory<TagFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_TagFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public TagFragment get() {
    return proxyTagFragment(module);
  }

  public static ProfileUtilModule_TagFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_TagFragmentFactory(module);
  }

  public static TagFragment proxyTagFragment(ProfileUtilModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTagFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
