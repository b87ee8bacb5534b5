/*
 * Compares contacts by name, ignoring case.
 */
package chat.hola.com.app.Utilities;

import chat.hola.com.app.ModelClasses.ContactsItem;

import java.util.Comparator;

/**
 * Orders contacts by name, ignoring case.
 */
public class SortContacts implements Comparator<ContactsItem> {
    @Override
    public int compare(ContactsItem first, ContactsItem second) {
        // String.valueOf turns a null name into "null", so it sorts as that word without throwing.
        return String.valueOf(first.getContactName()).compareToIgnoreCase(String.valueOf(second.getContactName()));
    }
}
