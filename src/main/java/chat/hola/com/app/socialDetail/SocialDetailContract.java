/*
 * Defines the calls between the post detail screen and its presenter. The presenter fetches the
 * post or acts on it and answers through the View callbacks, each keyed by post id, user id or
 * list position. Failed requests mostly produce no callback. Payment outcomes come back as
 * onPostPurchased, onUserSubscribed, sendTipSuccess or insufficientBalance.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.home.model.Data;

import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;

import java.util.ArrayList;

/**
 * A post in detail (SocialDetailActivity): the post, its like and follow, report and delete; an
 * exclusive post's unlock and subscription, and a tip to its author, paid in coins.
 */
public interface SocialDetailContract {

    interface View extends BaseView {
        void showProgress(boolean show);

        void setData(Data data);

        /**
         * isError is true when the like or unlike request was not accepted, so the view keeps its
         * current state.
         */
        void liked(boolean isLiked, boolean isError, String postId);

        /**
         * following is true after a follow succeeds and false after an unfollow succeeds.
         */
        void followed(String userId, boolean following);

        void deleted(String postId);

        void addToReportList(ArrayList<String> reasons);

        void showProducts(ArrayList<CategoryDetails> products);

        void onPostPurchased(Data data, int pos);

        void onUserSubscribed(Data data, int pos);

        void sendTipSuccess(Data data, String amount, int pos);

        void insufficientBalance();
    }

    interface Presenter extends BasePresenter<View> {
        void getPostById(String postId);

        void like(String postId);

        void unlike(String postId);

        void follow(String userId);

        void unfollow(String userId);

        void deletePost(String postId);

        void getReportReasons();

        void reportPost(String postId, String reason, String message);

        void payForPost(Data data, int amount, boolean payToView);

        void subscribeProfile(Data data, int amount);

        /**
         * time is a string of milliseconds, and pos is the card to rebind after the tip succeeds.
         */
        void sendTipRequest(Data data, String time, String amount, int pos);
    }
}
