/*
 * Connects LoginActivity to its layout with ButterKnife. The constructor looks up each view by
 * resource ID, stores it in the activity's fields, and attaches click listeners that call activity
 * methods such as login, send, back and googleSignIn. Each view that gets a listener is also kept
 * in this binder's own fields, so unbind can detach the listener later. Two strings are read from
 * resources at the end of binding. unbind clears every activity field and listener, and it may run
 * only once per binder.
 */
package chat.hola.com.app.authentication.login;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.facebook.login.widget.LoginButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private LoginActivity target;

  /**
   * This and the following View fields hold each clickable view only so unbind can remove its
   * listener. Some of them, such as ivBackView and rlSentOkView, have no matching field in the
   * activity.
   */
  private View tvRegionView;

  private View loginSwitchView;

  private View tvSignUpView;

  private View tvSendView;

  private View loginByStarChatIdView;

  private View doneView;

  private View icSendView;

  private View ivCloseView;

  private View ivClosePswdView;

  private View tvLoginTermsView;

  private View btnForgotPasswordView;

  private View loginEmailView;

  private View loginPhoneView;

  private View icSendEmailView;

  private View rLNextView;

  private View tvEmailView;

  private View tvForgotPswdView;

  private View googleSignInView;

  private View fbCustomView;

  private View loginWithFacebookView;

  private View loginWithGoogleView;

  private View ivBackView;

  private View rlSentOkView;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity window. The content
   * view must already be set, or the required lookups below fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All IDs below are searched for inside the given source view, and every lookup is required. If
   * the layout lacks one of these IDs, or holds it as a different widget type, the constructor
   * throws; fields set before the failing lookup stay set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener, so one lookup serves
    // both the cast and the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.textAccount, "field 'textAccount'", TextView.class);
    target.textRegion = Utils.findRequiredViewAsType(source, R.id.textRegion, "field 'textRegion'", TextView.class);
    // The description string appears only in the exception message when the ID is missing; it
    // names the field and the handler.
    view = Utils.findRequiredView(source, R.id.tvRegion, "field 'tvRegion' and method 'selectRegion'");
    target.tvRegion = Utils.castView(view, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still pending, so a fast double tap calls selectRegion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.textPassword, "field 'textPassword'", TextView.class);
    target.textOtp = Utils.findRequiredViewAsType(source, R.id.textOtp, "field 'textOtp'", TextView.class);
    // loginSwitch calls loginMode. It is a different handler from changeLoginMode, which
    // loginByStarChatId uses below.
    view = Utils.findRequiredView(source, R.id.loginSwitch, "field 'loginSwitch' and method 'loginMode'");
    target.loginSwitch = Utils.castView(view, R.id.loginSwitch, "field 'loginSwitch'", TextView.class);
    loginSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginMode();
      }
    });
    target.tvNotMember = Utils.findRequiredViewAsType(source, R.id.tvNotMember, "field 'tvNotMember'", TextView.class);
    // tvSignUp, tvSend, loginByStarChatId and done follow the same pattern: one required lookup, a
    // typed cast into the activity field, and a click handler that calls one activity method.
    view = Utils.findRequiredView(source, R.id.tvSignUp, "field 'tvSignUp' and method 'signUp'");
    target.tvSignUp = Utils.castView(view, R.id.tvSignUp, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'send'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginByStarChatId, "field 'loginByStarChatId' and method 'changeLoginMode'");
    target.loginByStarChatId = Utils.castView(view, R.id.loginByStarChatId, "field 'loginByStarChatId'", TextView.class);
    loginByStarChatIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLoginMode();
      }
    });
    // done is cast to Button rather than TextView, so the layout must use a Button or a subclass
    // for this ID.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'login'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // These EditTexts and row containers are only looked up and cast, with no listener. llPhone
    // must be a RelativeLayout, while llUserName, llRegion, llPassword and llotp must be
    // LinearLayouts.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
    target.llRegion = Utils.findRequiredViewAsType(source, R.id.llRegion, "field 'llRegion'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    target.llotp = Utils.findRequiredViewAsType(source, R.id.llotp, "field 'llotp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_send, "field 'ic_send', method 'switchLoginEmailMode', and method 'login'");
    target.ic_send = Utils.castView(view, R.id.ic_send, "field 'ic_send'", ImageView.class);
    icSendView = view;
    // One tap runs switchLoginEmailMode first and login second, so login sees whatever state
    // switchLoginEmailMode leaves behind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchLoginEmailMode();
        target.login();
      }
    });
    // ivClose and ivBack, bound further down, both call back, so either view leads to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'back'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // ivClose_pswd and tv_email both call showLoginUI.
    view = Utils.findRequiredView(source, R.id.ivClose_pswd, "field 'ivClose_pswd' and method 'showLoginUI'");
    target.ivClose_pswd = Utils.castView(view, R.id.ivClose_pswd, "field 'ivClose_pswd'", ImageView.class);
    ivClosePswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginUI();
      }
    });
    // The terms text view calls openTermsandConditions. The privacyPolicy and termsCondition
    // strings it may use are set only at the very end of this constructor.
    view = Utils.findRequiredView(source, R.id.tv_login_terms, "field 'tv_login_terms' and method 'openTermsandConditions'");
    target.tv_login_terms = Utils.castView(view, R.id.tv_login_terms, "field 'tv_login_terms'", TextView.class);
    tvLoginTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsandConditions();
      }
    });
    // The four dividers are bound as plain View, so any widget type is accepted for these IDs.
    target.otpDivider = Utils.findRequiredView(source, R.id.otpDivider, "field 'otpDivider'");
    target.passwordDivider = Utils.findRequiredView(source, R.id.passwordDivider, "field 'passwordDivider'");
    target.phoneDivider = Utils.findRequiredView(source, R.id.phoneDivider, "field 'phoneDivider'");
    target.userNameDivider = Utils.findRequiredView(source, R.id.userNameDivider, "field 'userNameDivider'");
    // btnForgotPassword calls forgotPasswordButton. This differs from tV_forgotpswd below, which
    // calls forgotPasswordApi.
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'forgotPasswordButton'");
    target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", Button.class);
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordButton();
      }
    });
    // Both toggle buttons are bound as fields only; no listener is attached to them here.
    target.tbPassword = Utils.findRequiredViewAsType(source, R.id.tbPassword, "field 'tbPassword'", ToggleButton.class);
    target.tbPassword_email = Utils.findRequiredViewAsType(source, R.id.tbPassword_email, "field 'tbPassword_email'", ToggleButton.class);
    // loginemail and loginphone are RelativeLayouts that act as tappable rows. Each must be a
    // RelativeLayout or the cast fails.
    view = Utils.findRequiredView(source, R.id.loginemail, "field 'loginemail' and method 'loginwithEmailClick'");
    target.loginemail = Utils.castView(view, R.id.loginemail, "field 'loginemail'", RelativeLayout.class);
    loginEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginwithEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginphone, "field 'loginphone' and method 'loginwithPhoneClick'");
    target.loginphone = Utils.castView(view, R.id.loginphone, "field 'loginphone'", RelativeLayout.class);
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginwithPhoneClick();
      }
    });
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_send_email, "field 'ic_send_email', method 'switchLoginPhoneMode', and method 'login'");
    target.ic_send_email = Utils.castView(view, R.id.ic_send_email, "field 'ic_send_email'", ImageView.class);
    icSendEmailView = view;
    // Mirrors ic_send with the modes swapped: switchLoginPhoneMode runs before login on each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchLoginPhoneMode();
        target.login();
      }
    });
    target.ll_password_UI = Utils.findRequiredViewAsType(source, R.id.ll_password_UI, "field 'll_password_UI'", LinearLayout.class);
    target.ll_Login_UI = Utils.findRequiredViewAsType(source, R.id.ll_Login_UI, "field 'll_Login_UI'", LinearLayout.class);
    target.etPassword_email = Utils.findRequiredViewAsType(source, R.id.etPassword_email, "field 'etPassword_email'", EditText.class);
    // rL_next calls loginwithEmailApi, not the login method that done and the two send icons use.
    view = Utils.findRequiredView(source, R.id.rL_next, "field 'rL_next' and method 'loginwithEmailApi'");
    target.rL_next = Utils.castView(view, R.id.rL_next, "field 'rL_next'", RelativeLayout.class);
    rLNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginwithEmailApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'showLoginUI'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginUI();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_forgotpswd, "field 'tV_forgotpswd' and method 'forgotPasswordApi'");
    target.tV_forgotpswd = Utils.castView(view, R.id.tV_forgotpswd, "field 'tV_forgotpswd'", TextView.class);
    tvForgotPswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordApi();
      }
    });
    // These views are bound as fields only, with no listener. Each must match its declared widget
    // type.
    target.rl_forget_mail_sent = Utils.findRequiredViewAsType(source, R.id.rl_forget_mail_sent, "field 'rl_forget_mail_sent'", RelativeLayout.class);
    target.tv_sent_msg = Utils.findRequiredViewAsType(source, R.id.tv_sent_msg, "field 'tv_sent_msg'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // googleSignIn is both the field name and the handler. The same handler is attached again to
    // loginwithgooglebuttonrlout below.
    view = Utils.findRequiredView(source, R.id.googleSignIn, "field 'googleSignIn' and method 'googleSignIn'");
    target.googleSignIn = Utils.castView(view, R.id.googleSignIn, "field 'googleSignIn'", Button.class);
    googleSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleSignIn();
      }
    });
    // fbSignIn is bound as the Facebook SDK's LoginButton with no listener here. Taps on fBCustom
    // and loginwithfacbookbuttonrlout go to fbCustomButtonClick instead.
    target.fbSignIn = Utils.findRequiredViewAsType(source, R.id.fbSignIn, "field 'fbSignIn'", LoginButton.class);
    // From here on, views are looked up only to attach a listener. The activity gets no field for
    // them, so the binder's own field is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.fBCustom, "method 'fbCustomButtonClick'");
    fbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbCustomButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginwithfacbookbuttonrlout, "method 'fbCustomButtonClick'");
    loginWithFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbCustomButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginwithgooglebuttonrlout, "method 'googleSignIn'");
    loginWithGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // rl_sent_ok calls sentMailOk and has no activity field.
    view = Utils.findRequiredView(source, R.id.rl_sent_ok, "method 'sentMailOk'");
    rlSentOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sentMailOk();
      }
    });

    // Strings are read once, from the resources of the source view's context. Later configuration
    // changes do not refresh them unless the activity is bound again. termsCondition gets the
    // R.string.termsofservice value.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.privacyPolicy = res.getString(R.string.privacyPolicy);
    target.termsCondition = res.getString(R.string.termsofservice);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used before any other field is touched.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. After unbind, the
    // activity must not use these fields, or it gets a NullPointerException.
    target.tvTitle = null;
    target.textAccount = null;
    target.textRegion = null;
    target.tvRegion = null;
    target.textPhone = null;
    target.textPassword = null;
    target.textOtp = null;
    target.loginSwitch = null;
    target.tvNotMember = null;
    target.tvSignUp = null;
    target.tvSend = null;
    target.loginByStarChatId = null;
    target.done = null;
    target.etAccount = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etOtp = null;
    target.llUserName = null;
    target.llRegion = null;
    target.llPhone = null;
    target.llPassword = null;
    target.llotp = null;
    target.ic_send = null;
    target.ivClose = null;
    target.ivClose_pswd = null;
    target.tv_login_terms = null;
    target.otpDivider = null;
    target.passwordDivider = null;
    target.phoneDivider = null;
    target.userNameDivider = null;
    target.btnForgotPassword = null;
    target.tbPassword = null;
    target.tbPassword_email = null;
    target.loginemail = null;
    target.loginphone = null;
    target.llEmail = null;
    target.etEmail = null;
    target.ic_send_email = null;
    target.ll_password_UI = null;
    target.ll_Login_UI = null;
    target.etPassword_email = null;
    target.rL_next = null;
    target.tv_email = null;
    target.tV_forgotpswd = null;
    target.rl_forget_mail_sent = null;
    target.tv_sent_msg = null;
    target.root = null;
    target.progress_bar = null;
    target.googleSignIn = null;
    target.fbSignIn = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // activity from keeping the activity reachable. Each view reference is then nulled. This
    // covers all 23 listener views set in the constructor.
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    loginSwitchView.setOnClickListener(null);
    loginSwitchView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    loginByStarChatIdView.setOnClickListener(null);
    loginByStarChatIdView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    icSendView.setOnClickListener(null);
    icSendView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivClosePswdView.setOnClickListener(null);
    ivClosePswdView = null;
    tvLoginTermsView.setOnClickListener(null);
    tvLoginTermsView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
    loginEmailView.setOnClickListener(null);
    loginEmailView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    icSendEmailView.setOnClickListener(null);
    icSendEmailView = null;
    rLNextView.setOnClickListener(null);
    rLNextView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvForgotPswdView.setOnClickListener(null);
    tvForgotPswdView = null;
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
    fbCustomView.setOnClickListener(null);
    fbCustomView = null;
    loginWithFacebookView.setOnClickListener(null);
    loginWithFacebookView = null;
    loginWithGoogleView.setOnClickListener(null);
    loginWithGoogleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSentOkView.setOnClickListener(null);
    rlSentOkView = null;
  }
}
