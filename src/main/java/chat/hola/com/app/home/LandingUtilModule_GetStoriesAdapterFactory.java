/*
 * Builds StoriesAdapter for Dagger from a Context, a List<StoryData> and a TypefaceManager, each
 * taken from a provider passed at construction. It does so by calling provideStoriesAdapter on the
 * stored module through a static proxy that rejects null.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.StoriesAdapter;
import chat.hola.com.app.home.stories.model.StoryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_GetStoriesAdapterFactory implements Factory<StoriesAdapter> {
    private final LandingUtilModule module;
    /**
     * Typed as Context rather than LandingActivity, so the graph must bind Context for this
     * provider to exist.
     */
    private final Provider<Context> contextProvider;
    private final Provider<List<StoryData>> dataProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_GetStoriesAdapterFactory(LandingUtilModule module, Provider<Context> contextProvider, Provider<List<StoryData>> dataProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    public static LandingUtilModule_GetStoriesAdapterFactory create(LandingUtilModule module, Provider<Context> contextProvider, Provider<List<StoryData>> dataProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_GetStoriesAdapterFactory(module, contextProvider, dataProvider, typefaceManagerProvider);
    }

    @Override
    public StoriesAdapter get() {
        // Resolves context, data and typeface manager afresh on each call and returns a new
        // adapter, with no caching.
        return proxyGetStoriesAdapter(module, contextProvider.get(), dataProvider.get(), typefaceManagerProvider.get());
    }

    public static StoriesAdapter proxyGetStoriesAdapter(LandingUtilModule instance, Context cxt, List<StoryData> data, TypefaceManager typefaceManager) {
        // checkNotNull throws NullPointerException with the message if the module returns null.
        return Preconditions.checkNotNull(instance.provideStoriesAdapter(cxt, data, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
