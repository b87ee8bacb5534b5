/*
 * Dagger factory that builds a PendingPostAdapter. It reads a Context and the List<Data> from its
 * providers and passes both to ProfileUtilModule.providePendingPostAdapter. No result is cached,
 * so every get call builds a new adapter from whatever the providers return at that moment.
 */
package chat.hola.com.app.home.profile;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.pending.PendingPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProfileUtilModule_PendingPostAdapterFactory implements Factory<PendingPostAdapter> {
  private final ProfileUtilModule module;

  private final Provider<Context> activityProvider;

  private final Provider<List<Data>> storyDataProvider;

  public ProfileUtilModule_PendingPostAdapterFactory(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  public static ProfileUtilModule_PendingPostAdapterFactory create(ProfileUtilModule module,
      javax.inject.Provider<Context> activityProvider,
      javax.inject.Provider<List<Data>> storyDataProvider) {
    // Works like the constructor. The providers are stored but not called, so dependencies are
    // resolved only when get runs.
    return new ProfileUtilModule_PendingPostAdapterFactory(module, activityProvider, storyDataProvider);
  }

  public static PendingPostAdapter proxyPendingPostAdapter(ProfileUtilModule instance,
      Context activity, List<Data> storyData) {
    // A null from the module method becomes a NullPointerException with this message, since the
    // binding is declared non-null.
    return Preconditions.checkNotNull(instance.providePendingPostAdapter(activity, storyData), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PendingPostAdapter get() {
    // The Context provider is called first, then the list provider, matching the order of the
    // parameters.
    return proxyPendingPostAdapter(module, activityProvider.get(), storyDataProvider.get());
  }
}
