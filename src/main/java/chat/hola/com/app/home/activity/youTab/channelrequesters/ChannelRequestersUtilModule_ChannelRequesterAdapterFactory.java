/*
 * Dagger factory that builds a ChannelRequesterAdapter through
 * ChannelRequestersUtilModule.provideChannelRequesterAdapter. get() pulls the activity, the
 * requested-channels list and the TypefaceManager from their providers on each call and passes
 * them to the module method. The static proxy rejects a null result.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters;

import android.app.Activity;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.ChannelRequesterAdapter;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.DataList;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class ChannelRequestersUtilModule_ChannelRequesterAdapterFactory implements Factory<ChannelRequesterAdapter> {
  private final ChannelRequestersUtilModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<List<DataList>> requestedChannelsProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public ChannelRequestersUtilModule_ChannelRequesterAdapterFactory(ChannelRequestersUtilModule module, Provider<Activity> activityProvider, Provider<List<DataList>> requestedChannelsProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.requestedChannelsProvider = requestedChannelsProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public ChannelRequesterAdapter get() {
    // Without a scope around this factory, each get() builds a new adapter.
    return proxyChannelRequesterAdapter(module, activityProvider.get(), requestedChannelsProvider.get(), typefaceManagerProvider.get());
  }

  public static ChannelRequestersUtilModule_ChannelRequesterAdapterFactory create(ChannelRequestersUtilModule module, Provider<Activity> activityProvider, Provider<List<DataList>> requestedChannelsProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new ChannelRequestersUtilModule_ChannelRequesterAdapterFactory(module, activityProvider, requestedChannelsProvider, typefaceManagerProvider);
  }

  public static ChannelRequesterAdapter proxyChannelRequesterAdapter(ChannelRequestersUtilModule instance, Activity activity, List<DataList> requestedChannels, TypefaceManager typefaceManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideChannelRequesterAdapter(activity, requestedChannels, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
