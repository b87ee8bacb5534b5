/*
 * Declares an empty class that is visible only inside this package.
 */
package chat.hola.com.app.orders;

class OrderHistoryActivity {}
