/*
 * Callback that reports a click by the int position of the clicked item.
 */
package chat.hola.com.app.ecom.pdp;

public interface ViewMoreSellersOnClick {

    void onClick(int position);
}
