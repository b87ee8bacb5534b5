/*
 * Produces TrendingContentAdapter for Dagger by calling provideTrendingContentAdapter on the
 * stored module with the landing activity, a TypefaceManager and the ArrayList<TrendingResponse>
 * binding. Each dependency comes from a Provider captured at construction. get resolves them on
 * every call and routes through a static proxy that turns a null result into an exception.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LandingUtilModule_ContentAdapterFactory implements Factory<TrendingContentAdapter> {
    private final LandingUtilModule module;
    private final Provider<LandingActivity> contextProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;
    /**
     * Must supply exactly ArrayList<TrendingResponse>, the key that provideTrendingResponseList
     * serves.
     */
    private final Provider<ArrayList<TrendingResponse>> dataProvider;

    public LandingUtilModule_ContentAdapterFactory(LandingUtilModule module, Provider<LandingActivity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider, Provider<ArrayList<TrendingResponse>> dataProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
        this.dataProvider = dataProvider;
    }

    public static LandingUtilModule_ContentAdapterFactory create(LandingUtilModule module, Provider<LandingActivity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider, Provider<ArrayList<TrendingResponse>> dataProvider) {
        return new LandingUtilModule_ContentAdapterFactory(module, contextProvider, typefaceManagerProvider, dataProvider);
    }

    @Override
    public TrendingContentAdapter get() {
        // Arguments go in provideTrendingContentAdapter's order: context, typeface manager, then
        // data; each call builds a new adapter.
        return proxyContentAdapter(module, contextProvider.get(), typefaceManagerProvider.get(), dataProvider.get());
    }

    /**
     * checkNotNull throws NullPointerException with the message when the module returns null.
     */
    public static TrendingContentAdapter proxyContentAdapter(LandingUtilModule instance, LandingActivity cxt, TypefaceManager manager, ArrayList<TrendingResponse> responses) {
        return Preconditions.checkNotNull(instance.provideTrendingContentAdapter(cxt, manager, responses), "Cannot return null from a non-@Nullable @Provides method");
    }
}
