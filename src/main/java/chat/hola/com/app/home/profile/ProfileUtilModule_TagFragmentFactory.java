/*
 * Dagger factory for TagFragment. Every get calls provideTagFragment, which creates a new
 * fragment, so sharing one instance depends on caching in the component.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_TagFragmentFactory implements Factory<TagFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_TagFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_TagFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_TagFragmentFactory(module);
  }

  public static TagFragment proxyTagFragment(ProfileUtilModule instance) {
    // If the module returned null, this would throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideTagFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TagFragment get() {
    return proxyTagFragment(module);
  }
}
