package chat.hola.com.app.home.home;

import android.content.Intent;
import android.graphics.Typeface;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.home.social.model.ClickListner;
import chat.hola.com.app.home.social.model.SocialAdapter;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;
import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A feed under the Home tab of LandingActivity (HomeFragment, PopularFragment, XclusiveFragment):
 * pages of posts from the backend in a card list, pull to refresh, the next page near the end; a
 * card opens the post in SocialDetailActivity, its send button hands the picture (or a video's
 * link) to LandingActivity's share path; its bookmark, products bar and menu save, show the
 * tagged products and report. The fields and the layout's click methods are public: each subclass's injector and
 * view binding, in the subclass's package, set and call them.
 */
public abstract class FeedFragment<P extends FeedFragment.Presenter> extends DaggerFragment implements ClickListner {

    /** What the feed asks of its presenter, besides its first page (refresh). */
    public interface Presenter {
        void detachView();

        void callApiOnScroll(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount);

        void createCollection(String name, String description, String type);

        void getCollections();

        void suggestUser();

        void getReportReasons();

        void reportPost(int pos, String postId, String description, String reason);

        void callProductsAPi(ArrayList<String> productIds);

        void saveToBookmark(int pos, String postId);

        void deleteToBookmark(int pos, String postId);

        void like(String postId);

        void unlike(String postId);
    }

    @Inject
    public BlockDialog dialog;
    @Inject
    public P mPresenter;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public TypefaceManager typefaceManager;
    @Inject
    public AlertDialog.Builder reportDialog;
    @Inject
    public ArrayAdapter<String> arrayAdapter;
    @Inject
    public List<Data> dataList;

    public RecyclerView rvList;
    public View overlay;
    public AppCompatImageView cover;
    public TextView tvCoinBalance;
    public View sheetCollection;
    public TextView cTitle;
    public ImageView iV_newCollection;
    public ImageView cBack;
    public RecyclerView rV_collections;
    public LinearLayout ll_newCollection;
    public ImageView iV_cImage;
    public EditText et_cName;
    public TextView tV_cAction;
    public View blurView;
    public RelativeLayout rlSave;
    public TextView tvSaveTo;
    public TextView tvSavedView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout llEmpty;

    public SocialAdapter adapter;
    private Unbinder unbinder;
    private int lastPosition;
    /** The post just saved, that "Save to collection" adds to a collection. */
    private int savePosition = -1;

    /** The feed's layout. */
    protected abstract int layoutId();

    /** Hands this view to the presenter. */
    protected abstract void attachView();

    /** The list of suggested users, on the feeds that show one. */
    protected void setUpSuggestedUsers() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        tvCoinBalance.setText(sessionManager.getCoinBalance());
        attachView();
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
        setUpSuggestedUsers();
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
    public abstract void refresh();

