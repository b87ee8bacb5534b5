/*
 * Exclusive-feed screen built on FeedFragment, which supplies dataList, adapter and mPresenter.
 * This class supplies the layout, attaches itself as the presenter's view and adds a horizontal
 * row of suggested users. Pages come back through setDataList, which clears the list on refresh
 * and appends otherwise.
 */
package chat.hola.com.app.home.xclusive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.home.FeedFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Exclusive feed under the Home tab of LandingActivity: pages of exclusive posts from the
 * backend in a card list (FeedFragment), with the users suggested to follow.
 */
public class XclusiveFragment extends FeedFragment<XclusivePresenter> implements XclusiveContract.View {
    /**
     * Used for refresh. callApiOnScroll has the same 20 written as literals, so the two must
     * change together.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    SuggestUserAdapter suggestUserAdapter;

    RecyclerView rvSuggestUser;
    TextView tvEmpty;
    TextView tvMsg;

    @Inject
    public XclusiveFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_xclusive;
    }

    @Override
    protected void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    protected void setUpSuggestedUsers() {
        rvSuggestUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSuggestUser.setAdapter(suggestUserAdapter);
    }

    /** Pull to refresh: the first page anew. */
    @Override
    public void refresh() {
        // Cleared so scroll paging can resume after an earlier reply marked the last page.
        mPresenter.isLastPage = false;
        mPresenter.fetchXclusivePosts(0, PAGE_SIZE, true, true);
    }

    // XclusiveContract.View

    @Override
    public void setDataList(List<Data> data, boolean showEmptyState, boolean refresh) {
        // A refresh drops every shown post before the new first page is added; a null page leaves
        // the list as it is.
        if (refresh) dataList.clear();
        if (data != null) dataList.addAll(data);
        adapter.notifyDataSetChanged();
        // Scroll pages pass showEmptyState false, so only a refresh that leaves the list empty can
        // show the empty message.
        showEmpty(showEmptyState && dataList.isEmpty());
    }

    @Override
    public void setSuggestedUsers(ArrayList<User> users) {
        suggestUserAdapter.setUsers(users);
        // The suggestion row is hidden when the reply has no users.
        rvSuggestUser.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
