/*
 * Produces the user list on demand by calling provideBlockedUserList on the stored module
 * instance, and rejects a null result.
 */
package chat.hola.com.app.blockUser;

import chat.hola.com.app.blockUser.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BlockUserUtilModule_GetBlockedUserFactory implements Factory<List<User>> {
  private final BlockUserUtilModule module;

  public BlockUserUtilModule_GetBlockedUserFactory(BlockUserUtilModule module) {
    this.module = module;
  }

  @Override
  public List<User> get() {
    return proxyGetBlockedUser(module);
  }

  public static BlockUserUtilModule_GetBlockedUserFactory create(BlockUserUtilModule module) {
    return new BlockUserUtilModule_GetBlockedUserFactory(module);
  }

  /**
   * Static route used by get. Preconditions.checkNotNull throws a NullPointerException with the
   * given message if the module returns null, so consumers never receive a null list.
   */
  public static List<User> proxyGetBlockedUser(BlockUserUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideBlockedUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
