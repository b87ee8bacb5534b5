/*
 * Screen listing a user's followers, or the users they follow, from the "userId" and "type"
 * extras. reload asks the presenter for the first page, and the presenter answers with showUsers
 * and isLoading. showUsers replaces or extends the shared users list that the inner Adapter draws.
 * A follow toggle in a row calls the presenter, which reports the outcome through
 * followStatusChanged, and that call updates the matching rows.
 */
package chat.hola.com.app.profileScreen.followers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.model.Data;
import chat.hola.com.app.profileScreen.ProfileScreenActivity;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The followers of the user of the "userId" extra, or the users they follow ("type" following),
 * each with a follow button; a tap opens the user's profile.
 */
public class FollowersActivity extends ProfileScreenActivity implements FollowersContract.View {
    /**
     * Each reload asks for skip 0 and this many users.
     */
    private static final int PAGE_SIZE = 50;

    @Inject
    FollowersPresenter presenter;

    TextView tvTitle;
    LinearLayout llEmpty;
    RecyclerView recyclerFollowers;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvEmptyMsg;
    InternetErrorView llNetworkError;
    LinearLayout llSearch;
    EditText etSearch;
    ImageView ivBack;

    private Unbinder unbinder;
    /**
     * Backing list for the Adapter. It is changed only on the main thread, by showUsers and
     * followStatusChanged.
     */
    private final List<Data> users = new ArrayList<>();
    private String userId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        unbinder = ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        // Any value other than exactly "following", including a missing extra, selects followers.
        type = "following".equals(getIntent().getStringExtra("type")) ? "following" : "followers";
        tvTitle.setText("following".equals(type) ? R.string.profile_following : R.string.profile_followers);
        tvEmptyMsg.setText("following".equals(type) ? R.string.profile_no_following : R.string.profile_no_followers);
        llNetworkError.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        recyclerFollowers.setLayoutManager(new LinearLayoutManager(this));
        recyclerFollowers.setAdapter(new Adapter());
        // A pull to refresh reloads the first page. The presenter's isLoading calls then drive the
        // refresh spinner.
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        reload();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void showUsers(List<Data> list, boolean isRefresh) {
        // isRefresh is true when the page began at skip 0, so the list is replaced rather than
        // appended to.
        if (isRefresh) users.clear();
        users.addAll(list);
        recyclerFollowers.getAdapter().notifyDataSetChanged();
        llEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void followStatusChanged(String userId, int followStatus) {
        // Every row with that userId is updated, not just the first one, and each is redrawn by
        // index.
        for (int i = 0; i < users.size(); i++) {
            if (userId.equals(users.get(i).getUserId())) {
                users.get(i).setFollowStatus(followStatus);
                recyclerFollowers.getAdapter().notifyItemChanged(i);
            }
        }
    }

    @Override
    public void isInternetAvailable(boolean flag) {
        // true hides the network error view, and false shows it.
        llNetworkError.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void reload() {
        presenter.loadUsers(userId, type, 0, PAGE_SIZE);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /** The listed users: name, user name and a follow button (none on the signed-in user). */
    class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follower, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Data user = users.get(position);
            // A missing name part becomes empty and the result is trimmed. For example, first name
            // "A" with a null last name gives "A", not "A ".
            String name = ((user.getFirstName() == null ? "" : user.getFirstName()) + " "
                    + (user.getLastName() == null ? "" : user.getLastName())).trim();
            holder.tvUserName.setText(user.getUserName());
            holder.tvName.setText(name);
            // The signed-in user's own row has no follow button.
            boolean me = user.getUserId() != null && user.getUserId().equals(AppController.getInstance().getUserId_2());
            holder.tbFollow.setVisibility(me ? View.GONE : View.VISIBLE);
            // Follow status 1 shows as followed, and any other value as not followed.
            holder.tbFollow.setChecked(user.getFollowStatus() == 1);
            holder.tbFollow.setOnClickListener(v -> {
                // By the time onClick runs, the toggle has already flipped, so a checked state
                // means the user asked to follow. The presenter's reply then sets the final status
                // through followStatusChanged.
                if (holder.tbFollow.isChecked()) presenter.follow(user.getUserId());
                else presenter.unfollow(user.getUserId());
            });
            // Tapping a row opens that user's profile.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(FollowersActivity.this, ProfileActivity.class)
                    .putExtra("userId", user.getUserId())));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvUserName;
            final TextView tvName;
            final ToggleButton tbFollow;

            Holder(View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.tvFollowerUserName);
                tvName = itemView.findViewById(R.id.tvFollowerName);
                tbFollow = itemView.findViewById(R.id.tbFollow);
            }
        }
    }
}
