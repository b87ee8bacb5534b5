/*
 * Builds a PostTypeAdapter each time get is called. It pulls a Context, the post-type list and a
 * TypefaceManager from their providers and passes them to
 * BusinessPostUtilModule.providePostTypeAdapter. Dependencies are resolved at get time, not when
 * the factory is created. The static proxy method can also be called directly with ready-made
 * arguments, and it rejects a null adapter.
 */
package chat.hola.com.app.profileScreen.business.post;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PostTypeResponse;
import chat.hola.com.app.profileScreen.business.post.type.PostTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BusinessPostUtilModule_PostTypeAdapterFactory implements Factory<PostTypeAdapter> {
  private final BusinessPostUtilModule module;

  /**
   * Providers are stored instead of values, so each get resolves its dependencies afresh. Whether
   * a provider hands back a shared instance depends on that provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<List<PostTypeResponse.PostType>> buttonTextsProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public BusinessPostUtilModule_PostTypeAdapterFactory(
      BusinessPostUtilModule module,
      Provider<Context> contextProvider,
      Provider<List<PostTypeResponse.PostType>> buttonTextsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buttonTextsProvider = buttonTextsProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public PostTypeAdapter get() {
    // This factory keeps no instance, so every get builds a new adapter. A single shared adapter
    // would have to come from a caching provider around it.
    return proxyPostTypeAdapter(module, contextProvider.get(), buttonTextsProvider.get(), typefaceManagerProvider.get());
  }

  public static BusinessPostUtilModule_PostTypeAdapterFactory create(
      BusinessPostUtilModule module,
      Provider<Context> contextProvider,
      Provider<List<PostTypeResponse.PostType>> buttonTextsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new BusinessPostUtilModule_PostTypeAdapterFactory(module, contextProvider, buttonTextsProvider, typefaceManagerProvider);
  }

  /**
   * Throws NullPointerException with the message when the module returns null, so callers never
   * receive a null adapter.
   */
  public static PostTypeAdapter proxyPostTypeAdapter(BusinessPostUtilModule instance, Context context,
      List<PostTypeResponse.PostType> buttonTexts, TypefaceManager typefaceManager) {
    return Preconditions.checkNotNull(
        instance.providePostTypeAdapter(context, buttonTexts, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
