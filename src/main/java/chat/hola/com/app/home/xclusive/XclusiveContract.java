/*
 * Pairs the exclusive feed's view with its presenter. The fragment calls Presenter methods for
 * paging, single-post reloads and user actions, and the presenter reports each outcome back
 * through the matching View callback after moving the reply to the main thread.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;

import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The exclusive feed under the Home tab of LandingActivity: its posts, likes, follows, reports,
 * bookmarks, collections and tagged products (what XclusivePresenter$N call on the view).
 */
public interface XclusiveContract {

    interface View extends BaseView {
        void showProgress(boolean show);

        void setData(Data data);

        /**
         * With refresh true the shown list is replaced, otherwise the page is appended.
         * showEmptyState lets an empty result reveal the empty message.
         */
        void setDataList(List<Data> data, boolean showEmptyState, boolean refresh);

        void showEmpty(boolean show);

        void liked(boolean isLiked, boolean isError, String postId);

        void deleted(String postId);

        /**
         * pos is the adapter position that was passed to reportPost, returned unchanged.
         */
        void postReported(int pos, String postId, boolean value);

        void unFollowUser(String userId);

        void bookMarkPostResponse(int pos, boolean value);

        void collectionCreated();

        void postAddedToCollection();

        void collectionFetched(List<CollectionData> collectionData);

        void showProducts(ArrayList<CategoryDetails> productList);

        /**
         * Fed by suggestUser with the "data" array of the suggestions reply.
         */
        void setSuggestedUsers(ArrayList<User> users);

        /**
         * Receives the report reasons fetched by getReportReasons.
         */
        void addToReportList(ArrayList<String> reportList);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page is zero-based and is turned into an offset of page * pageSize: page 2 with size 20
         * asks from item 40.
         */
        void fetchXclusivePosts(int page, int pageSize, boolean showEmptyState, boolean refresh);

        void getPostById(String postId, boolean refresh);

        void like(String postId);

        void unlike(String postId);

        void deletePost(String postId);

        void getReportReasons();

        /**
         * pos travels with the request and comes back in postReported so the view can update that
         * row.
         */
        void reportPost(int pos, String postId, String reason, String message);

        void follow(String userId);

        void unfollow(String userId);

        void suggestUser();

        void saveToBookmark(int pos, String postId);

        void deleteToBookmark(int pos, String postId);

        void getCollections();

        void createCollection(String name, String description, String type);

        void addPostToCollection(String postId, String collectionId);

        /**
         * The ids go out as one comma-joined string, so [a, b] is sent as "a,b".
         */
        void callProductsAPi(ArrayList<String> productIds);
    }
}
