/*
 * Shows the signed-in user's card, a vertical list of stars and a horizontal strip of new stars,
 * all from the same stars endpoint with a list key. load() records the key in category and fills
 * the main list, so pull-to-refresh repeats the last chosen list. newFriends() fills the strip
 * with the key "new". Each list is shared by reference with its adapter: call() clears it, refills
 * it in place and then notifies that adapter. Every request joins one CompositeDisposable, which
 * is cleared on destroy so late replies are not delivered.
 */
package chat.hola.com.app.stars;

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

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.send_star_packet.SendStarPacketActivity;
import chat.hola.com.app.star_configuration.StarConfigurationActivity;

import com.lanrato.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The stars: my own card on top (my star profile), then the stars of a list (all, the top 10, the
 * top 50 actors or actresses, or the newest), each opening a star packet to it; pull to refresh.
 */
public class StarActivity extends DaggerAppCompatActivity {
    RecyclerView rvFriends, rvNewFriends;
    TextView tvTitle, tvNewFriends, tvGroupChat, tvStarPage, tvNewFriendsTitle, etSearch, tvNewFriendCount,
            tvTop10Stars, tvTop50Actors, tvTop50Actress, tvName, tvUserName;
    ImageButton ibAddFriend, ibBack;
    SwipeRefreshLayout refresh;
    RelativeLayout rlNoNewFriends;
    LinearLayout llNewFriends, llFriend, llStar;
    ImageView ivProfilePic;

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    private Unbinder unbinder;
    /**
     * The main adapter holds this very list, so its contents change in place and the adapter is
     * notified afterwards.
     */
    private final List<JSONObject> stars = new ArrayList<>();
    private final List<JSONObject> newStars = new ArrayList<>();
    /**
     * Key of the list last loaded into the main list, where null means all stars; refresh reloads
     * this key.
     */
    private String category;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.coins_stars);
        tvName.setText(sessionManager.getUserName());
        // The handle is the same user name with an "@" in front, so "ana" shows as "@ana".
        tvUserName.setText("@" + sessionManager.getUserName());
        rvFriends.setLayoutManager(new LinearLayoutManager(this));
        rvFriends.setAdapter(new StarAdapter(stars));
        rvNewFriends.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvNewFriends.setAdapter(new StarAdapter(newStars));
        // category is read when the user pulls, not when the listener is registered, so refresh
        // follows later list choices.
        refresh.setOnRefreshListener(() -> load(category));
        // The main list and the strip load in parallel; neither waits for the other.
        load(null);
        newFriends();
    }

    /** The stars of a list (null for all), into the main list. */
    void load(String list) {
        category = list;
        // The spinner is shown before the request, and only call()'s callbacks hide it.
        refresh.setRefreshing(true);
        call(list, stars, rvFriends);
    }

    private void call(String list, List<JSONObject> into, RecyclerView view) {
        disposables.add(service.stars(AppController.getInstance().getApiToken(), Constants.LANGUAGE, list)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        refresh.setRefreshing(false);
                        // The list is cleared before parsing, so a non-200 reply or a malformed
                        // body leaves it empty rather than stale.
                        into.clear();
                        try {
                            if (response.code() == 200) {
                                // Expects a JSON object with a "data" array, so
                                // {"data":[{...},{...}]} adds two stars. A null body or a missing
                                // key throws and is caught below.
                                JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) into.add(data.getJSONObject(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after every reply, including failed ones, so a list that was just
                        // cleared is shown as empty.
                        view.getAdapter().notifyDataSetChanged();
                        // Identity check: only the strip's list updates the count and the empty
                        // placeholder. For example, zero new stars shows "0" with the placeholder
                        // visible.
                        if (into == newStars) {
                            tvNewFriendCount.setText(String.valueOf(newStars.size()));
                            rlNoNewFriends.setVisibility(newStars.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the list keeps its previous contents; only the spinner
                        // stops.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void newFriends() {
        call("new", newStars, rvNewFriends);
    }

    public void addFriend() {
        // Reloads all stars, exactly as myStars() does.
        load(null);
    }

    /** My card: a star sets up its star profile, anyone else asks to become one. */
    public void profile() {
        startActivity(new Intent(this, sessionManager.isStar() ? StarConfigurationActivity.class
                : RequestStarProfileActivity.class));
    }

    public void myStars() {
        load(null);
    }

    public void topStars() {
        // The keys sent as list are "top10", "actresses", "actors", "new", or null for all; the
        // server chooses what each returns.
        load("top10");
    }

    public void topActress() {
        load("actresses");
    }

    public void topActors() {
        load("actors");
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposed before unbinding, so pending replies cannot reach the views.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    /** A star: name and category. */
    static class StarAdapter extends RecyclerView.Adapter<StarAdapter.ViewHolder> {
        /**
         * Holds the activity's list itself, not a copy, so its size and items follow every refill.
         */
        private final List<JSONObject> list;

        StarAdapter(List<JSONObject> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The star is captured by the click listener below. It sends the star's "userId" and
            // passes the star's "name" as the "userName" extra.
            JSONObject star = list.get(position);
            // optString returns an empty string for a missing key, so an incomplete entry binds as
            // blank instead of throwing.
            holder.tvName.setText(star.optString("name"));
            holder.tvCategory.setText(star.optString("category"));
            // A star: send it a packet of coins.
            holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), SendStarPacketActivity.class)
                            .putExtra("userId", star.optString("userId")).putExtra("userName", star.optString("name"))));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvCategory;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Views are looked up once per holder and reused on every bind.
                tvName = itemView.findViewById(R.id.tvName);
                tvCategory = itemView.findViewById(R.id.tvCategory);
            }
        }
    }
}
