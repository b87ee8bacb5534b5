/*
 * Shows the signed-in user's stories in a three-column grid. onCreateView inflates the profile-tab
 * layout and wires ProfileStoryAdap to posts. For another user's id it returns before any request.
 * Otherwise it builds a Retrofit service, calls getMyStories and parses the data object into a
 * StoryData. It copies that StoryData's posts into the list and keeps the StoryData itself for the
 * preview opened on a tap.
 */
package chat.hola.com.app.profileScreen.profile_story;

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

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The profile tab of the user's stories (ProfileStoryAdap): the signed-in user's own stories (the
 * story routes give no one else's); a tap plays them (PreviewActivity, as my stories opens it).
 */
public class ProfileStoryFrag extends Fragment implements ProfileStoryAdap.ClickListner {
    /**
     * The adapter reads this list by reference; it is cleared and refilled from stories so the
     * same instance stays bound.
     */
    private final List<StoryPost> posts = new ArrayList<>();
    /**
     * Null until the first successful answer. Taps need it, but they can only happen once posts
     * has rows, and those rows are filled from it.
     */
    private StoryData stories;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(R.string.no_stories);
        view.findViewById(R.id.btnCreatePost).setVisibility(View.GONE);
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        RecyclerView recycler = view.findViewById(R.id.recyclerProfileTab);
        ProfileStoryAdap adapter = new ProfileStoryAdap(getContext(), posts, this);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(adapter);
        String userId = getArguments() != null ? getArguments().getString("userId") : null;
        // No argument, or the signed-in user's own id, goes on to load. Any other id returns the
        // empty grid without calling the server.
        if (userId != null && !userId.equals(AppController.getInstance().getUserId_2())) return view;
        // No injector holds this tab: it builds its backend service as SessionApiCall does.
        new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(getContext()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class)
                .getMyStories(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 status or a destroyed view ends the callback, leaving the grid and
                    // the empty state as inflated.
                    if (response.code() != 200 || getView() == null) return;
                    // Here data is an object, not an array, so it parses as one StoryData that
                    // holds the post list.
                    stories = new Gson().fromJson(new JSONObject(response.body().string()).getJSONObject("data").toString(), StoryData.class);
                    posts.clear();
                    // A StoryData without posts leaves the list empty rather than failing, and the
                    // empty state then shows.
                    if (stories.getPosts() != null) posts.addAll(stories.getPosts());
                    adapter.notifyDataSetChanged();
                    view.findViewById(R.id.scroller).setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> { });
        return view;
    }

    @Override
    public void onStoryClick(int position) {
        // The position is not used: PreviewActivity gets the whole StoryData, plus own set to
        // true, whichever story was tapped.
        startActivity(new Intent(getContext(), PreviewActivity.class).putExtra("data", stories).putExtra("own", true));
    }
}
