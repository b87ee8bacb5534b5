/*
 * Fills in PostsTabFragment's two hooks for the posts tab: the no_posts string resource through
 * the constructor, and adapter(), which returns a plain TrendingDtlAdapter over the list the base
 * class gives it.
 */
package chat.hola.com.app.profileScreen.story;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.PostsTabFragment;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import com.lanrato.app.R;

import java.util.List;

/**
 * The profile tab of the user's posts (TrendingDtlAdapter).
 */
public class StoryFragment extends PostsTabFragment {
    public StoryFragment() {
        super(R.string.no_posts);
    }

    @Override
    protected TrendingDtlAdapter adapter(List<Data> posts) {
        return new TrendingDtlAdapter(getContext(), posts);
    }
}
