package chat.hola.com.app.home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.home.social.model.ClickListner;
import chat.hola.com.app.home.social.model.SocialAdapter;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;
import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The Following feed under the Home tab of LandingActivity: pages of the followed users' posts from the
 * backend in a card list, pull to refresh, the next page near the end; a card opens the post in
 * SocialDetailActivity, its send button hands the media to LandingActivity's share path.
 */
public class HomeFragment extends DaggerFragment implements HomeContract.View, ClickListner {
    @Inject
    BlockDialog dialog;
    @Inject
    HomePresenter mPresenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    AlertDialog.Builder reportDialog;
    @Inject
    ArrayAdapter<String> arrayAdapter;
    @Inject
    List<Data> dataList;
    @Inject
    SuggestUserAdapter suggestUserAdapter;

    RecyclerView rvList;
    View overlay;
    AppCompatImageView cover;
    public TextView tvCoinBalance;
    View sheetCollection;
    TextView cTitle;
    ImageView iV_newCollection;
    ImageView cBack;
    RecyclerView rV_collections;
    LinearLayout ll_newCollection;
    ImageView iV_cImage;
    EditText et_cName;
    TextView tV_cAction;
    View blurView;
    RelativeLayout rlSave;
    TextView tvSaveTo;
    TextView tvSavedView;
    RecyclerView rvSuggestUser;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout llEmpty;

    SocialAdapter adapter;
    private Unbinder unbinder;
    private int lastPosition;
    /** The post that the collection sheet saves. */
    private int savePosition = -1;

