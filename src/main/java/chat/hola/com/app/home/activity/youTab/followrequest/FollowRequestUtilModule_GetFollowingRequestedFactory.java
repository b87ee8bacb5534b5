/*
 * Wraps FollowRequestUtilModule's list provider as a Dagger Factory: get delegates to the static
 * proxy, which calls provideRequestDataList and rejects a null result.
 */
package chat.hola.com.app.home.activity.youTab.followrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FollowRequestUtilModule_GetFollowingRequestedFactory
    implements Factory<List<ReuestData>> {
  /**
   * The module instance whose provider method each get call invokes.
   */
  private final FollowRequestUtilModule module;

  public FollowRequestUtilModule_GetFollowingRequestedFactory(FollowRequestUtilModule module) {
    this.module = module;
  }

  @Override
  public List<ReuestData> get() {
    return proxyGetFollowingRequested(module);
  }

  public static FollowRequestUtilModule_GetFollowingRequestedFactory create(
      FollowRequestUtilModule module) {
    return new FollowRequestUtilModule_GetFollowingRequestedFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null; otherwise each call returns the new ArrayList the module builds.
   */
  public static List<ReuestData> proxyGetFollowingRequested(FollowRequestUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRequestDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
