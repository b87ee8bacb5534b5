/*
 * Callback that passes the text of a tapped offer item to its listener.
 */
package chat.hola.com.app.ecom.pdp;

public interface OfferItemOnClick {

    void onOfferItemClick(String offerText);
}
