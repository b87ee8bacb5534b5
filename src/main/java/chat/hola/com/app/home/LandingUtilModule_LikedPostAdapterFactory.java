/*
 * Builds a LikedPostAdapter from a Context and a List of Data, each taken from its own provider,
 * through the module's provideLikedPostAdapter. Both get() and the static proxy throw a
 * NullPointerException if the module returns null.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_LikedPostAdapterFactory implements Factory<LikedPostAdapter> {
  private final LandingUtilModule module;

  /**
   * Typed as a plain Context, not LandingActivity, so any binding for Context satisfies it despite
   * the field name.
   */
  private final Provider<Context> activityProvider;

  private final Provider<List<Data>> storyDataProvider;

  public LandingUtilModule_LikedPostAdapterFactory(LandingUtilModule module,
      Provider<Context> activityProvider,
      Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  @Override
  public LikedPostAdapter get() {
    // The Context is fetched before the Data list, following Java's left-to-right argument order.
    // Whether both calls see the same list depends on how storyDataProvider is bound.
    return
        Preconditions.checkNotNull(
            module.provideLikedPostAdapter(
                activityProvider.get(),
                storyDataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_LikedPostAdapterFactory create(LandingUtilModule module,
      Provider<Context> activityProvider,
      Provider<List<Data>> storyDataProvider) {
    return new LandingUtilModule_LikedPostAdapterFactory(module, activityProvider, storyDataProvider);
  }

  public static LikedPostAdapter proxyLikedPostAdapter(LandingUtilModule instance,
      Context activity,
      List<Data> storyData) {
    return Preconditions.checkNotNull(instance.provideLikedPostAdapter(activity, storyData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
