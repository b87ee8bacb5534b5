/*
 * Loads the user's activity feed into a RecyclerView and writes request counts into the subtitles
 * of two request rows. onCreateView binds the views, points pull-to-refresh and the network-error
 * retry at load(), and calls load() once. load() starts three independent JsonCall requests, and
 * their callbacks write straight into the bound views. Each callback first checks unbinder, which
 * onDestroyView sets to null, so a reply that arrives after the view is gone touches nothing. The
 * injected activities list is handed to the adapter, so it is cleared and refilled in place and
 * never replaced.
 */
package chat.hola.com.app.home.activity.youTab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.friends.JsonCall;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity;
import chat.hola.com.app.home.activity.youTab.model.Data;
import chat.hola.com.app.models.InternetErrorView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;

/**
 * The You tab: what others did on the user's posts and to the user, under the two request rows
 * (subscription requests to the user's channels, follow requests with their count).
 */
public class YouFrag extends Fragment {
    @Inject
    HowdooService service;
    @Inject
    YouAdapter youAdapter;
    /**
     * Injected list that load() fills; the same instance is passed to youAdapter.setData after
     * every successful load.
     */
    @Inject
    ArrayList<Data> activities;

    RecyclerView recyclerYou;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout rlError, rlFollowRequest, rlRequest, devider;
    TextView tvError, tvEmptyTitle, tvEmptyMsg, tvSubscriptionRequestTitle, tvSubscriptionRequestSubtitle,
            tvFollowRequestTitle, tvFollowRequestSubtitle, followCount;
    Button btnTryAgain;
    LinearLayout llEmpty;
    ImageView ivChannelImage, ivUserImage;
    InternetErrorView llNetworkError;

    /**
     * Non-null only between onCreateView and onDestroyView, so the load callbacks use it as the
     * flag that the view still exists.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the @Inject fields are already set when
        // onCreateView later reads service, youAdapter and activities.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_you, container, false);
        // The returned Unbinder is kept both to release the binding later and as the liveness flag
        // that load() checks.
        unbinder = ButterKnife.bind(this, view);
        recyclerYou.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerYou.setAdapter(youAdapter);
        // Pull-to-refresh and the error view's retry both rerun the whole of load(), so all three
        // requests are sent again.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        llNetworkError.setErrorListner(this::load);
        tvSubscriptionRequestTitle.setText(R.string.channel_requests);
        tvFollowRequestTitle.setText(R.string.friend_requests);
        load();
        return view;
    }

    void load() {
        String token = AppController.getInstance().getApiToken();
        // Requests activities of type "you"; a success hides both error views before parsing.
        JsonCall.run(service.getActivities(token, Constants.LANGUAGE, "you"), json -> {
            if (unbinder == null) return;
            // Stops the spinner whether this load came from a pull or from the first call in
            // onCreateView.
            swipeRefreshLayout.setRefreshing(false);
            rlError.setVisibility(View.GONE);
            llNetworkError.setVisibility(View.GONE);
            // Passing the org.json array's string form lets Gson build the typed List<Data>
            // through the TypeToken.
            List<Data> list = new Gson().fromJson(json.getJSONArray("data").toString(),
                    new TypeToken<List<Data>>() {
                    }.getType());
            // The list is cleared and refilled rather than reassigned, so the injected instance
            // stays the same; a reply with an empty array leaves it empty and shows llEmpty.
            activities.clear();
            activities.addAll(list);
            youAdapter.setData(activities);
            llEmpty.setVisibility(activities.isEmpty() ? View.VISIBLE : View.GONE);
        }, (code, message) -> {
            // On failure the previous rows stay as they are, and the server's message is shown in
            // rlError.
            if (unbinder == null) return;
            swipeRefreshLayout.setRefreshing(false);
            rlError.setVisibility(View.VISIBLE);
            tvError.setText(message);
        });
        // The subscription-request count is the length of "data": three entries give a count of 3
        // and the plural string for 3. Failures are ignored, so the subtitle keeps its old text.
        JsonCall.run(service.getChannelRequests(token, Constants.LANGUAGE), json -> {
            if (unbinder == null) return;
            int count = json.getJSONArray("data").length();
            tvSubscriptionRequestSubtitle.setText(getResources().getQuantityString(R.plurals.requests, count, count));
        }, (code, message) -> {
        });
        JsonCall.run(service.getFriends(token, Constants.LANGUAGE), json -> {
            if (unbinder == null) return;
            // Counts only entries whose friendStatusCode is 1; optInt gives 0 when the field is
            // missing, so such entries are skipped. For example, codes [1, 2, 1] give 2, shown
            // both in followCount and in the subtitle.
            int count = 0;
            for (int i = 0; i < json.getJSONArray("data").length(); i++) {
                if (json.getJSONArray("data").getJSONObject(i).optInt("friendStatusCode") == 1) count++;
            }
            followCount.setText(String.valueOf(count));
            tvFollowRequestSubtitle.setText(getResources().getQuantityString(R.plurals.requests, count, count));
        }, (code, message) -> {
        });
    }

    /**
     * Reruns all three requests of load().
     */
    public void tryAgain() {
        load();
    }

    /**
     * Opens the list of pending channel subscription requests.
     */
    public void reqSubChannels() {
        startActivity(new Intent(getContext(), ChannelRequestersActivity.class));
    }

    /** Follow (friend) requests are answered from the friends list. */
    public void reqFollow() {
        startActivity(new Intent(getContext(), FriendsActivity.class));
    }

    @Override
    public void onDestroyView() {
        // unbinder is nulled after unbinding so that any callback still in flight returns early.
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
}
