/*
 * Shows one post inside SocialDetailActivity and relays the user's like, follow and comment taps.
 * newInstance stores the post as JSON in the arguments. onCreateView reads it back into data,
 * builds a PostPresenter on the activity's service and fills the views in bind. Checkbox changes
 * go to the presenter, and its replies come back through liked, followed, deleted and showMessage.
 * liked also reports the change to SocialDetailActivity, and comment hands the post to it.
 */
package chat.hola.com.app.socialDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanrato.app.R;

/**
 * One post shown full size over the post detail: its media, author, title and counts; the like
 * and follow boxes and the comment button act on it through PostPresenter.
 */
public class PostFragment extends Fragment {
    ImageView ivMedia;
    TextView tvUserName;
    TextView tvTitle;
    TextView tvLocation;
    TextView tvCategory;
    TextView tvChannel;
    ImageView ivProfilePic;
    CheckBox ivLike;
    ImageView ivComment;
    TextView tvLikeCount;
    TextView tvCommentCount;
    TextView tvViewCount;
    RelativeLayout rlItem;
    RelativeLayout flMediaContainer;
    ImageButton ibReplay;
    TextureView video;
    View vBgLike;
    ImageView ivLikeIt;
    RelativeLayout videoContainer;
    CheckBox ibPlay;
    TextView tvMusic;
    LinearLayout llMusic;
    TextView tvDivide;
    CheckBox cbFollow;
    ProgressBar progressBar;

    /**
     * Rebuilt from the arguments in each onCreateView, so changes made by liked and followed last
     * only until the view is created again.
     */
    Data data;
    /**
     * A new presenter per view creation, sharing the service held by SocialDetailActivity's
     * mPresenter.
     */
    PostPresenter presenter;
    private Unbinder unbinder;
    /** Set while the boxes are set from the post, so that no request is sent. */
    private boolean binding;

    /** The post travels as JSON in the arguments. */
    public static PostFragment newInstance(Data data) {
        PostFragment fragment = new PostFragment();
        Bundle args = new Bundle();
        // Stored as a Gson string so the post survives in the arguments when the fragment is
        // recreated; onCreateView parses it back.
        args.putString("data", new Gson().toJson(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);
        unbinder = ButterKnife.bind(this, view);
        data = new Gson().fromJson(getArguments().getString("data"), Data.class);
        // getActivity() is cast to SocialDetailActivity, so this fragment only works hosted there;
        // comment and liked make the same cast.
        presenter = new PostPresenter(this, ((SocialDetailActivity) getActivity()).mPresenter.service);
        bind();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Breaks the presenter's link to this fragment before the views it writes to are unbound.
        presenter.view = null;
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    private void bind() {
        // Raised around the whole fill because setChecked on ivLike and cbFollow fires
        // onCheckedChanged and onFOllowChanged when the state changes.
        binding = true;
        tvUserName.setText(data.getUsername());
        tvTitle.setText(data.getTitle());
        tvLocation.setText(data.getPlace());
        ivLike.setChecked(data.isLiked());
        // Only status 1 shows the box checked; any other value leaves it unchecked.
        cbFollow.setChecked(data.getFollowStatus() == 1);
        // Hidden on the user's own posts; a null userId counts as someone else's post, so the box
        // shows.
        cbFollow.setVisibility(data.getUserId() != null && data.getUserId().equals(AppController.getInstance().getUserId_2())
                ? View.GONE : View.VISIBLE);
        tvLikeCount.setText(String.valueOf(data.getLikesCount()));
        tvCommentCount.setText(String.valueOf(data.getCommentCount()));
        tvViewCount.setText(String.valueOf(data.getDistinctViews()));
        // Media type 0 loads imageUrl1; any other type loads thumbnailUrl1 instead.
        Glide.with(this).load(data.getMediaType1() == 0 ? data.getImageUrl1() : data.getThumbnailUrl1()).into(ivMedia);
        Glide.with(this).load(data.getProfilepic()).placeholder(R.drawable.profile_one).circleCrop().into(ivProfilePic);
        binding = false;
    }

    // clicks (PostFragment_ViewBinding)

    void profile() {
        startActivity(new Intent(getContext(), ProfileActivity.class).putExtra("userId", data.getUserId()));
    }

    void tvLocation() {
        // Opens the posts for this place with type "location", the same screen OtherSearchFrag
        // opens with type "hashtag".
        startActivity(new Intent(getContext(), TrendingDetail.class).putExtra("type", "location").putExtra("name", data.getPlace()));
    }

    void tvCategory() {
    }

    void channel() {
    }

    void music() {
    }

    void comment() {
        ((SocialDetailActivity) getActivity()).openComments(data);
    }

    void onCheckedChanged(CheckBox checkBox, boolean checked) {
        if (binding) return;
        // Only a change the user makes gets here, because bind, liked and followed raise binding
        // around their own setChecked calls.
        if (checked) presenter.like(data.getPostId());
        else presenter.unlike(data.getPostId());
    }

    void onFOllowChanged(CheckBox checkBox, boolean checked) {
        if (binding) return;
        if (checked) presenter.follow(data.getUserId());
        else presenter.unfollow(data.getUserId());
    }

    // replies (PostPresenter)

    void liked(boolean liked, boolean error) {
        if (error) {
            binding = true;
            // liked is the state that was asked for (on success it is stored as is), so !liked
            // puts the box back; the flag stops that change from sending another request.
            ivLike.setChecked(!liked);
            binding = false;
            return;
        }
        data.setLiked(liked);
        // The count is adjusted locally rather than fetched: 10 likes becomes 11 after a like and
        // 9 after an unlike.
        data.setLikesCount(data.getLikesCount() + (liked ? 1 : -1));
        tvLikeCount.setText(String.valueOf(data.getLikesCount()));
        ((SocialDetailActivity) getActivity()).liked(liked, false, data.getPostId());
    }

    void followed(boolean following) {
        // 1 for following, 0 otherwise, the same values bind tests.
        data.setFollowStatus(following ? 1 : 0);
        // Keeps this setChecked from calling onFOllowChanged and sending another follow or
        // unfollow.
        binding = true;
        cbFollow.setChecked(following);
        binding = false;
    }

    void deleted() {
        // A deleted post closes the whole detail activity, not just this fragment.
        getActivity().finish();
    }

    void showMessage(String message, int messageId) {
        // Skipped once the fragment is detached, since the toast needs a context; a null message
        // falls back to the string resource messageId.
        if (getContext() == null) return;
        Toast.makeText(getContext(), message != null ? message : getString(messageId), Toast.LENGTH_SHORT).show();
    }
}
