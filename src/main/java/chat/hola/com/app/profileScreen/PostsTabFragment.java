/*
 * Base for profile tabs that show posts in a three-column grid, with each subclass choosing the
 * adapter. The fragment owns one list of posts and shares it with the adapter, so setData can
 * arrive before or after the view is built. If it comes before, the list is filled and
 * onCreateView shows it; if after, the adapter is notified and the empty state updated. Tapping a
 * post opens its detail screen by postId.
 */
package chat.hola.com.app.profileScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A profile tab of posts, in a grid. The profile screen that holds it hands it the posts its
 * presenter loaded (setData); with none it shows its empty state (the emptyText).
 */
public abstract class PostsTabFragment extends Fragment {
    private final List<Data> posts = new ArrayList<>();
    private final int emptyText;
    private TrendingDtlAdapter adapter;
    private View llEmpty;

    /**
     * emptyText is a string resource id, shown when the tab has no posts.
     */
    protected PostsTabFragment(int emptyText) {
        this.emptyText = emptyText;
    }

    /** The adapter that shows the tab's posts. */
    protected abstract TrendingDtlAdapter adapter(List<Data> posts);

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(emptyText);
        view.findViewById(R.id.btnCreatePost).setVisibility(View.GONE);
        // Pull-to-refresh is turned off: the posts come only from setData.
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        llEmpty = view.findViewById(R.id.llEmpty);
        RecyclerView recycler = view.findViewById(R.id.recyclerProfileTab);
        adapter = adapter(posts);
        // The position indexes the shared list, so it matches the row the adapter drew from that
        // same list.
        adapter.setListener((position, mediaType, v) -> startActivity(new Intent(getContext(), SocialDetailActivity.class)
                .putExtra("postId", posts.get(position).getPostId())));
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(adapter);
        llEmpty.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /** The tab's posts. */
    public void setData(List<Data> list) {
        posts.clear();
        posts.addAll(list);
        // With no view yet there is nothing to refresh; onCreateView sets the empty state from the
        // list later.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public int getPostCount() {
        return posts.size();
    }
}