    @Inject
    public HomeFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        adapter = new SocialAdapter(getContext(), dataList, typefaceManager);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mPresenter.callApiOnScroll(layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.getChildCount(), layoutManager.getItemCount());
            }
        });
        rvSuggestUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSuggestUser.setAdapter(suggestUserAdapter);
        swipeRefresh.setOnRefreshListener(this::refresh);
        changeVisibilityOfViews();
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /** Pull to refresh: the first page anew. */
    void refresh() {
        mPresenter.isLastPage = false;
        mPresenter.getPosts(0, true);
    }

    /**
     * The feeds run full screen under the activity's action bar, with the Following / For You /
     * Exclusive tabs shown.
     */
    public void changeVisibilityOfViews() {
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.fullScreenFrame();
        activity.linearPostTabs.setVisibility(View.VISIBLE);
        activity.ivProfilePic.setVisibility(View.VISIBLE);
        activity.iV_plus.setVisibility(View.GONE);
        activity.tvSearch.setVisibility(View.GONE);
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void resetMediaPlayer() {
    }

    /** The tab shown again: the feeds share the screen's post list, so this one reloads it. */
    public void resetPlayBackOnList() {
        if (rvList != null) refresh();
    }

    public void updateViewCountoServer() {
    }

    /** The guest token has come: the first page anew, if this feed is the one shown. */
    public void getGuestDataFirstTime() {
        if (rvList != null && !isHidden()) refresh();
    }

    // clicks of the layout (HomeFragment_ViewBinding)

    void createNewCollection() {
        ll_newCollection.setVisibility(View.VISIBLE);
        rV_collections.setVisibility(View.GONE);
        cBack.setVisibility(View.VISIBLE);
    }

    void backFromCreateCollection() {
        ll_newCollection.setVisibility(View.GONE);
        rV_collections.setVisibility(View.VISIBLE);
        cBack.setVisibility(View.GONE);
    }

    void collectionActionClick() {
        String name = et_cName.getText().toString().trim();
        if (name.isEmpty()) return;
        mPresenter.createCollection(name, "", "post");
    }

    void blurViewClick() {
        sheetCollection.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
    }

    void savedTo() {
        sheetCollection.setVisibility(View.VISIBLE);
        blurView.setVisibility(View.VISIBLE);
        mPresenter.getCollections();
    }

    void savedView() {
        rlSave.setVisibility(View.GONE);
    }

    void activity() {
        if (getActivity() instanceof LandingActivity) ((LandingActivity) getActivity()).activity();
    }

    void coin() {
        if (getActivity() instanceof LandingActivity) ((LandingActivity) getActivity()).coinWallet();
    }

    void findPeopleToFollow() {
        mPresenter.suggestUser();
    }

    void mainViewClick() {
        rlSave.setVisibility(View.GONE);
    }

    // the card list (SocialAdapter)

    @Override
    public void onUserClick(int position) {
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position < 0 || position >= dataList.size()) return;
        startActivity(new Intent(getContext(), SocialDetailActivity.class)
                .putExtra("postId", dataList.get(position).getPostId()));
    }

    /** The post's comments, over the feeds. */
    @Override
    public void onCommentClick(int position) {
        if (position < 0 || position >= dataList.size() || getActivity() == null) return;
        Data data = dataList.get(position);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CommentFragment(data.getPostId(), data.getCommentCount()))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onSendClick(int position) {
        if (position < 0 || position >= dataList.size() || !(getActivity() instanceof LandingActivity)) return;
        Data data = dataList.get(position);
        boolean isImage = data.getMediaType1() == 0;
        ((LandingActivity) getActivity()).downloadMediaToShare(isImage ? data.getImageUrl1() : data.getThumbnailUrl1(),
                isImage, data.getUsername(), false, false, false, false, false);
    }

    /** Reports the post at pos with one of the backend's reasons. */
    public void report(int pos) {
        mPresenter.getReportReasons();
        reportDialog.setAdapter(arrayAdapter, (d, which) ->
                mPresenter.reportPost(pos, dataList.get(pos).getPostId(), arrayAdapter.getItem(which), arrayAdapter.getItem(which)));
        reportDialog.show();
    }

    // HomeContract.View

    @Override
    public void showProgress(boolean show) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(show);
    }

    @Override
    public void setData(Data data) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getPostId().equals(data.getPostId())) {
                dataList.set(i, data);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void setDataList(List<Data> data, boolean isFavourite, boolean isLoadable, boolean error) {
        if (isFavourite) dataList.clear();
        if (data != null) dataList.addAll(data);
        adapter.notifyDataSetChanged();
        showEmpty(dataList.isEmpty());
    }

    @Override
    public void liked(boolean isLiked, boolean isVideo, String postId) {
        for (int i = 0; i < dataList.size(); i++) {
            Data data = dataList.get(i);
            if (data.getPostId().equals(postId)) {
                boolean liked = isVideo != isLiked;
                if (data.isLiked() != liked) {
                    data.setLiked(liked);
                    data.setLikesCount(data.getLikesCount() + (liked ? 1 : -1));
                    adapter.notifyItemChanged(i);
                }
                return;
            }
        }
    }

    @Override
    public void noLikes(boolean isNoLikes) {
    }

    @Override
    public void commented(boolean comment) {
    }

    @Override
    public void noComment(boolean isNoComment) {
    }

    @Override
    public void setComments(List<Comment> comments, boolean next) {
    }

    @Override
    public void addToList(Comment commented, String postId) {
    }

    @Override
    public void clearLikeList(boolean isClear) {
    }

    @Override
    public void showLikes(List<chat.hola.com.app.profileScreen.followers.Model.Data> data) {
    }

    @Override
    public void showEmpty(boolean show) {
        if (llEmpty != null) llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void unFollowUser(String userId) {
        for (Data data : dataList) {
            if (userId.equals(data.getUserId())) data.setFollowStatus(0);
        }
    }

    @Override
    public void followers(List<Friend> followers) {
    }

    @Override
    public void deleted(String postId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getPostId().equals(postId)) {
                dataList.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void setSuggestedUsers(ArrayList<User> users) {
        suggestUserAdapter.setUsers(users);
        rvSuggestUser.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void addToReportList(ArrayList<String> reportList) {
        arrayAdapter.clear();
        arrayAdapter.addAll(reportList);
    }

    @Override
    public void updateSavedOnObserve(PostUpdateData data) {
    }

    @Override
    public void commentLiked(int pos, String id, boolean value) {
    }

    @Override
    public void commentDeleted(int pos, String id) {
    }

    @Override
    public void onPostPurchased(Data data, int pos) {
    }

    @Override
    public void showProducts(ArrayList<CategoryDetails> productList) {
        if (getContext() == null) return;
        String[] names = new String[productList.size()];
        for (int i = 0; i < names.length; i++) names[i] = productList.get(i).getProductName();
        new AlertDialog.Builder(getContext()).setItems(names, (d, which) -> startActivity(new Intent(getContext(), ProductDetailsActivity.class)
                .putExtra("productId", productList.get(which).getParentProductId()))).show();
    }

    /** The products tagged in the post at pos. */
    public void products(int pos) {
        if (pos < 0 || pos >= dataList.size() || dataList.get(pos).getProductIds() == null) return;
        mPresenter.callProductsAPi(dataList.get(pos).getProductIds());
    }

    @Override
    public void onUserSubscribed(Data data, int pos) {
    }

    @Override
    public void sendTipSuccess(Data data, String amount, int pos) {
    }

    @Override
    public void insufficientBalance() {
        showMessage(null, R.string.insufficient_balance);
    }

    @Override
    public void collectionCreated() {
        backFromCreateCollection();
        mPresenter.getCollections();
    }

    @Override
    public void postUpdated(String postId, boolean isDeleted, boolean isReported, boolean isSaved, Map<String, Object> data) {
    }

    @Override
    public void bookMarkPostResponse(int pos, boolean value) {
        if (pos >= 0 && pos < dataList.size()) dataList.get(pos).setBookMarked(value);
        rlSave.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void collectionFetched(List<CollectionData> collectionData) {
    }

    @Override
    public void postReported(int pos, String postId, boolean value) {
    }

    @Override
    public void postAddedToCollection() {
        blurViewClick();
    }

    @Override
    public void showMessage(String message, int messageId) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), message != null && !message.isEmpty() ? message : getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
        dialog.show();
    }

    @Override
    public void reload() {
        refresh();
    }
}
