/*
 * Callback for a menu tap on a review, passing its position, menu id, tapped image view and an
 * isWriter flag.
 */
package chat.hola.com.app.ecom.pdp;

import androidx.appcompat.widget.AppCompatImageView;

public interface ReviewsMenuClick {
    void onMenuClick(int reviewPosition, int menuId, AppCompatImageView view, boolean isWriter);
}
