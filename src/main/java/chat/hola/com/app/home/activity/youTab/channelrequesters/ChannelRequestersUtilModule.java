/*
 * Supplies, once per activity scope, an empty list of DataList entries and a
 * ChannelRequesterAdapter built on a List<DataList>, so code that injects the same list shares the
 * adapter's data.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.ChannelRequesterAdapter;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.DataList;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ChannelRequestersUtilModule {

  @ActivityScoped
  @Provides
  List<DataList> provideRequestedChannels() {
    return new ArrayList<>();
  }

  @ActivityScoped
  @Provides
  ChannelRequesterAdapter provideChannelRequesterAdapter(Activity activity,
      List<DataList> requestedChannels, TypefaceManager typefaceManager) {
    // Activity and TypefaceManager come from other bindings in the graph.
    return new ChannelRequesterAdapter(activity, requestedChannels, typefaceManager);
  }
}
