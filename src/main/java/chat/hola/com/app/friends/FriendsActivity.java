/*
 * Shows the signed-in user's friends list, refreshed from the backend on start, on swipe and after
 * a request is answered. loadFriends runs the call through JsonCall, refills the injected friends
 * list in place and notifies the adapter. Taps are read back from that list by adapter position. A
 * tap on a row with status code 1 opens the answer screen for a result, and a successful answer
 * triggers a reload.
 */
package chat.hola.com.app.friends;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.search_user.SearchUserActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The user's friends, and the friend requests received (friendStatusCode 1), which open to be
 * answered. Add opens the user search; mobile contacts the phone's contacts.
 */
public class FriendsActivity extends DaggerAppCompatActivity implements UserRowAdapter.ClickListener {
    /**
     * Request code that ties onActivityResult to the answer screen.
     */
    static final int REQUEST_ANSWER = 11;

    @Inject
    HowdooService service;
    @Inject
    FriendsAdapter adapter;
    /**
     * Indexed by adapter position in onItemClick, so it must be the list the adapter draws.
     */
    @Inject
    List<Friend> friends;

    Toolbar toolbar;
    RecyclerView rvList;
    TextView tvTitle, etSearch, tvMobileContact;
    SwipeRefreshLayout srSwipe;
    LinearLayout llMobileContact;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        // Binding has to come before any view is touched below.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.friends);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Row and action taps come back through onItemClick and onActionClick.
        adapter.setListener(this);
        // A pull to refresh reruns the full fetch; both result paths stop the spinner.
        srSwipe.setOnRefreshListener(this::loadFriends);
        etSearch.setOnClickListener(v -> addContact());
        loadFriends();
    }

    void loadFriends() {
        JsonCall.run(service.getFriends(AppController.getInstance().getApiToken(), Constants.LANGUAGE), json -> {
            srSwipe.setRefreshing(false);
            // A missing or non-array data field throws a checked JSONException. JsonCall turns it
            // into the error path, so the toast shows and the list stays as it was.
            List<Friend> list = new Gson().fromJson(json.getJSONArray("data").toString(),
                    new TypeToken<List<Friend>>() {
                    }.getType());
            // Cleared and refilled in place rather than replaced, so the adapter keeps drawing the
            // same list.
            friends.clear();
            friends.addAll(list);
            adapter.notifyDataSetChanged();
        }, (code, message) -> {
            srSwipe.setRefreshing(false);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });
    }

    /** A received request opens to be accepted, rejected or blocked. */
    @Override
    public void onItemClick(int position) {
        Friend friend = friends.get(position);
        // Null-checked before the comparison, since unboxing a null status code would throw.
        if (friend.getFriendStatusCode() != null && friend.getFriendStatusCode() == 1) {
            startActivityForResult(AcceptRequestActivity.intent(this, friend, true), REQUEST_ANSWER);
        }
    }

    @Override
    public void onActionClick(int position) {
        // The row's action button does the same as tapping the row.
        onItemClick(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the answer screen returns RESULT_OK; backing out leaves the list
        // unchanged.
        if (requestCode == REQUEST_ANSWER && resultCode == RESULT_OK) loadFriends();
    }

    public void mobileContact() {
        startActivity(new Intent(this, ContactActivity.class));
    }

    public void addContact() {
        startActivity(new Intent(this, SearchUserActivity.class));
    }

    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
