/*
 * Names the user actions and screen states that the payment screen can signal.
 */
package chat.hola.com.app.ecom.payment;

public enum PaymentUiAction {
    BACK,
    CONTINUE,
    ADD_MONEY,
    ADD_CARD,
    WALLET,
    WALLET_PLUS_CARD,
    WALLET_PLUS_CASH,
    CARD,
    CASH,
    EMPTY,
    DISABLE,
    ENABLE,
    DISABLE_CARDS,
    ENABLE_CARDS,
    PERSONAL,
    BUSINESS,
    ADD_ACCOUNT
}
