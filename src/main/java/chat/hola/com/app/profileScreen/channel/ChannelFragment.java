/*
 * Profile tab that shows the posts of a user's channels in a three-column grid, with no refresh
 * and no create-post button. Posts handed in through setData are kept in the fragment's own list.
 * Posts set before the view exists are therefore shown when the view is created, and later calls
 * update the grid and the empty state at once.
 */
package chat.hola.com.app.profileScreen.channel;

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

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The profile tab of the posts of the user's channels; the profile screen hands it the posts of
 * the channels it loaded (setData).
 */
public class ChannelFragment extends Fragment {
    /**
     * Outlives the view, so the posts survive the view being recreated.
     */
    private final List<Data> posts = new ArrayList<>();
    private ChannelAdapter adapter;
    private View llEmpty;

    @Inject
    public ChannelFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(R.string.profile_no_channels);
        view.findViewById(R.id.btnCreatePost).setVisibility(View.GONE);
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        llEmpty = view.findViewById(R.id.llEmpty);
        RecyclerView recycler = view.findViewById(R.id.recyclerProfileTab);
        // The public ChannelAdapter constructor does not use the typeface argument, so null is
        // passed.
        adapter = new ChannelAdapter(getContext(), (chat.hola.com.app.Utilities.TypefaceManager) null);
        // ChannelAdapter copies the posts into its own list, so this list and the grid's list stay
        // separate.
        adapter.setData(posts);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(adapter);
        // The empty message shows when no posts have been handed in yet.
        llEmpty.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /** The posts of the shown user's channels. */
    public void setData(List<Data> channelPosts) {
        posts.clear();
        // channelPosts must not be null.
        posts.addAll(channelPosts);
        // Before onCreateView the posts are only stored; onCreateView shows them later.
        if (adapter != null) {
            adapter.setData(new ArrayList<>(posts));
            llEmpty.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
