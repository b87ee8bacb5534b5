/*
 * Three UI actions: going back, and delivery being available or not.
 */
package chat.hola.com.app.ecom.addresslist;

public enum SavedAddressUiAction {
    BACK(),

    DELIVERY_AVAILABLE(),

    DELIVERY_NOT_AVAILABLE(),;
}
