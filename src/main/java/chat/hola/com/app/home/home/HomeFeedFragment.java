/*
 * Base class for the Home tab's card feeds. It attaches the presenter to this fragment and
 * restarts paging from the top on pull to refresh. It also merges each page the presenter delivers
 * into the inherited dataList and adapter. Of the HomeContract.View callbacks, only setDataList
 * and insufficientBalance do anything; the rest are empty.
 */
package chat.hola.com.app.home.home;

import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.models.PostUpdateData;

import com.lanrato.app.R;

import java.util.List;
import java.util.Map;

/**
 * A feed of HomeContract (HomeFragment, PopularFragment): its pages come from the presenter's
 * getPosts (FeedPresenter); the rest of HomeContract.View the feed leaves to the post screens.
 */
public abstract class HomeFeedFragment<P extends FeedPresenter> extends FeedFragment<P> implements HomeContract.View {

    @Override
    protected void attachView() {
        // The presenter delivers its pages back through this view, so it must be attached before
        // getPosts can reach setDataList.
        mPresenter.attachView(this);
    }

    /** Pull to refresh: the first page anew. */
    @Override
    public void refresh() {
        // Clearing isLastPage first lets paging start again after a feed that had already reached
        // its end.
        mPresenter.isLastPage = false;
        mPresenter.getPosts(0, true);
    }

    // HomeContract.View

    @Override
    public void setDataList(List<Data> data, boolean isFavourite, boolean isLoadable, boolean error) {
        // A true isFavourite replaces the list, and false appends to it. For example, 10 shown
        // posts plus a page of 10 give 20. isLoadable and error are not read here.
        if (isFavourite) dataList.clear();
        // A null page adds nothing but still refreshes the adapter and the empty state below.
        if (data != null) dataList.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty state follows the whole list, not the page, so an empty later page keeps
        // earlier posts on screen.
        showEmpty(dataList.isEmpty());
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
    public void followers(List<Friend> followers) {
    }

    @Override
    public void dismissDialog() {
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
    public void onUserSubscribed(Data data, int pos) {
    }

    @Override
    public void sendTipSuccess(Data data, String amount, int pos) {
    }

    @Override
    public void insufficientBalance() {
        // Passes no text, only the resource id of the message to show.
        showMessage(null, R.string.insufficient_balance);
    }

    @Override
    public void postUpdated(String postId, boolean isDeleted, boolean isReported, boolean isSaved, Map<String, Object> data) {
    }
}
