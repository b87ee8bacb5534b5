/*
 * Dagger module that supplies the stream player activity with an empty viewer list, a new
 * GiftFragment and a ViewersAdapter built over a viewer list. All three are @ActivityScoped, so
 * within one activity component the adapter receives the same list instance as everything else
 * that injects List<Viewer>.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.ViewersAdapter;
import chat.hola.com.app.live_stream.gift.GiftFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class WebRTCStreamPlayerUtilModule {

    @ActivityScoped
    @Provides
    List<Viewer> provideViewers() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    GiftFragment provideGiftFragment() {
        return new GiftFragment();
    }

    @ActivityScoped
    @Provides
    ViewersAdapter provideViewersAdapter(List<Viewer> viewers, Context mContext, TypefaceManager typefaceManager) {
        // The adapter is built around the injected list itself, not a copy made here.
        return new ViewersAdapter(viewers, mContext, typefaceManager);
    }
}
