/*
 * Names the UI actions the wish list screen emits; only BACK exists.
 */
package chat.hola.com.app.ecom.wishlist;

public enum  WishListUiAction {
    BACK
}
