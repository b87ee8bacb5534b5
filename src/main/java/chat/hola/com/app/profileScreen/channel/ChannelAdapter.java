package chat.hola.com.app.profileScreen.channel;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of a channel's posts. It keeps its own list (the modules give it none), which setData
 * fills.
 */
public class ChannelAdapter extends TrendingDtlAdapter {
    private final List<Data> data;

    public ChannelAdapter(Context context, TypefaceManager typefaceManager) {
        this(context, new ArrayList<>());
    }

    private ChannelAdapter(Context context, List<Data> data) {
        super(context, data);
        this.data = data;
    }

    /**
     * Replaces the shown posts with the given ones.
     */
    public void setData(List<Data> posts) {
        data.clear();
        if (posts != null)
            data.addAll(posts);
        notifyDataSetChanged();
    }
}
