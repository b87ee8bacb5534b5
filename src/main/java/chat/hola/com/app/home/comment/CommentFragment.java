/*
 * Shows the comments of one post and lets the user add one, as the view side of
 * CommentFragmentContract. The post id and comment count travel in the arguments Bundle and are
 * read back in onCreateView, which also attaches the presenter and requests the first page;
 * pull-to-refresh and reload() repeat that first-page request. The injected comments list is the
 * one the adapter holds, so showComments and commentAdded change it in place and then notify the
 * adapter. onDestroyView detaches the presenter before unbinding, so replies that arrive later
 * find no view.
 */
package chat.hola.com.app.home.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.hastag.AutoCompleteTextView;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.models.PostObserver;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * A post's comments, opened over the feeds with the post's id and comment count: the list (pull
 * to refresh) and a box to add one; an empty comment is not sent.
 */
public class CommentFragment extends DaggerFragment implements CommentFragmentContract.View {
    /**
     * Page size for every request; each request shown passes skip 0, so only the first 20 comments
     * are fetched.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    TypefaceManager typefaceManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    CommentFragmentPresenter commentPresenter;
    @Inject
    CommentFragmentAdapter adapter;
    @Inject
    List<Comment> comments;
    @Inject
    PostObserver postObserver;
    @Inject
    BlockDialog dialog;

    AppBarLayout appBarLayout;
    AutoCompleteTextView etComment;
    ImageButton ibSend;
    ImageView ivUserProfilePic;
    InternetErrorView llNetworkError;
    RecyclerView rvCommentList;
    SwipeRefreshLayout swipeRefresh;

    private String postId;
    private int commentCount;
    private Unbinder unbinder;

    /**
     * No-argument constructor for injection and for the system when it re-creates the fragment;
     * the arguments then come from the saved Bundle.
     */
    @Inject
    public CommentFragment() {
    }

    /**
     * Arguments go into a Bundle rather than into fields, so they survive the fragment being
     * re-created.
     */
    public CommentFragment(String postId, int commentCount) {
        Bundle args = new Bundle();
        args.putString("postId", postId);
        args.putInt("commentCount", commentCount);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments, postId stays null and commentCount stays 0.
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
            commentCount = getArguments().getInt("commentCount");
        }
        commentPresenter.attachView(this);
        rvCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCommentList.setAdapter(adapter);
        Glide.with(this).load(sessionManager.getUserProfilePic()).into(ivUserProfilePic);
        swipeRefresh.setOnRefreshListener(() -> commentPresenter.getComments(postId, 0, PAGE_SIZE));
        commentPresenter.getComments(postId, 0, PAGE_SIZE);
        return view;
    }

    @Override
    public void onDestroyView() {
        commentPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /** The send button: a blank comment is refused. */
    void send() {
        String comment = etComment.getText().toString().trim();
        // Trimming first means input made only of whitespace counts as empty and is not sent.
        if (comment.isEmpty()) return;
        commentPresenter.addComment(postId, comment);
    }

    @Override
    public void showComments(List<Comment> data, boolean refresh) {
        // skip == 0 in the presenter means refresh, so the list is replaced; any other page is
        // appended. A null page only triggers the redraw.
        if (refresh) comments.clear();
        if (data != null) comments.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentAdded(Comment comment) {
        // The author fields are not read from the server reply; the new comment takes the current
        // user's picture and name from the session.
        comment.setProfilePic(sessionManager.getUserProfilePic());
        comment.setCommentedBy(sessionManager.getUserName());
        // Inserted at index 0 so the new comment shows at the top of the list.
        comments.add(0, comment);
        adapter.notifyDataSetChanged();
        etComment.setText("");
        commentCount++;
        // After each added comment, postObserver is signalled with true.
        postObserver.postData(true);
    }

    @Override
    public void showProgress(boolean show) {
        // Null-checked because a reply can arrive after the views are unbound.
        if (swipeRefresh != null) swipeRefresh.setRefreshing(show);
    }

    @Override
    public void showMessage(String message, int messageId) {
        // A message from the server wins; otherwise the string resource messageId is shown.
        if (getContext() != null)
            Toast.makeText(getContext(), message != null ? message : getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
        llNetworkError.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void userBlocked() {
        dialog.show();
    }

    @Override
    public void reload() {
        commentPresenter.getComments(postId, 0, PAGE_SIZE);
    }
}
