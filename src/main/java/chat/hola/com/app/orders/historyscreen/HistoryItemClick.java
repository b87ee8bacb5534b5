/*
 * Callback for a click on an order-history item, passing four int values and a Bundle of extras.
 */
package chat.hola.com.app.orders.historyscreen;

import android.os.Bundle;

public interface HistoryItemClick {
    void onClick(int section, int snap, int type, int status, Bundle bundle);
}
