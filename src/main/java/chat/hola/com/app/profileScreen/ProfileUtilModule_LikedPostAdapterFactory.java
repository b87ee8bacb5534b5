/*
 * Adapts provideLikedPostAdapter to Dagger's Factory interface. On each get() it resolves a
 * Context and the List<Data> from their providers and passes both to the module. It then rejects a
 * null adapter.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProfileUtilModule_LikedPostAdapterFactory implements Factory<LikedPostAdapter> {
  private final ProfileUtilModule module;

  /**
   * Typed as Context to match the module method's parameter.
   */
  private final Provider<Context> activityProvider;

  /**
   * Under the module's activity scoping, this provider yields the same list instance that
   * TrendingDtlAdapter receives.
   */
  private final Provider<List<Data>> storyDataProvider;

  public ProfileUtilModule_LikedPostAdapterFactory(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  @Override
  public LikedPostAdapter get() {
    // Both providers are queried, in argument order, before the module method runs.
    return proxyLikedPostAdapter(module, activityProvider.get(), storyDataProvider.get());
  }

  public static ProfileUtilModule_LikedPostAdapterFactory create(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    return new ProfileUtilModule_LikedPostAdapterFactory(module, activityProvider, storyDataProvider);
  }

  public static LikedPostAdapter proxyLikedPostAdapter(ProfileUtilModule instance, Context context,
      List<Data> data) {
    // A null adapter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLikedPostAdapter(context, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
