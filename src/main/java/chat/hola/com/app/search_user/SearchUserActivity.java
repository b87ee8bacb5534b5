/*
 * Searches users by name as the text changes and sends friend requests. Each edit of etSearch
 * calls search with the trimmed text. A reply fills the injected users list in place and notifies
 * the adapter, which draws that same list because SearchUserUtilModule builds the adapter on it.
 * Replies for text that no longer matches the field are dropped, so a slower, older search cannot
 * overwrite newer results. onItemClick and onActionClick index into the same list by row position.
 */
package chat.hola.com.app.search_user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.friends.JsonCall;
import chat.hola.com.app.friends.UserRowAdapter;
import chat.hola.com.app.home.contact.Friend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Finds users by name as it is typed; a user not yet a friend can be sent a friend request, at
 * once (the row's button) or with a message (the row).
 */
public class SearchUserActivity extends DaggerAppCompatActivity implements UserRowAdapter.ClickListener {
    @Inject
    HowdooService service;
    @Inject
    SearchUserAdapter adapter;
    @Inject
    List<Friend> users;

    EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        etSearch = findViewById(R.id.etSearch);
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Row taps and button taps come back to onItemClick and onActionClick.
        adapter.setListener(this);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including deletions down to an empty field; trimming makes
                // "ann " and "ann" send the same request and compare equal in search.
                search(s.toString().trim());
            }
        });
    }

    /**
     * A request goes out for every edit, and earlier ones are not cancelled; the checks below sort
     * out which reply still counts.
     */
    void search(String name) {
        JsonCall.run(service.searchUser(AppController.getInstance().getApiToken(), Constants.LANGUAGE, name), json -> {
            // Example: typing "an" then "ann" sends two requests; if the "an" reply arrives while
            // the field reads "ann", it stops here and the list keeps the "ann" results.
            if (!name.equals(etSearch.getText().toString().trim())) return;
            List<Friend> found = new Gson().fromJson(json.getJSONArray("data").toString(),
                    new TypeToken<List<Friend>>() {
                    }.getType());
            // Refilled in place rather than replaced, because the adapter holds a reference to
            // this same list object.
            users.clear();
            users.addAll(found);
            adapter.notifyDataSetChanged();
        }, (code, message) -> {
            // A failed search for the current text empties the list, so results for older text do
            // not stay on screen.
            if (!name.equals(etSearch.getText().toString().trim())) return;
            users.clear();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the same list the adapter is drawing.
        startActivity(AcceptRequestActivity.intent(this, users.get(position), false));
    }

    /** Sends the friend request at once. */
    @Override
    public void onActionClick(int position) {
        Friend user = users.get(position);
        // Skips users already marked sent; the mark is set only after the server accepts a
        // request.
        if (user.isSent()) return;
        Map<String, Object> body = new HashMap<>();
        body.put("targetUserId", user.getId());
        JsonCall.run(service.addFriend(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), json -> {
            // Marks the user sent locally and redraws just that row, so SearchUserAdapter.action
            // now returns the request_sent label.
            user.setSent(true);
            adapter.notifyItemChanged(position);
        }, (code, message) -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }
}
