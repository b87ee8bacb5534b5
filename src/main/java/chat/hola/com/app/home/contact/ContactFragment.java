/*
 * Shows two lists: friends read from the local friends document, and friend requests fetched from
 * the backend. The friends list is owned and rebuilt here; the request list and its adapter are
 * injected, and loadRequests refills that list in place. Requests reload on every resume, whenever
 * the fragment is shown again, and on pull-to-refresh; friends load when the view is created and
 * on refresh. The remaining void methods open other screens or toggle the new-friends section.
 */
package chat.hola.com.app.home.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Activities.CommingsoonActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.friends.JsonCall;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.stars.StarActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The friends screen that LandingActivity holds: the user's friends from the local store, the new
 * friend requests, the star pages; its views are bound by ContactFragment_ViewBinding.
 */
public class ContactFragment extends DaggerFragment {
    /**
     * Set by ButterKnife.bind in onCreateView; they are only usable between that bind and the
     * unbind in onDestroyView.
     */
    RecyclerView rvFriends, rvNewFriends;
    TextView tvTitle, tvNewFriends, tvGroupChat, tvStarPage, tvNewFriendsTitle, etSearch, tvNewFriendCount;
    TextView tvTop10Stars, tvTop50Actors, tvTop50Actress, tvName, tvUserName;
    ImageButton ibAddFriend, ibBack;
    SwipeRefreshLayout refresh;
    RelativeLayout rlNoNewFriends;
    LinearLayout llNewFriends, llFriend, llStar;
    ImageView ivProfilePic;
    AppBarLayout appbar;
    CollapsingToolbarLayout collapsing_toolbar;

    @Inject
    HowdooService service;
    @Inject
    FriendRequestAdapter requestAdapter;
    /**
     * loadRequests clears and refills this list in place, and the tap handler indexes it by
     * position, so its rows match only if it is the list requestAdapter draws.
     */
    @Inject
    List<Friend> requests;

    /**
     * Owned here and passed by reference to ContactAdapter, so loadFriends refills it in place and
     * then notifies.
     */
    private final List<Friend> friends = new ArrayList<>();
    private Unbinder unbinder;

    @Inject
    public ContactFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        // The binding must come first, since every view field used below is null until it runs.
        unbinder = ButterKnife.bind(this, view);
        rvFriends.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFriends.setAdapter(new ContactAdapter(friends, getContext(), new TypefaceManager(getContext())));
        rvNewFriends.setLayoutManager(new LinearLayoutManager(getContext()));
        // A request opens to be accepted, rejected or its sender blocked.
        requestAdapter.setListener(position -> startActivity(
                AcceptRequestActivity.intent(getContext(), requests.get(position), true)));
        rvNewFriends.setAdapter(requestAdapter);
        // Pull-to-refresh reloads both lists, but only loadFriends stops the spinner, so it stops
        // before the request reply arrives.
        refresh.setOnRefreshListener(() -> {
            loadFriends();
            loadRequests();
        });
        // Requests are not loaded here because onResume follows view creation and loads them.
        loadFriends();
        return view;
    }

    /** Again on each return (an answered request) and each time the screen is shown again. */
    @Override
    public void onResume() {
        super.onResume();
        loadRequests();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) loadRequests();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the view fields, which is why loadRequests checks tvNewFriendCount
        // before touching views.
        unbinder.unbind();
        super.onDestroyView();
    }

    /** The friends kept by the last contact sync. */
    private void loadFriends() {
        // Cleared even when no user id is set, so that case shows an empty list.
        friends.clear();
        if (AppController.getInstance().getUserId_2() != null) {
            Gson gson = new Gson();
            for (Map<String, Object> friend : AppController.getInstance().getDbController()
                    .loadFriends(AppController.getInstance().getFriendsDocId())) {
                // Each stored map goes through a Gson tree into a Friend, so the map keys must
                // match Friend's serialized names, such as "_id" and "firstName".
                friends.add(gson.fromJson(gson.toJsonTree(friend), Friend.class));
            }
        }
        rvFriends.getAdapter().notifyDataSetChanged();
        // The spinner stops here for both the first load and a refresh.
        refresh.setRefreshing(false);
    }

    /** The friend requests received (friendStatusCode 1), under New friends, and their count. */
    private void loadRequests() {
        // The error callback does nothing, so after a failed call the previous requests and
        // counters stay on screen.
        JsonCall.run(service.getFriends(AppController.getInstance().getApiToken(), Constants.LANGUAGE), json -> {
            List<Friend> list = new Gson().fromJson(json.getJSONArray("data").toString(),
                    new TypeToken<List<Friend>>() {
                    }.getType());
            requests.clear();
            for (Friend friend : list) {
                // Only code 1 is kept: a friend with code 2 or a null code drops out, and null is
                // checked before unboxing.
                if (friend.getFriendStatusCode() != null && friend.getFriendStatusCode() == 1) requests.add(friend);
            }
            requestAdapter.notifyDataSetChanged();
            // The reply can arrive after the view is unbound; the list and adapter are already
            // updated, but the counters are skipped then.
            if (tvNewFriendCount == null) return;
            tvNewFriendCount.setText(String.valueOf(requests.size()));
            // tvNewFriends is shown only with no requests: a count of 0 shows it, and 2 hides it.
            tvNewFriends.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        }, (code, message) -> {
        });
    }

    void newFriends() {
        // Each call flips the section between visible and gone.
        llNewFriends.setVisibility(llNewFriends.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The contacts screen, where friends are synced and a chat is started. */
    void addFriend() {
        startActivity(new Intent(getContext(), ContactActivity.class));
    }

    void back() {
        // Does nothing when the fragment is not attached.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    void profile() {
        comingSoon();
    }

    void myStars() {
    }

    void starpage() {
        startActivity(new Intent(getContext(), StarActivity.class));
    }

    void topStars() {
        comingSoon();
    }

    void topActress() {
        comingSoon();
    }

    void topActors() {
        comingSoon();
    }

    /** The star pages are not in this app yet. */
    private void comingSoon() {
        startActivity(new Intent(getContext(), CommingsoonActivity.class));
    }
}
