package chat.hola.com.app.home.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.model.User;

import com.lanrato.app.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The Following feed under the Home tab of LandingActivity: pages of the followed users' posts from the
 * backend in a card list (FeedFragment), with the users suggested to follow.
 */
public class HomeFragment extends HomeFeedFragment<HomePresenter> {
    @Inject
    SuggestUserAdapter suggestUserAdapter;

    RecyclerView rvSuggestUser;

    @Inject
    public HomeFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setUpSuggestedUsers() {
        rvSuggestUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSuggestUser.setAdapter(suggestUserAdapter);
    }

    @Override
    public void setSuggestedUsers(ArrayList<User> users) {
        suggestUserAdapter.setUsers(users);
        rvSuggestUser.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
