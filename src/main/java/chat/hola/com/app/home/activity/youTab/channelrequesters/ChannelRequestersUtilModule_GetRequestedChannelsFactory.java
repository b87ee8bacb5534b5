/*
 * A Dagger factory that yields the List<DataList> by calling provideRequestedChannels on the
 * module it holds, and rejects a null result.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters;

import chat.hola.com.app.home.activity.youTab.channelrequesters.model.DataList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChannelRequestersUtilModule_GetRequestedChannelsFactory implements Factory<List<DataList>> {
  private final ChannelRequestersUtilModule module;

  public ChannelRequestersUtilModule_GetRequestedChannelsFactory(
      ChannelRequestersUtilModule module) {
    this.module = module;
  }

  public static ChannelRequestersUtilModule_GetRequestedChannelsFactory create(
      ChannelRequestersUtilModule module) {
    return new ChannelRequestersUtilModule_GetRequestedChannelsFactory(module);
  }

  /**
   * Static path usable without a factory instance. get() routes through it, so the null check
   * applies either way.
   */
  public static List<DataList> proxyGetRequestedChannels(ChannelRequestersUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestedChannels(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module anew on every get() and caches nothing itself.
   */
  @Override
  public List<DataList> get() {
    return proxyGetRequestedChannels(module);
  }
}
