/*
 * Dagger factory that supplies the post list by calling TrendingDtlUtilModule.provideDataList on
 * every get(). A null from the module fails at once with the given message instead of being
 * injected.
 */
package chat.hola.com.app.trendingDetail;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Provides the activity's post list from TrendingDtlUtilModule.provideDataList.
 */
public final class TrendingDtlUtilModule_ProvideDataListFactory implements Factory<List<Data>> {
  private final TrendingDtlUtilModule module;

  public TrendingDtlUtilModule_ProvideDataListFactory(TrendingDtlUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Data> get() {
    return proxyProvideDataList(module);
  }

  /**
   * Wraps the module in a new factory; it is equivalent to the constructor.
   */
  public static TrendingDtlUtilModule_ProvideDataListFactory create(TrendingDtlUtilModule module) {
    return new TrendingDtlUtilModule_ProvideDataListFactory(module);
  }

  public static List<Data> proxyProvideDataList(TrendingDtlUtilModule instance) {
    // checkNotNull throws NullPointerException with this message when provideDataList returns
    // null.
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
