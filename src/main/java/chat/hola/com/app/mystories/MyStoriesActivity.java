/*
 * Lists the signed-in user's stories from getMyStories. It keeps the whole StoryData for the
 * preview and a flat posts list for the adapter. A delete, or an OK result from
 * PostStatusActivity, triggers a full reload instead of an edit of the list in place. Requests run
 * on the io scheduler and report on the main thread. Every subscription goes into one
 * CompositeDisposable, which is cleared when the screen is destroyed.
 */
package chat.hola.com.app.mystories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.preview.PreviewActivity;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * The signed-in user's stories: each with its time and view count, opened in PreviewActivity
 * (which lists who saw it) or deleted; the add button posts a text status.
 */
public class MyStoriesActivity extends DaggerAppCompatActivity {
    /**
     * Request code that lets onActivityResult recognise the result of PostStatusActivity.
     */
    private static final int ADD = 91;

    @Inject
    HowdooService service;

    RecyclerView rV_myStories;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The last parsed answer; null until the first load succeeds, which keeps open from starting
     * the preview early.
     */
    private StoryData stories;
    /**
     * The adapter's backing list: one instance, refilled in place, so the adapter never needs
     * replacing.
     */
    private final List<StoryPost> posts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stories);
        unbinder = ButterKnife.bind(this);
        rV_myStories.setLayoutManager(new LinearLayoutManager(this));
        rV_myStories.setAdapter(new Adapter());
        load();
    }

    void load() {
        disposables.add(service.getMyStories(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any other status is dropped silently, and the current list stays on screen.
                    if (response.code() != 200) return;
                    // The body can be read only once. Its data object is turned back into text and
                    // mapped onto StoryData by Gson. A parse failure thrown here reaches the error
                    // handler below and shows the same no-internet toast.
                    stories = new Gson().fromJson(new JSONObject(response.body().string()).getJSONObject("data").toString(), StoryData.class);
                    posts.clear();
                    // A null posts list in the answer leaves the screen empty rather than failing.
                    if (stories.getPosts() != null) posts.addAll(stories.getPosts());
                    rV_myStories.getAdapter().notifyDataSetChanged();
                }, e -> Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show()));
    }

    void delete(StoryPost post) {
        disposables.add(service.deleteStory(AppController.getInstance().getApiToken(), Constants.LANGUAGE, post.getStoryId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the whole list is fetched again, so rows, view counts and the
                    // preview data stay in step with the server.
                    if (response.code() == 200) load();
                }, e -> Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show()));
    }

    void open() {
        // Ignores which row was tapped: the preview gets every story, with own set to true.
        // Nothing opens before a load has succeeded or while the list is empty.
        if (stories != null && !posts.isEmpty())
            startActivity(new Intent(this, PreviewActivity.class).putExtra("data", stories).putExtra("own", true));
    }

    public void addStories() {
        startActivityForResult(new Intent(this, PostStatusActivity.class), ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD && resultCode == RESULT_OK) load();
    }

    public void BackButton() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests first keeps a late answer from touching the views that unbind
        // releases next.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    /** The stories, newest last: what each is, when, and how many saw it. */
    class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_story, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StoryPost post = posts.get(position);
            // A story without text is labelled by its type: 0 reads as photo, and any other value
            // reads as video.
            holder.tvStory.setText(post.getText() != null ? post.getText()
                    : getString(post.getType() == 0 ? R.string.profile_story_photo : R.string.profile_story_video));
            holder.tvTime.setText(TimeAgo.getTimeAgo(post.getTimestamp()));
            // The count both picks the plural form and fills it in, e.g. a count of 1 picks the
            // singular wording and shows 1.
            holder.tvViews.setText(getResources().getQuantityString(R.plurals.profile_story_views, post.getViewCount(), post.getViewCount()));
            holder.btnDelete.setOnClickListener(v -> delete(post));
            holder.itemView.setOnClickListener(v -> open());
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvStory;
            final TextView tvTime;
            final TextView tvViews;
            final Button btnDelete;

            Holder(View itemView) {
                super(itemView);
                tvStory = itemView.findViewById(R.id.tvStory);
                tvTime = itemView.findViewById(R.id.tvStoryTime);
                tvViews = itemView.findViewById(R.id.tvStoryViews);
                btnDelete = itemView.findViewById(R.id.btnDeleteStory);
            }
        }
    }
}
