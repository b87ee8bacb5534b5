package chat.hola.com.app.profileScreen.tag;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.PostsTabFragment;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import com.lanrato.app.R;

import java.util.List;

/**
 * The profile tab of the posts the user is tagged in.
 */
public class TagFragment extends PostsTabFragment {
    public TagFragment() {
        super(R.string.no_tagged_posts);
    }

    @Override
    protected TrendingDtlAdapter adapter(List<Data> posts) {
        return new TrendingDtlAdapter(getContext(), posts);
    }
}
