package chat.hola.com.app.home.social.model;

import android.view.View;

/**
 * Taps on a post card of the social feed. Each one passes the card's position.
 */
public interface ClickListner {

    void onUserClick(int position);

    void onItemClick(int position, View view);

    void onCommentClick(int position);

    void onSendClick(int position);

    /** The card's products bar: the products tagged in the post. */
    default void onProductsClick(int position) {
    }

    /** The card's bookmark icon. */
    default void onSaveClick(int position) {
    }

    /** The card's heart: likes the post, or unlikes a liked one. */
    default void onLikeClick(int position) {
    }

    /** The card's menu ("..."). */
    default void onOptionsClick(int position) {
    }
}
