/*
 * Plain enum of three action constants, with no fields or methods.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

public enum AddAddressUiAction {
    FINISH, RIDE_ADDRESS_DONE, RIDE_CURRENT_LOC_ICON
}
