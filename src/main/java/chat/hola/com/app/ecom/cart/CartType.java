/*
 * Names the three cart kinds: e-commerce, and pharmacy with or without a prescription.
 */
package chat.hola.com.app.ecom.cart;

public enum CartType {
  ECOM_CART, PHARMACY_PRESCRIPTION_CART, PHARMACY_WITHOUT_PRESCRIPTION_CART
}
