/*
 * Fills in the two hooks PostsTabFragment takes for the liked-posts tab: a string resource given
 * through the constructor, and adapter(), which wraps the list the base class passes in a
 * LikedPostAdapter.
 */
package chat.hola.com.app.profileScreen.liked;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.PostsTabFragment;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import com.lanrato.app.R;

import java.util.List;

/**
 * The profile tab of the posts the user liked (LikedPostAdapter).
 */
public class LikedPostFragment extends PostsTabFragment {
    public LikedPostFragment() {
        super(R.string.no_liked_posts);
    }

    @Override
    protected TrendingDtlAdapter adapter(List<Data> posts) {
        return new LikedPostAdapter(getContext(), posts);
    }
}
