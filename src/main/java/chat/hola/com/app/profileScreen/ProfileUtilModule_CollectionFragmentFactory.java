/*
 * Connects ProfileUtilModule.provideCollectionFragment to Dagger's Factory interface. get()
 * delegates to a static proxy, which calls the module method and rejects a null result.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.collection.CollectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_CollectionFragmentFactory implements Factory<CollectionFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_CollectionFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public CollectionFragment get() {
    return proxyCollectionFragment(module);
  }

  public static ProfileUtilModule_CollectionFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_CollectionFragmentFactory(module);
  }

  /**
   * Static so that callers holding a module can get the checked value without building a factory.
   */
  public static CollectionFragment proxyCollectionFragment(ProfileUtilModule instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCollectionFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
