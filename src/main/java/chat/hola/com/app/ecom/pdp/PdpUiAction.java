/*
 * Fixed set of constants naming the UI actions that code in this package can signal or switch on.
 */
package chat.hola.com.app.ecom.pdp;

public enum PdpUiAction {

     CROSS_ICON,
    SIZE_CHART,
    RATE_PRODUCT,
    SELLER_INFORMATION,
    GOTO_CART,
    RATING_AND_REVIEWS,
    MORE,
    LOGIN,
    OPEN_SHEET,
    OPEN_LOGIN

}
