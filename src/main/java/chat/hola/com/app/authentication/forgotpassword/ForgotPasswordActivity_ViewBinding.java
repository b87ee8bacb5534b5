/*
 * Binds the forgot-password screen: it finds the email field, title and OTP text views, the two
 * layout containers and the OTP-send row in a root view, assigns them to the activity's fields,
 * and attaches debouncing click listeners that call back(), openEmailOtpScreen() or send(). Views
 * with listeners are also held here so unbind() can detach them; unbind() nulls every bound field
 * and listener, and a second call throws.
 */
package chat.hola.com.app.authentication.forgotpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    /**
     * Each of these four views gets a click listener in the constructor; holding them lets
     * unbind() clear those listeners even for the two buttons that have no field on the activity.
     */
    private View ivCloseView;
    private View rlOtpSendView;
    private View iVBackView;
    private View rLNextView;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, it is found once, cast to its type
        // for the field, and then given the listener, so one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'back'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.eT_email, "field 'etEmail'", EditText.class);
        target.tV_title = Utils.findRequiredViewAsType(source, R.id.tV_title, "field 'tV_title'", TextView.class);
        target.ll_forgotpswd_UI = Utils.findRequiredViewAsType(source, R.id.ll_forgotpswd_UI, "field 'll_forgotpswd_UI'", LinearLayout.class);
        target.ll_Otp_sent_UI = Utils.findRequiredViewAsType(source, R.id.ll_Otp_sent_UI, "field 'll_Otp_sent_UI'", RelativeLayout.class);
        target.tv_otp_text = Utils.findRequiredViewAsType(source, R.id.tv_otp_text, "field 'tv_otp_text'", TextView.class);
        target.tv_registered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'tv_registered'", TextView.class);
        // The field is named rl_otp_enter but is bound to the view with id rl_otp_send; the
        // description strings only appear in error messages when the lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.rl_otp_send, "field 'rl_otp_enter' and method 'openEmailOtpScreen'");
        target.rl_otp_enter = Utils.castView(view, R.id.rl_otp_send, "field 'rl_otp_enter'", RelativeLayout.class);
        rlOtpSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openEmailOtpScreen();
            }
        });
        // Both this button and ivClose lead to the same back() method.
        view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
        iVBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rL_next, "method 'send'");
        rLNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.send();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views; the listeners are
        // detached next so the views no longer hold listeners that reference the activity.
        target.ivClose = null;
        target.etEmail = null;
        target.tV_title = null;
        target.ll_forgotpswd_UI = null;
        target.ll_Otp_sent_UI = null;
        target.tv_otp_text = null;
        target.tv_registered = null;
        target.rl_otp_enter = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        rlOtpSendView.setOnClickListener(null);
        rlOtpSendView = null;
        iVBackView.setOnClickListener(null);
        iVBackView = null;
        rLNextView.setOnClickListener(null);
        rLNextView = null;
    }
}
