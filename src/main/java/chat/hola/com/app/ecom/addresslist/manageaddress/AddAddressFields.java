/*
 * Plain enum whose seven constants each name an address field reported as invalid.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

public enum AddAddressFields {
    INVALID_NAME, INVALID_PHONE, INVALID_AREA, INVALID_CITY, INVALID_COUNTRY, INVALID_POSTAL_CODE, INVALID_ADDRESS
}
