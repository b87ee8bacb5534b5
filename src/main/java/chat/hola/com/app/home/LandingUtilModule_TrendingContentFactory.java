/*
 * Supplies the list of TrendingResponse to Dagger by calling
 * LandingUtilModule.provideTrendingResponseList on each get call. It takes no providers, because
 * that module method has no parameters.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.trending.model.TrendingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LandingUtilModule_TrendingContentFactory
    implements Factory<ArrayList<TrendingResponse>> {
  private final LandingUtilModule module;

  public LandingUtilModule_TrendingContentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<TrendingResponse> get() {
    return proxyTrendingContent(module);
  }

  public static LandingUtilModule_TrendingContentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_TrendingContentFactory(module);
  }

  public static ArrayList<TrendingResponse> proxyTrendingContent(LandingUtilModule instance) {
    // A null list from the module throws a NullPointerException here, so consumers can rely on a
    // non-null list.
    return Preconditions.checkNotNull(
        instance.provideTrendingResponseList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
