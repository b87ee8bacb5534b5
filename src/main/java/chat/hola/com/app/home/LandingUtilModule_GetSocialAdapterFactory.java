/*
 * Makes SocialAdapter available to Dagger: get resolves the landing activity, a List<Data> and a
 * TypefaceManager from providers given at construction. It passes them through a static proxy to
 * provideSocialAdapter on the stored module. A null result from the module becomes a
 * NullPointerException.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.social.model.SocialAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_GetSocialAdapterFactory implements Factory<SocialAdapter> {

    private final LandingUtilModule module;
    private final Provider<LandingActivity> mContextProvider;
    /**
     * Keyed as List<Data>, so provideDataList serves it rather than the ArrayList<Data> binding.
     */
    private final Provider<List<Data>> dataProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_GetSocialAdapterFactory(LandingUtilModule module, Provider<LandingActivity> mContextProvider, Provider<List<Data>> dataProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
        this.dataProvider = dataProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    public static LandingUtilModule_GetSocialAdapterFactory create(LandingUtilModule module, Provider<LandingActivity> mContextProvider, Provider<List<Data>> dataProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_GetSocialAdapterFactory(module, mContextProvider, dataProvider, typefaceManagerProvider);
    }

    @Override
    public SocialAdapter get() {
        // Activity first, then data, then typeface manager, matching provideSocialAdapter; each
        // call yields a new adapter since nothing is cached here.
        return proxyGetSocialAdapter(module, mContextProvider.get(), dataProvider.get(), typefaceManagerProvider.get());
    }

    public static SocialAdapter proxyGetSocialAdapter(LandingUtilModule instance, LandingActivity cxt, List<Data> data, TypefaceManager typefaceManager) {
        return Preconditions.checkNotNull(instance.provideSocialAdapter(cxt, data, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
