/*
 * Lists the users the signed-in user has blocked and lets each one be unblocked. loadBlockedUsers
 * fills the injected users list through JsonCall from getBlockedUsers. onActionClick sends an
 * unblock for one row and drops that user when it succeeds. Both change the list in place, notify
 * the adapter, and then show or hide the empty panel according to whether the list is empty.
 */
package chat.hola.com.app.blockUser;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.blockUser.model.BlockUserAdapter;
import chat.hola.com.app.blockUser.model.User;
import chat.hola.com.app.friends.JsonCall;
import chat.hola.com.app.friends.UserRowAdapter;
import chat.hola.com.app.models.InternetErrorView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The users the user has blocked; each can be unblocked. An empty list says so; a failed load
 * shows the no-internet panel, whose reload tries again.
 */
public class BlockUserActivity extends DaggerAppCompatActivity implements UserRowAdapter.ClickListener {
    @Inject
    HowdooService service;
    /**
     * Edited in place and never replaced, so any other holder of this same list sees each change.
     */
    @Inject
    List<User> users;
    @Inject
    BlockUserAdapter adapter;

    Toolbar toolbar;
    ImageView iV_back;
    RecyclerView rvCommentList;
    TextView tvTbTitle;
    InternetErrorView llNetworkError;
    LinearLayout llEmpty;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_user);
        unbinder = ButterKnife.bind(this);
        tvTbTitle.setText(R.string.blocked_users);
        rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        rvCommentList.setAdapter(adapter);
        adapter.setListener(this);
        // The no-internet panel's reload runs the same load again.
        llNetworkError.setErrorListner(this::loadBlockedUsers);
        loadBlockedUsers();
    }

    void loadBlockedUsers() {
        // JsonCall.run hands the reply to the first lambda as JSON; the second lambda gets a code
        // and a message, and any failure only shows the no-internet panel, leaving the current
        // rows as they are.
        JsonCall.run(service.getBlockedUsers(AppController.getInstance().getApiToken(), Constants.LANGUAGE), json -> {
            llNetworkError.setVisibility(View.GONE);
            // Gson reads the "data" array into User objects; getJSONArray throws if the reply has
            // no "data" array.
            List<User> list = new Gson().fromJson(json.getJSONArray("data").toString(),
                    new TypeToken<List<User>>() {
                    }.getType());
            // Clearing before adding replaces the old rows, so a second load does not duplicate
            // them.
            users.clear();
            users.addAll(list);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        }, (code, message) -> llNetworkError.setVisibility(View.VISIBLE));
    }

    @Override
    public void onItemClick(int position) {
    }

    /** Unblocks the row's user, who leaves the list. */
    @Override
    public void onActionClick(int position) {
        // The user is captured now so that the later removal acts on this object, even if
        // positions change before the reply arrives.
        User user = users.get(position);
        Map<String, Object> body = new HashMap<>();
        body.put("targetUserId", user.getId());
        // The block endpoint also unblocks, with type "unblock" and the user's id as targetUserId.
        body.put("type", "unblock");
        JsonCall.run(service.block(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), json -> {
            // Removing by object rather than by position drops the right row; a failure instead
            // toasts the backend's message and keeps the row.
            users.remove(user);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        }, (code, message) -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
