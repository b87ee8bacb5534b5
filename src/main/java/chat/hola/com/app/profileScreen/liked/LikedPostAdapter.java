package chat.hola.com.app.profileScreen.liked;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import java.util.List;

/**
 * The grid of the posts the user liked: the same rows as a profile's post grid.
 */
public class LikedPostAdapter extends TrendingDtlAdapter {

    public LikedPostAdapter(Context context, List<Data> data) {
        super(context, data);
    }
}
