/*
 * Dagger factory that builds a MusicAdapter on each get call by pulling the list and activity from
 * their providers and passing them to the module's provider method, whose result must not be null.
 */
package chat.hola.com.app.music;

import android.app.Activity;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MusicUtilModule_MusicAdapterFactory implements Factory<MusicAdapter> {
  private final MusicUtilModule module;

  private final Provider<List<Data>> dataListProvider;

  private final Provider<Activity> mContextProvider;

  public MusicUtilModule_MusicAdapterFactory(
      MusicUtilModule module,
      Provider<List<Data>> dataListProvider,
      Provider<Activity> mContextProvider) {
    this.module = module;
    this.dataListProvider = dataListProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MusicAdapter get() {
    // The providers are resolved at call time, so any scoping of the list and activity comes from
    // those providers, not from this factory.
    return proxyMusicAdapter(module, dataListProvider.get(), mContextProvider.get());
  }

  public static MusicUtilModule_MusicAdapterFactory create(
      MusicUtilModule module,
      Provider<List<Data>> dataListProvider,
      Provider<Activity> mContextProvider) {
    return new MusicUtilModule_MusicAdapterFactory(module, dataListProvider, mContextProvider);
  }

  public static MusicAdapter proxyMusicAdapter(
      MusicUtilModule instance, List<Data> dataList, Activity mContext) {
    // A null result from the module throws with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideMusicAdapter(dataList, mContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
