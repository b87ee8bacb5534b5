/*
 * Wraps SearchUserUtilModule.provideUsers as a Factory. get delegates to the static proxyUsers,
 * which calls the module. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the message shown.
 */
package chat.hola.com.app.search_user;

import chat.hola.com.app.home.contact.Friend;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class SearchUserUtilModule_UsersFactory implements Factory<List<Friend>> {
  private final SearchUserUtilModule module;

  public SearchUserUtilModule_UsersFactory(SearchUserUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Friend> get() {
    // Calls the module anew each time, so every get here returns a fresh ArrayList from
    // provideUsers.
    return proxyUsers(module);
  }

  public static SearchUserUtilModule_UsersFactory create(SearchUserUtilModule module) {
    return new SearchUserUtilModule_UsersFactory(module);
  }

  public static List<Friend> proxyUsers(SearchUserUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideUsers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
