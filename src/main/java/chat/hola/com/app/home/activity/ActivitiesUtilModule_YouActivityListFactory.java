/*
 * Supplies the list of youTab Data to Dagger by calling
 * ActivitiesUtilModule.provideYouActivityList on each get call. The constructor and create only
 * keep the module.
 */
package chat.hola.com.app.home.activity;

import chat.hola.com.app.home.activity.youTab.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ActivitiesUtilModule_YouActivityListFactory implements Factory<ArrayList<Data>> {
  private final ActivitiesUtilModule module;

  public ActivitiesUtilModule_YouActivityListFactory(ActivitiesUtilModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Data> get() {
    return proxyYouActivityList(module);
  }

  public static ActivitiesUtilModule_YouActivityListFactory create(
      ActivitiesUtilModule module) {
    return new ActivitiesUtilModule_YouActivityListFactory(module);
  }

  public static ArrayList<Data> proxyYouActivityList(ActivitiesUtilModule instance) {
    // provideYouActivityList always returns a new ArrayList, so this null check passes for that
    // module and would throw only if the method were overridden to return null.
    return Preconditions.checkNotNull(
        instance.provideYouActivityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