    /**
     * The feeds run full screen under the activity's action bar, with the Following / For You /
     * Exclusive tabs shown.
     */
    public void changeVisibilityOfViews() {
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.fullScreenFrame();
        activity.setTitle(getString(R.string.app_name), Typeface.DEFAULT);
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

    // clicks of the layout (the subclass's _ViewBinding)

    public void createNewCollection() {
        ll_newCollection.setVisibility(View.VISIBLE);
        rV_collections.setVisibility(View.GONE);
        cBack.setVisibility(View.VISIBLE);
    }

    public void backFromCreateCollection() {
        ll_newCollection.setVisibility(View.GONE);
        rV_collections.setVisibility(View.VISIBLE);
        cBack.setVisibility(View.GONE);
    }

    public void collectionActionClick() {
        String name = et_cName.getText().toString().trim();
        if (name.isEmpty()) return;
        mPresenter.createCollection(name, "", "post");
    }

    public void blurViewClick() {
        sheetCollection.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
    }

    /** "Save to collection" on the saved bar: the saved post into one of one's collections. */
    public void savedTo() {
        if (savePosition < 0 || savePosition >= dataList.size()) return;
        rlSave.setVisibility(View.GONE);
        startActivity(new Intent(getContext(), AddToCollectionActivity.class)
                .putExtra("postId", dataList.get(savePosition).getPostId()));
    }

    public void savedView() {
        rlSave.setVisibility(View.GONE);
    }

    public void activity() {
        if (getActivity() instanceof LandingActivity) ((LandingActivity) getActivity()).activity();
    }

    public void coin() {
        if (getActivity() instanceof LandingActivity) ((LandingActivity) getActivity()).coinWallet();
    }

    public void findPeopleToFollow() {
        mPresenter.suggestUser();
    }

    public void mainViewClick() {
        rlSave.setVisibility(View.GONE);
    }

    // the card list (SocialAdapter)

    /** The card's name and picture open its author's profile. */
    @Override
    public void onUserClick(int position) {
        if (position < 0 || position >= dataList.size()) return;
        startActivity(new Intent(getContext(), ProfileActivity.class).putExtra("userId", dataList.get(position).getUserId()));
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
        comments(getActivity(), dataList.get(position));
    }

    /** The post's comments over the screen (the feeds' cards and the side menu's Social cards). */
    public static void comments(FragmentActivity activity, Data data) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CommentFragment(data.getPostId(), data.getCommentCount()))
                .addToBackStack(null)
                .commit();
    }

    /** A picture is shared as the file; a video as the post's link. */
    @Override
    public void onSendClick(int position) {
        if (position < 0 || position >= dataList.size() || !(getActivity() instanceof LandingActivity)) return;
        share((LandingActivity) getActivity(), dataList.get(position));
    }

    /** The card's send and the post detail's share (through LandingActivity.onNewIntent). */
    public static void share(LandingActivity activity, Data data) {
        if (data.getMediaType1() != 0) {
            activity.prepareDynamicLink(data.getPostId());
            return;
        }
        activity.downloadMediaToShare(data.getImageUrl1(),
                true, data.getUsername(), false, false, false, false, false);
    }

    @Override
    public void onProductsClick(int position) {
        if (position >= 0 && position < dataList.size()) products(dataList.get(position));
    }

    /** The bookmark icon saves the post, or drops a saved one. */
    @Override
    public void onSaveClick(int position) {
        if (position < 0 || position >= dataList.size()) return;
        Data data = dataList.get(position);
        if (data.isBookMarked()) mPresenter.deleteToBookmark(position, data.getPostId());
        else mPresenter.saveToBookmark(position, data.getPostId());
    }

    /** The heart likes the post, or unlikes a liked one. */
    @Override
    public void onLikeClick(int position) {
        if (position < 0 || position >= dataList.size()) return;
        Data data = dataList.get(position);
        if (data.isLiked()) mPresenter.unlike(data.getPostId());
        else mPresenter.like(data.getPostId());
    }

    @Override
    public void onOptionsClick(int position) {
        if (position >= 0 && position < dataList.size()) report(dataList.get(position));
    }

    /** Reports the post with one of the backend's reasons (this feed's cards and the side menu's Social cards). */
    public void report(Data data) {
        mPresenter.getReportReasons();
        reportDialog.setAdapter(arrayAdapter, (d, which) -> mPresenter.reportPost(dataList.indexOf(data),
                data.getPostId(), arrayAdapter.getItem(which), arrayAdapter.getItem(which)));
        reportDialog.show();
    }

    // the views of HomeContract and XclusiveContract

    public void showProgress(boolean show) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(show);
    }

    public void setData(Data data) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getPostId().equals(data.getPostId())) {
                dataList.set(i, data);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void liked(boolean isLiked, boolean isError, String postId) {
        for (int i = 0; i < dataList.size(); i++) {
            Data data = dataList.get(i);
            if (data.getPostId().equals(postId)) {
                boolean liked = isError != isLiked;
                if (data.isLiked() != liked) {
                    data.setLiked(liked);
                    data.setLikesCount(data.getLikesCount() + (liked ? 1 : -1));
                    adapter.notifyItemChanged(i);
                }
                return;
            }
        }
    }

    public void showEmpty(boolean show) {
        if (llEmpty != null) llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void unFollowUser(String userId) {
        for (Data data : dataList) {
            if (userId.equals(data.getUserId())) data.setFollowStatus(0);
        }
    }

    public void deleted(String postId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getPostId().equals(postId)) {
                dataList.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /** The feeds without a list of suggested users show none. */
    public void setSuggestedUsers(ArrayList<User> users) {
    }

    public void addToReportList(ArrayList<String> reportList) {
        arrayAdapter.clear();
        arrayAdapter.addAll(reportList);
    }

    public void showProducts(ArrayList<CategoryDetails> productList) {
        if (getContext() == null) return;
        String[] names = new String[productList.size()];
        for (int i = 0; i < names.length; i++) names[i] = productList.get(i).getProductName();
        new AlertDialog.Builder(getContext()).setItems(names, (d, which) -> startActivity(new Intent(getContext(), ProductDetailsActivity.class)
                .putExtra("productId", productList.get(which).getParentProductId()))).show();
    }

    /** The products tagged in the post (this feed's cards and the side menu's Social cards). */
    public void products(Data data) {
        if (data.getProductIds() == null || data.getProductIds().isEmpty()) return;
        mPresenter.callProductsAPi(data.getProductIds());
    }

    public void collectionCreated() {
        backFromCreateCollection();
        mPresenter.getCollections();
    }

    public void bookMarkPostResponse(int pos, boolean value) {
        if (pos >= 0 && pos < dataList.size()) {
            dataList.get(pos).setBookMarked(value);
            adapter.notifyItemChanged(pos);
        }
        savePosition = value ? pos : -1;
        rlSave.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void collectionFetched(List<CollectionData> collectionData) {
    }

    public void postReported(int pos, String postId, boolean value) {
    }

    public void postAddedToCollection() {
        blurViewClick();
    }

    public void showMessage(String message, int messageId) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), message != null && !message.isEmpty() ? message : getString(messageId), Toast.LENGTH_SHORT).show();
    }

    public void sessionExpired() {
    }

    public void isInternetAvailable(boolean flag) {
    }

    public void userBlocked() {
        dialog.show();
    }

    public void reload() {
        refresh();
    }
}
