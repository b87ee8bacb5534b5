/*
 * Supplies a TrendingDtlAdapter to Dagger by passing a Context and a List of Data to
 * LandingUtilModule.provideTrendingDtlAdapter. The constructor and create only store the module
 * and both providers. Each get call reads the context provider and then the story data provider,
 * and calls the module once.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_TrendingDtlAdapterFactory
    implements Factory<TrendingDtlAdapter> {
  private final LandingUtilModule module;

  /**
   * Typed as Context, so any Context binding in the graph satisfies it; the module method receives
   * it under the name activity.
   */
  private final Provider<Context> activityProvider;

  private final Provider<List<Data>> storyDataProvider;

  public LandingUtilModule_TrendingDtlAdapterFactory(
      LandingUtilModule module,
      Provider<Context> activityProvider,
      Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  @Override
  public TrendingDtlAdapter get() {
    // The list passed in is whatever the provider returns, so the adapter and other holders of
    // that binding may share one list instance.
    return proxyTrendingDtlAdapter(module, activityProvider.get(), storyDataProvider.get());
  }

  public static LandingUtilModule_TrendingDtlAdapterFactory create(
      LandingUtilModule module,
      Provider<Context> activityProvider,
      Provider<List<Data>> storyDataProvider) {
    return new LandingUtilModule_TrendingDtlAdapterFactory(
        module, activityProvider, storyDataProvider);
  }

  public static TrendingDtlAdapter proxyTrendingDtlAdapter(
      LandingUtilModule instance, Context activity, List<Data> storyData) {
    // A null adapter from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTrendingDtlAdapter(activity, storyData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
