/*
 * Shows one post on a card in a one-row list, fetched by the "postId" extra at start and fetched
 * again by reload(). The card's clicks call the presenter, whose replies come back through the
 * SocialDetailContract.View methods. Those methods update the shared dataList and rebind the
 * changed row. The post's card, its full-size view and its comments all read the same Data object,
 * and the like and follow toggles read its current state at the moment of the click. The report
 * menu's reasons are loaded at start into the injected adapter.
 */
package chat.hola.com.app.socialDetail;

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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;
import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A post in detail, opened from a feed's card with its "postId": the post's card (ViewHolder) with
 * its like, comment count, share, follow and menu (report, or delete for one's own post); its
 * media opens the post full size (PostFragment). An exclusive post not bought shows its price in
 * place of its media, to unlock or to subscribe to its author; another's post takes a tip.
 */
public class SocialDetailActivity extends DaggerAppCompatActivity implements SocialDetailContract.View {
    /**
     * Shown when the presenter reports the user as blocked.
     */
    @Inject
    BlockDialog dialog;
    @Inject
    SocialDetailPresenter mPresenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    TypefaceManager typefaceManager;
    /**
     * Reused for every report menu; menu() replaces its item list and listener before each show.
     */
    @Inject
    AlertDialog.Builder reportDialog;
    @Inject
    ArrayAdapter<String> arrayAdapter;
    /**
     * The rows the adapter shows. After setData it holds exactly the one fetched post.
     */
    @Inject
    List<Data> dataList;
    /** The shop's service, for the post's tagged products. */
    @Inject
    public EcomPythonService ecomPythonService;

    /**
     * Filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    RecyclerView rvList;
    Toolbar toolbar;
    View overlay;
    AppCompatImageView cover;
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

    /**
     * Reads dataList on each bind rather than holding a copy.
     */
    final PostAdapter adapter = new PostAdapter();
    /** The coins a tip can send. */
    private static final String[] TIPS = {"5", "10", "50"};
    /** The last tip sent, shown by the tip button. */
    private String tipSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_detail);
        // Must run before rvList is used on the next line, or rvList is still null.
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // A missing extra passes null as the post id.
        mPresenter.getPostById(getIntent().getStringExtra("postId"));
        // Fetched now so that the report menu already has its reasons when opened. If the fetch
        // fails, the menu stays empty.
        mPresenter.getReportReasons();
    }

    @Override
    protected void onDestroy() {
        // Runs before super, so replies that arrive later find no view and are dropped by the
        // presenter's null checks.
        mPresenter.detachView();
        super.onDestroy();
    }

    /** The post full size, over the list. */
    void openPost(Data data) {
        // Added on top of the content view and kept on the back stack, so Back removes it and
        // shows the card again.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PostFragment.newInstance(data))
                .addToBackStack(null)
                .commit();
    }

    /** The post's comments, over the post. */
    void openComments(Data data) {
        // Opened with the post's id and its current comment count.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CommentFragment(data.getPostId(), data.getCommentCount()))
                .addToBackStack(null)
                .commit();
    }

    /** The menu of a post: one's own post is deleted, another's reported with a reason. */
    void menu(Data data) {
        // A post whose userId is null goes to the report branch. Deleting one's own post asks for
        // no confirmation.
        if (data.getUserId() != null && data.getUserId().equals(AppController.getInstance().getUserId_2())) {
            mPresenter.deletePost(data.getPostId());
        } else {
            // The chosen reason is passed both as the report's reason and as its message.
            reportDialog.setAdapter(arrayAdapter, (dialog, which) -> mPresenter.reportPost(data.getPostId(), arrayAdapter.getItem(which), arrayAdapter.getItem(which)));
            reportDialog.show();
        }
    }

    // clicks of the collection sheet (SocialDetailActivity_ViewBinding)

    void createNewCollection() {
        // Swaps the sheet's collection list for the new-collection form and shows the back arrow;
        // backFromCreateCollection undoes exactly these three changes.
        ll_newCollection.setVisibility(View.VISIBLE);
        rV_collections.setVisibility(View.GONE);
        cBack.setVisibility(View.VISIBLE);
    }

    void backFromCreateCollection() {
        ll_newCollection.setVisibility(View.GONE);
        rV_collections.setVisibility(View.VISIBLE);
        cBack.setVisibility(View.GONE);
    }

    /**
     * Only returns the sheet to the collection list.
     */
    void collectionActionClick() {
        backFromCreateCollection();
    }

    void blurViewClick() {
        // The sheet and the blur behind it are always hidden and shown together.
        sheetCollection.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
    }

    void savedTo() {
        sheetCollection.setVisibility(View.VISIBLE);
        blurView.setVisibility(View.VISIBLE);
    }

    void savedView() {
        rlSave.setVisibility(View.GONE);
    }

    // SocialDetailContract.View

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void setData(Data data) {
        // Clearing first keeps the list at one card even when a reload delivers the same post
        // again.
        dataList.clear();
        dataList.add(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void liked(boolean isLiked, boolean isError, String postId) {
        // Every row with the post's id is checked. A row changes only on success and only when its
        // state differs, so a repeated reply counts once. For example, 7 likes and not liked, then
        // a successful like, gives liked with 8; a second successful like reply leaves 8.
        for (int i = 0; i < dataList.size(); i++) {
            Data data = dataList.get(i);
            if (!isError && data.getPostId().equals(postId) && data.isLiked() != isLiked) {
                data.setLiked(isLiked);
                data.setLikesCount(data.getLikesCount() + (isLiked ? 1 : -1));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void followed(String userId, boolean following) {
        for (int i = 0; i < dataList.size(); i++) {
            // Every card by this author gets follow status 1 (following) or 0.
            if (userId.equals(dataList.get(i).getUserId())) {
                dataList.get(i).setFollowStatus(following ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void deleted(String postId) {
        // The post no longer exists, so the screen closes.
        finish();
    }

    @Override
    public void addToReportList(ArrayList<String> reasons) {
        // Replaces earlier reasons, so a second load does not duplicate them.
        arrayAdapter.clear();
        arrayAdapter.addAll(reasons);
    }

    /** The products tagged in the post; one opens its product page. */
    @Override
    public void showProducts(ArrayList<CategoryDetails> products) {
        // names[i] and products.get(i) share an index, so the tapped row which opens that
        // product's parent product.
        String[] names = new String[products.size()];
        for (int i = 0; i < names.length; i++) names[i] = products.get(i).getProductName();
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> startActivity(new Intent(this, ProductDetailsActivity.class)
                .putExtra("productId", products.get(which).getParentProductId()))).show();
    }

    /** Bought or subscribed: the next read of the post says purchased, and shows it. */
    @Override
    public void onPostPurchased(Data data, int pos) {
        // The position is not used; reload fetches the post again, and the fresh copy's purchased
        // flag unlocks the card.
        reload();
    }

    @Override
    public void onUserSubscribed(Data data, int pos) {
        reload();
    }

    @Override
    public void sendTipSuccess(Data data, String amount, int pos) {
        // Rebinding the row at pos puts the new text into its tip label.
        tipSent = getString(R.string.home_tip_sent, amount);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void insufficientBalance() {
        showMessage(null, R.string.insufficient_balance);
    }

    @Override
    public void showMessage(String message, int messageId) {
        Toast.makeText(this, message != null ? message : getString(messageId), Toast.LENGTH_SHORT).show();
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
        // Uses the same intent extra as onCreate; setData then replaces the card.
        mPresenter.getPostById(getIntent().getStringExtra("postId"));
    }

    /** The post's card. */
    class PostAdapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each click listener below captures this data object, so a click acts on its state at
            // click time.
            Data data = dataList.get(position);
            holder.tvUserName.setText(data.getUsername());
            holder.postTitleTv.setText(data.getTitle());
            holder.tvLocation.setText(data.getPlace());
            holder.tvLikeCount.setText(String.valueOf(data.getLikesCount()));
            holder.tvCommentCount.setText(String.valueOf(data.getCommentCount()));
            holder.tvViewCount.setText(String.valueOf(data.getDistinctViews()));
            holder.ibLike.setSelected(data.isLiked());
            // An exclusive post not bought shows its price and subscription in place of its media.
            boolean locked = data.isPaid() && !data.getPurchased();
            holder.rlPaidPostOverlay.setVisibility(locked ? View.VISIBLE : View.GONE);
            holder.mCover.setVisibility(locked ? View.GONE : View.VISIBLE);
            // A mediaType1 of 0 is treated as an image: the player is hidden and the cover loads
            // imageUrl1. Any other value loads thumbnailUrl1 and shows the player.
            holder.mPlayer.setVisibility(locked || data.getMediaType1() == 0 ? View.GONE : View.VISIBLE);
            holder.tvUnlockCoins.setText(getString(R.string.home_coins, data.getPostAmount()));
            holder.tvSubscribeCoins.setText(getString(R.string.home_coins, data.getSubscriptionAmount()));
            // The subscribe option appears only when the author's subscription costs more than 0
            // coins.
            holder.llSubscribe.setVisibility(data.getSubscriptionAmount() > 0 ? View.VISIBLE : View.GONE);
            holder.llUnlock.setOnClickListener(v -> mPresenter.payForPost(data, data.getPostAmount(), true));
            holder.llSubscribe.setOnClickListener(v -> mPresenter.subscribeProfile(data, data.getSubscriptionAmount()));
            // The tip button is hidden on one's own post. A null userId counts as another user's
            // post.
            boolean own = data.getUserId() != null && data.getUserId().equals(AppController.getInstance().getUserId_2());
            holder.rlSendTip.setVisibility(own ? View.GONE : View.VISIBLE);
            holder.tvTipCollect.setText(tipSent);
            // The position is read when the amount is chosen, and the current time in milliseconds
            // is sent with the tip as a string.
            holder.tvSendTip.setOnClickListener(v -> new AlertDialog.Builder(SocialDetailActivity.this).setItems(TIPS, (dialog, which) ->
                    mPresenter.sendTipRequest(data, String.valueOf(System.currentTimeMillis()), TIPS[which], holder.getAdapterPosition())).show());
            // A null or empty product list hides the shopping icon.
            boolean tagged = data.getProductIds() != null && !data.getProductIds().isEmpty();
            holder.ivEcomShopping.setVisibility(tagged ? View.VISIBLE : View.GONE);
            holder.ivEcomShopping.setOnClickListener(v -> mPresenter.callProductsAPi(ecomPythonService, data.getProductIds()));
            // A follow status of 1 means following; any other value shows the follow label. The
            // click below toggles on the same test.
            holder.tvFollow.setText(data.getFollowStatus() == 1 ? R.string.following : R.string.follow);
            Glide.with(SocialDetailActivity.this)
                    .load(data.getMediaType1() == 0 ? data.getImageUrl1() : data.getThumbnailUrl1())
                    .into(holder.mCover);
            holder.ibLike.setOnClickListener(v -> {
                if (data.isLiked()) mPresenter.unlike(data.getPostId());
                else mPresenter.like(data.getPostId());
            });
            holder.tvFollow.setOnClickListener(v -> {
                if (data.getFollowStatus() == 1) mPresenter.unfollow(data.getUserId());
                else mPresenter.follow(data.getUserId());
            });
            holder.ivComment.setOnClickListener(v -> openComments(data));
            holder.ibMenu.setOnClickListener(v -> menu(data));
            // The feed's share of this post, by the LandingActivity under this screen.
            holder.ivShare.setOnClickListener(v -> startActivity(new Intent(SocialDetailActivity.this, LandingActivity.class)
                    .putExtra("sharePost", new Gson().toJson(data)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
            // While the post is locked the cover is hidden, so it cannot be opened full size.
            holder.mCover.setOnClickListener(v -> openPost(data));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
