package chat.hola.com.app.home.model;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the home content. It keeps its own list (LandingUtilModule gives it none), which
 * setData fills.
 */
public class ContentAdapter extends TrendingDtlAdapter {
    private final List<Data> data;

    public ContentAdapter(Context context, TypefaceManager typefaceManager) {
        this(context, new ArrayList<>());
    }

    private ContentAdapter(Context context, List<Data> data) {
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
