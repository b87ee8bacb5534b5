/*
 * Dagger factory that builds a LikedPostAdapter. It pulls a Context and the List<Data> from their
 * providers and passes them to ProfileUtilModule.provideLikedPostAdapter. Nothing is cached here,
 * so each get call resolves both dependencies again and makes a new adapter.
 */
package chat.hola.com.app.home.profile;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProfileUtilModule_LikedPostAdapterFactory implements Factory<LikedPostAdapter> {
  private final ProfileUtilModule module;

  private final Provider<Context> activityProvider;

  private final Provider<List<Data>> storyDataProvider;

  public ProfileUtilModule_LikedPostAdapterFactory(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  public static ProfileUtilModule_LikedPostAdapterFactory create(ProfileUtilModule module,
      javax.inject.Provider<Context> activityProvider,
      javax.inject.Provider<List<Data>> storyDataProvider) {
    // Same as the constructor. Only the providers are stored, and none is called until get.
    return new ProfileUtilModule_LikedPostAdapterFactory(module, activityProvider, storyDataProvider);
  }

  public static LikedPostAdapter proxyLikedPostAdapter(ProfileUtilModule instance,
      Context activity, List<Data> storyData) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideLikedPostAdapter(activity, storyData), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LikedPostAdapter get() {
    // Arguments are evaluated left to right, so the Context provider is called before the list
    // provider.
    return proxyLikedPostAdapter(module, activityProvider.get(), storyDataProvider.get());
  }
}
