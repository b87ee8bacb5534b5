/*
 * Callback that reports a selected item by its list position.
 */
package chat.hola.com.app.ecom.cart;

public interface SelectItem {
    void onSelectItem(int pos);
}
