/*
 * Supplies, once per activity scope, the broadcaster screen's viewer list, a ViewersAdapter built
 * over a list, and a GiftFragment.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.gift.GiftFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class WebRTCStreamBroadCastUtilModule {

    @Provides
    @ActivityScoped
    List<Viewer> provideViewers() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScoped
    ViewersAdapter provideViewersAdapter(List<Viewer> viewers, Context context, TypefaceManager typefaceManager) {
        return new ViewersAdapter(viewers, context, typefaceManager);
    }

    @Provides
    @ActivityScoped
    GiftFragment provideGiftFragment() {
        return new GiftFragment();
    }
}
