/*
 * Builds an alert the user cannot dismiss with back or an outside tap, telling them the account is
 * blocked. Its OK button has no listener, so pressing it only closes the dialog.
 */
package chat.hola.com.app.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrato.app.R;

/**
 * Tells the user that the backend has blocked the account.
 */
public class BlockDialog extends AlertDialog {
    public BlockDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.user_blocked_message));
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
