package chat.hola.com.app.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.app.R;

/**
 * A yes/no question with an icon. The caller sets the buttons' (btnYes, btnNo) texts and the yes
 * action; no closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, int iconRes, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((ImageView) findViewById(R.id.ivConfirmIcon)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.tvConfirmMessage)).setText(message);
        findViewById(R.id.btnNo).setOnClickListener(v -> dismiss());
    }
}
