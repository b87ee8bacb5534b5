/*
 * Supplies the User list to Dagger by calling LandingUtilModule.provideUserList on each get call.
 * The constructor and create only keep the module.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LandingUtilModule_UsersFactory implements Factory<ArrayList<User>> {
  private final LandingUtilModule module;

  public LandingUtilModule_UsersFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<User> get() {
    return proxyUsers(module);
  }

  public static LandingUtilModule_UsersFactory create(LandingUtilModule module) {
    return new LandingUtilModule_UsersFactory(module);
  }

  public static ArrayList<User> proxyUsers(LandingUtilModule instance) {
    // Rejects a null list from the module with a NullPointerException, so list consumers never see
    // null.
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
