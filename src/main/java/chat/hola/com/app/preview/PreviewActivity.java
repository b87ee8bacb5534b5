package chat.hola.com.app.preview;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dagger.android.support.DaggerAppCompatActivity;

import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.home.stories.model.StoryPost;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;
import com.rahuljanagouda.statusstories.StoryStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Plays one user's stories (the StoryData in the "data" extra) one after another: an image or a
 * video with the user's picture, name and the story's time. Tapping the left side goes back a
 * story, the right side skips to the next one; after the last story the screen closes. A text
 * status shows its text on its colour. Each story shown is marked seen; on the user's own stories
 * ("own" extra) the view count opens who saw it (ViewerFragment).
 */
public class PreviewActivity extends DaggerAppCompatActivity implements PreviewContract.View {
    @Inject
    PreviewPresenter presenter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.tVAddCaption)
    TextView tVAddCaption;
    @BindView(R.id.tV_viewCount)
    TextView tV_viewCount;
    @BindView(R.id.rL_viewCount)
    View rL_viewCount;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rV_viewerList)
    RecyclerView rV_viewerList;
    @BindView(R.id.storiesStatus)
    StoryStatusView storyStatusView;
    @BindView(R.id.actions)
    LinearLayout actions;
    @BindView(R.id.tV_status)
    TextView tV_status;
    @BindView(R.id.rL_main)
    RelativeLayout rL_main;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.iV_eye)
    ImageView iV_eye;
    @BindView(R.id.rLStoryDetail)
    RelativeLayout rLStoryDetail;
    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.iVBack)
    ImageView iVBack;

    private List<StoryPost> posts = new ArrayList<>();
    private int current = 0;
    private boolean own;
    private ViewerFragment viewerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        StoryData data = (StoryData) getIntent().getSerializableExtra("data");
        if (data == null || data.getPosts() == null || data.getPosts().isEmpty()) {
            finish();
            return;
        }
        posts = data.getPosts();
        own = getIntent().getBooleanExtra("own", false);
        rL_viewCount.setVisibility(own ? View.VISIBLE : View.GONE);
        rL_viewCount.setOnClickListener(v -> showViewers());
        tvUserName.setText(data.getUserName());
        Glide.with(this).load(data.getProfilePic()).circleCrop().into(ivProfilePic);
        show();
    }

    /**
     * Shows the current story: type 0 is an image, any other a video.
     */
    private void show() {
        StoryPost post = posts.get(current);
        tvTime.setText(TimeAgo.getTimeAgo(post.getTimestamp()));
        tV_viewCount.setText(String.valueOf(post.getViewCount()));
        if (!own && post.getStoryId() != null) presenter.viewStory(post.getStoryId());
        tV_status.setVisibility(post.getText() != null ? View.VISIBLE : View.GONE);
        if (post.getText() != null) {
            // A text status: its words on its colour, no picture.
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            tV_status.setText(post.getText());
            if (post.getBackgroundColor() != null) rL_main.setBackgroundColor(Color.parseColor(post.getBackgroundColor()));
        } else if (post.getType() == 0) {
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            Glide.with(this).load(post.getUrlPath()).into(image);
        } else {
            image.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(post.getUrlPath()));
            videoView.start();
        }
    }

    /** Who saw the shown story, a page at a time. */
    void showViewers() {
        StoryPost post = posts.get(current);
        if (post.getStoryId() == null) return;
        viewerFragment = new ViewerFragment();
        viewerFragment.show(getSupportFragmentManager(), "viewers");
        presenter.getViewerList(post.getStoryId(), 0, PreviewPresenter.PAGE_SIZE);
    }

    /** The viewers' list scrolled (ViewerFragment): near its end, the shown story's next page. */
    void viewerListScroll(int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        presenter.viewerListScroll(posts.get(current).getStoryId(), visibleItemCount, totalItemCount, firstVisibleItemPosition);
    }

    @Override
    public void updateViewerList(String key, List<Viewer> data, boolean hasMore) {
        if (viewerFragment != null) viewerFragment.addViewers(data, viewerFragment.getViewerCount() == 0);
    }

    @Override
    public void showMessage(String message, int messageId) {
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
    }

    @OnClick(R.id.iVBack)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.reverse)
    public void reverseStory() {
        if (current > 0) {
            current--;
            show();
        }
    }

    @OnClick(R.id.skip)
    public void skipStory() {
        if (current < posts.size() - 1) {
            current++;
            show();
        } else {
            finish();
        }
    }
}
