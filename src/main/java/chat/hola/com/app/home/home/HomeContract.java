/*
 * Declares the contract between the home feed screen and its presenter. The View receives results
 * such as feed data, like and comment changes, follow changes, purchases, tips, reports and
 * collections. The Presenter exposes the requests the screen can make, many of them keyed by post
 * id and list position.
 */
package chat.hola.com.app.home.home;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.models.PostUpdateData;

import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface HomeContract {

    /**
     * The screen implements this. Callbacks that take a pos or postId identify which row or post a
     * result belongs to.
     */
    interface View extends BaseView {
        void showProgress(boolean pb);

        void setData(Data data);

        /**
         * Delivers a list of posts together with three flags that tell the screen how the list was
         * loaded and whether it ended in error.
         */
        void setDataList(List<Data> data, boolean isFavourite, boolean isLoadable, boolean error);

        void liked(boolean isLiked, boolean isVideo, String postId);

        void noLikes(boolean isNoLikes);

        void commented(boolean comment);

        void noComment(boolean isNoComment);

        void setComments(List<Comment> comments, boolean next);

        void addToList(Comment commented, String postId);

        void clearLikeList(boolean isClear);

        void showLikes(List<chat.hola.com.app.profileScreen.followers.Model.Data> data);

        void showEmpty(boolean show);

        void unFollowUser(String userId);

        void followers(List<Friend> followers);

        void deleted(String postId);

        void dismissDialog();

        void setSuggestedUsers(ArrayList<User> users);

        void addToReportList(ArrayList<String> reportList);

        void updateSavedOnObserve(PostUpdateData data);

        /**
         * Takes the same kind of pos and id that likeComment and deleteComment send, so a result
         * can be matched to the comment row that started it.
         */
        void commentLiked(int pos, String id, boolean value);

        void commentDeleted(int pos, String id);

        void onPostPurchased(Data data, int pos);

        void showProducts(ArrayList<CategoryDetails> productList);

        void onUserSubscribed(Data data, int pos);

        void sendTipSuccess(Data data, String amount, int pos);

        void insufficientBalance();

        void collectionCreated();

        /**
         * The three booleans and the map carry different kinds of change for one post in a single
         * call, so the screen can update or remove that post.
         */
        void postUpdated(String postId, boolean isDeleted, boolean isReported, boolean isSaved, Map<String, Object> data);

        void bookMarkPostResponse(int pos, boolean value);

        void collectionFetched(List<CollectionData> collectionData);

        void postReported(int pos, String postId, boolean value);

        void postAddedToCollection();

    }

    /**
     * Attached to a View through BasePresenter. Several requests pair with a View callback of
     * matching shape, such as reportPost with postReported, saveToBookmark with
     * bookMarkPostResponse, and sendTipRequest with sendTipSuccess.
     */
    interface Presenter extends BasePresenter<View> {

        void callProductsAPi(ArrayList<String> productIds);

        void suggestUser();

        void follow(String userId);

        void unfollow(String userId);

        void like(String postId);

        void unlike(String postId);

        void reportPost(int pos, String postId, String description, String reason);

        void getPostById(String postId, boolean isVideo);

        void saveToBookmark(int pos, String postId);

        void deleteToBookmark(int pos, String postId);

        void deletePost(String postId);

        void getReportReasons();

        void likeComment(int pos, String commentId, boolean like);

        void deleteComment(int pos, String postId, String commentId);

        /**
         * The amount is an int here and in the subscribe methods, but a String in sendTipRequest
         * and sendTipSuccess.
         */
        void payForPost(Data data, int amount, boolean payToView);

        void subscribeProfile(Data data, int amount);

        void subscribeStarUser(Data data, int amount);

        void sendTipRequest(Data data, String time, String amount, int pos);

        void getCollections();

        void createCollection(String name, String description, String type);

        /**
         * Unlike most requests here, this one takes no post id or position.
         */
        void addPostToCollection(String collectionName, String screen);

    }
}
