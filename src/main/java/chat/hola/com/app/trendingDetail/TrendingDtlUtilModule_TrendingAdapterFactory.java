/*
 * Dagger factory that creates a TrendingAdapter each time get() is called. It takes the
 * TrendingDetail activity and the Data list from their providers and passes them to the module's
 * provideTrendingAdapter. create() builds the factory from a module and two providers.
 * proxyTrendingAdapter performs the module call and the null check, for get() or for direct
 * callers.
 */
package chat.hola.com.app.trendingDetail;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.trendingDetail.model.TrendingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TrendingDtlUtilModule_TrendingAdapterFactory implements Factory<TrendingAdapter> {
  private final TrendingDtlUtilModule module;

  private final Provider<TrendingDetail> contextProvider;

  private final Provider<List<Data>> dataProvider;

  public TrendingDtlUtilModule_TrendingAdapterFactory(TrendingDtlUtilModule module,
      Provider<TrendingDetail> contextProvider, Provider<List<Data>> dataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public TrendingAdapter get() {
    // Both providers are resolved at call time rather than in the constructor, so each get()
    // fetches its current dependencies.
    return proxyTrendingAdapter(module, contextProvider.get(), dataProvider.get());
  }

  public static TrendingDtlUtilModule_TrendingAdapterFactory create(TrendingDtlUtilModule module,
      Provider<TrendingDetail> contextProvider, Provider<List<Data>> dataProvider) {
    return new TrendingDtlUtilModule_TrendingAdapterFactory(module, contextProvider, dataProvider);
  }

  public static TrendingAdapter proxyTrendingAdapter(TrendingDtlUtilModule instance, TrendingDetail context, List<Data> dataList) {
    // A null result from the module fails here with the given message; provideTrendingAdapter
    // always returns a new object, so the check does not trip.
    return Preconditions.checkNotNull(instance.provideTrendingAdapter(context, dataList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
