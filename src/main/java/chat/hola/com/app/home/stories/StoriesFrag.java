/*
 * Loads the stories once, when the view is created. The response's "data" object supplies myStory,
 * which can be absent, and the "stories" list, which StoriesAdapter holds by reference. Whether
 * myStory has any posts decides the header text, the tap-to-add hint and the option icon. Tapping
 * one's own story plays it, or opens the camera through LandingActivity when there is none. The
 * option lists, in a dialog, the usernames of those who viewed the last post.
 */
package chat.hola.com.app.home.stories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.stories.model.StoriesAdapter;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.preview.PreviewActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stories: one's own (tap to watch it, its option shows who viewed it) and the recent stories of
 * others.
 */
public class StoriesFrag extends Fragment {
    ImageView addMyStoryIv;
    ImageView iV_storyOption;
    AppCompatImageView ivAdd;
    LinearLayout llEmpty;
    InternetErrorView llNetworkError;
    TextView myStoryTv;
    RecyclerView recentStoriesRv;
    TextView tapToAddStoryTv;
    TextView tvEmptyMsg;
    TextView tvEmptyTitle;

    HowdooService service;
    /**
     * Null when the response has no myStory or it is JSON null.
     */
    StoryData myStory;
    final List<StoryData> stories = new ArrayList<>();
    StoriesAdapter adapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stories, container, false);
        unbinder = ButterKnife.bind(this, view);
        // No injector holds this screen: it builds its backend service as SessionApiCall does.
        service = new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(getContext()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class);
        adapter = new StoriesAdapter(getContext(), stories, new TypefaceManager(getContext()));
        recentStoriesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        recentStoriesRv.setAdapter(adapter);
        // Fetched only here; this screen has no refresh.
        getStories();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    void getStories() {
        service.getStories(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 response or a destroyed view leaves everything as it was.
                    if (response.code() != 200 || unbinder == null) return;
                    JsonObject data = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
                    // Both a missing key and a JSON null yield no own story.
                    myStory = data.has("myStory") && !data.get("myStory").isJsonNull()
                            ? new Gson().fromJson(data.get("myStory"), StoryData.class) : null;
                    List<StoryData> recent = new Gson().fromJson(data.get("stories"), new TypeToken<List<StoryData>>() {
                    }.getType());
                    // The list is replaced in place because the adapter reads this same object.
                    stories.clear();
                    stories.addAll(recent);
                    adapter.notifyDataSetChanged();
                    // A story with zero posts counts as none. For example, an empty posts list
                    // shows no_stories and the tap hint, and hides the option icon.
                    boolean mine = myStory != null && myStory.getPosts() != null && !myStory.getPosts().isEmpty();
                    myStoryTv.setText(mine ? R.string.home_my_story : R.string.no_stories);
                    tapToAddStoryTv.setVisibility(mine ? View.GONE : View.VISIBLE);
                    iV_storyOption.setVisibility(mine ? View.VISIBLE : View.GONE);
                    // The empty state depends only on other users' stories, not on one's own.
                    llEmpty.setVisibility(stories.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    // On failure the error view appears and any stories already listed stay.
                    if (unbinder != null) llNetworkError.setVisibility(View.VISIBLE);
                });
    }

    // clicks (StoriesFrag_ViewBinding)

    /** One's own story, played. */
    void seeStory() {
        // With no posts of one's own, the tap opens the camera instead of playing.
        if (myStory == null || myStory.getPosts() == null || myStory.getPosts().isEmpty()) {
            addStories();
            return;
        }
        startActivity(new Intent(getContext(), PreviewActivity.class).putExtra("data", myStory).putExtra("own", true));
    }

    /** Who viewed one's latest story. */
    void storyOption() {
        if (myStory == null || myStory.getPosts() == null || myStory.getPosts().isEmpty()) return;
        // The viewers are asked for the last element of the posts list.
        String storyId = myStory.getPosts().get(myStory.getPosts().size() - 1).getId();
        service.getStoryViewers(AppController.getInstance().getApiToken(), Constants.LANGUAGE, storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The dialog needs a context, so the result is dropped once the fragment is
                    // detached.
                    if (response.code() != 200 || getContext() == null) return;
                    JsonObject object = new Gson().fromJson(response.body().string(), JsonObject.class);
                    List<Viewer> viewers = new Gson().fromJson(object.get("data"), new TypeToken<List<Viewer>>() {
                    }.getType());
                    // The names keep the response's order; an empty list opens a dialog with no
                    // rows.
                    String[] names = new String[viewers.size()];
                    for (int i = 0; i < names.length; i++) names[i] = viewers.get(i).getUserName();
                    // The rows have no click listener, so tapping a name does nothing.
                    new AlertDialog.Builder(getContext()).setItems(names, null).show();
                }, e -> e.printStackTrace());
    }

    void addStories() {
        // The camera opens only when the host is LandingActivity; in any other host the tap does
        // nothing.
        if (getActivity() instanceof LandingActivity) ((LandingActivity) getActivity()).cameraClick();
    }

    void postStatus() {
        addStories();
    }
}
