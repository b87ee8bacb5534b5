/*
 * Supplies the Following list to Dagger by calling ActivitiesUtilModule.provideYouFollowingList on
 * each get call. The constructor and create only keep the module, and the static proxy makes the
 * call.
 */
package chat.hola.com.app.home.activity;

import chat.hola.com.app.home.activity.followingTab.model.Following;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ActivitiesUtilModule_YouFollowingListFactory
    implements Factory<ArrayList<Following>> {
  private final ActivitiesUtilModule module;

  public ActivitiesUtilModule_YouFollowingListFactory(ActivitiesUtilModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Following> get() {
    return proxyYouFollowingList(module);
  }

  public static ActivitiesUtilModule_YouFollowingListFactory create(
      ActivitiesUtilModule module) {
    return new ActivitiesUtilModule_YouFollowingListFactory(module);
  }

  public static ArrayList<Following> proxyYouFollowingList(ActivitiesUtilModule instance) {
    // The module builds a new empty ArrayList, so this check passes for it and would throw a
    // NullPointerException only if the method returned null.
    return Preconditions.checkNotNull(
        instance.provideYouFollowingList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
