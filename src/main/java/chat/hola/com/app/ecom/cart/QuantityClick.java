/*
 * Callback given a text view, product id, quantity and total quantity.
 */
package chat.hola.com.app.ecom.cart;

import androidx.appcompat.widget.AppCompatTextView;

public interface QuantityClick {
    void onItemClick(AppCompatTextView view,String productId, int quantity, int totalQuantity);
}
