/*
 * Names the user and status actions of the product attribute bottom sheet.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

public enum PdpBottomSheetUiAction {
    CROSS_ICON,
    QUANTITY,
    GOTO_CART,
    ADD_TO_CART_STATUS,
    GOTO_CART_STATUS,
    NOTIFY_ME,
    GOTO_LOGIN
}
