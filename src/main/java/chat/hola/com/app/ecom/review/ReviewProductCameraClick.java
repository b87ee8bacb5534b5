/*
 * Single-method callback invoked when a camera control is clicked.
 */
package chat.hola.com.app.ecom.review;

public interface ReviewProductCameraClick {
    void onCameraClick();
}
