/*
 * Builds a TrendingDtlAdapter through the module's provideTrendingDtlAdapter from a context and a
 * List of Data, fetching each from its provider on every get. The list arrives through a Provider
 * of List of Data, so this factory depends on whatever binding supplies that type. The static
 * proxy performs the module call and the null check.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProfileUtilModule_TrendingDtlAdapterFactory implements Factory<TrendingDtlAdapter> {
  private final ProfileUtilModule module;

  private final Provider<Context> activityProvider;

  private final Provider<List<Data>> storyDataProvider;

  public ProfileUtilModule_TrendingDtlAdapterFactory(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  @Override
  public TrendingDtlAdapter get() {
    // The context is resolved first, then the list, and both go straight to the module.
    return proxyTrendingDtlAdapter(module, activityProvider.get(), storyDataProvider.get());
  }

  public static ProfileUtilModule_TrendingDtlAdapterFactory create(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    return new ProfileUtilModule_TrendingDtlAdapterFactory(module, activityProvider, storyDataProvider);
  }

  public static TrendingDtlAdapter proxyTrendingDtlAdapter(ProfileUtilModule instance,
      Context activity, List<Data> storyData) {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrendingDtlAdapter(activity, storyData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
