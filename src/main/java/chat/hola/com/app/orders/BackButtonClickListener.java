/*
 * Declares one callback that takes a View, for handling back-button clicks.
 */
package chat.hola.com.app.orders;

import android.view.View;

public interface BackButtonClickListener {
    void backButtonClickListener(View v);
}
