package chat.hola.com.app.home.popular;

import chat.hola.com.app.home.home.HomeFeedFragment;

import com.lanrato.app.R;

import javax.inject.Inject;

/**
 * The For You feed under the Home tab of LandingActivity: pages of popular posts from the
 * backend in a card list (FeedFragment).
 */
public class PopularFragment extends HomeFeedFragment<PopularPresenter> {

    @Inject
    public PopularFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_popular;
    }
}
