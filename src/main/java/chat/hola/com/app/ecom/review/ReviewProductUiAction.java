/*
 * Two UI actions a review screen can signal: finish or submit.
 */
package chat.hola.com.app.ecom.review;

public enum ReviewProductUiAction {
    FINISH_ACT,
    SUBMIT,
}
