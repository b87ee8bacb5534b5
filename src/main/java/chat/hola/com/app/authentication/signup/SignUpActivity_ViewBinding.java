/*
 * Connects a SignUpActivity to its layout: it looks up each required view, stores it in the
 * activity's fields, and routes clicks and focus changes on several of them to the activity's
 * handler methods. The constructor does every lookup, listener hookup and string load in one pass
 * on the UI thread. The target field and the view-numbered fields are the state shared between
 * construction and unbind. unbind must run at most once, after construction; it clears the
 * activity's fields and detaches every listener that the constructor attached.
 */
package chat.hola.com.app.authentication.signup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.Utilities.RoundedImageView;

import com.lanrato.app.R;
import com.facebook.login.widget.LoginButton;

/**
 * Holds the activity plus one reference per view that got a listener, so unbind can detach exactly
 * those listeners later.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SignUpActivity target;

  /**
   * Each view-numbered field keeps the view that received a listener in the constructor; fields
   * bound without a listener have no such reference.
   */
  private View view2131297231;

  private View view2131296435;

  private View view2131298934;

  private View view2131297640;

  private View view2131297707;

  private View view2131296651;

  private View view2131296752;

  private View view2131298054;

  private View view2131297227;

  private View view2131297634;

  private View view2131297237;

  private View view2131298237;

  private View view2131297078;

  private View view2131297167;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    // The target is stored first so unbind can later reach the same activity whose fields are
    // filled below.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message carries the description
    // string when the id is absent, so a layout missing any of these views fails here rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // ButterKnife's debouncing listener ignores a click while an earlier debounced click is still
    // pending re-enable on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibAdd, "field 'ibAdd' and method 'add'");
    target.ibAdd = Utils.castView(view, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast: a wrong widget type in the layout
    // throws instead of assigning.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRegion, "field 'tvRegion' and method 'selectRegion'");
    target.tvRegion = Utils.castView(view, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    view2131298934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.textPassword, "field 'textPassword'", TextView.class);
    target.textConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textConfirmPassword, "field 'textConfirmPassword'", TextView.class);
    target.textReferralCode = Utils.findRequiredViewAsType(source, R.id.textReferralCode, "field 'textReferralCode'", TextView.class);
    // The phone, user-name and email fields all forward focus changes to the same
    // onFocusChangeEvent, passing the view so the activity can tell which field gained or lost
    // focus.
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onFocusChangeEvent'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    view2131297640 = view;
    // Focus listeners are plain, not debounced, so every gain and loss of focus reaches the
    // activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etLname = Utils.findRequiredViewAsType(source, R.id.etLname, "field 'etLname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etUserName, "field 'etUserName' and method 'onFocusChangeEvent'");
    target.etUserName = Utils.castView(view, R.id.etUserName, "field 'etUserName'", EditText.class);
    view2131297707 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.etReferralCode = Utils.findRequiredViewAsType(source, R.id.etReferralCode, "field 'etReferralCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'onFocusChangeEvent'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    view2131296651 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    target.tvAlreadyMember = Utils.findRequiredViewAsType(source, R.id.tvAlreadyMember, "field 'tvAlreadyMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvSignIn' and method 'gotoSignIn'");
    target.tvSignIn = Utils.castView(view, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSignIn();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.singup_text = Utils.findRequiredViewAsType(source, R.id.singup_text, "field 'singup_text'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.isPrivate = Utils.findRequiredViewAsType(source, R.id.isPrivate, "field 'isPrivate'", Switch.class);
    // signUp is reachable from three views: done, rL_next_username and tv_verify, each with its
    // own debounced listener.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'signUp'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", Button.class);
    view2131298054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.tbPassword = Utils.findRequiredViewAsType(source, R.id.tbPassword, "field 'tbPassword'", ToggleButton.class);
    target.tbConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tbConfirmPassword, "field 'tbConfirmPassword'", ToggleButton.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'cbTerms'", CheckBox.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // The field iV_emailCheck is filled from the id iV_emailClear, so the layout must carry that
    // id for this lookup to succeed.
    target.iV_emailCheck = Utils.findRequiredViewAsType(source, R.id.iV_emailClear, "field 'iV_emailCheck'", ImageView.class);
    target.iV_userNameCheck = Utils.findRequiredViewAsType(source, R.id.iV_userNameCheck, "field 'iV_userNameCheck'", ImageView.class);
    target.iv_removeUsernameText = Utils.findRequiredViewAsType(source, R.id.iv_removeUsernameText, "field 'iv_removeUsernameText'", ImageView.class);
    target.iv_removeEmailText = Utils.findRequiredViewAsType(source, R.id.iv_removeEmailText, "field 'iv_removeEmailText'", ImageView.class);
    target.iV_phoneNumberCheck = Utils.findRequiredViewAsType(source, R.id.iV_phoneNumberCheck, "field 'iV_phoneNumberCheck'", ImageView.class);
    // One view is bound to two handlers; the listener below calls them in a fixed order.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose', method 'back', and method 'closeActivity'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back runs before closeActivity on each click of ivClose.
        target.back();
        target.closeActivity();
      }
    });
    target.rl_reg_Mob = Utils.findRequiredViewAsType(source, R.id.rl_reg_Mob, "field 'rl_reg_Mob'", RelativeLayout.class);
    target.tvUserNamewarning = Utils.findRequiredViewAsType(source, R.id.tvUserNamewarning, "field 'tvUserNamewarning'", TextView.class);
    target.tvUserPhonewarning = Utils.findRequiredViewAsType(source, R.id.tvUserPhonewarning, "field 'tvUserPhonewarning'", TextView.class);
    target.tvEmailNamewarning = Utils.findRequiredViewAsType(source, R.id.tvEmailNamewarning, "field 'tvEmailNamewarning'", TextView.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.tv_terms_conditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_conditions, "field 'tv_terms_conditions'", TextView.class);
    target.ll_signup_UI = Utils.findRequiredViewAsType(source, R.id.ll_signup_UI, "field 'll_signup_UI'", LinearLayout.class);
    target.ll_Username_UI = Utils.findRequiredViewAsType(source, R.id.ll_Username_UI, "field 'll_Username_UI'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose_username, "field 'ivClose_username' and method 'back'");
    target.ivClose_username = Utils.castView(view, R.id.ivClose_username, "field 'ivClose_username'", ImageView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etUserName_register = Utils.findRequiredViewAsType(source, R.id.etUserName_register, "field 'etUserName_register'", EditText.class);
    // The next button on the user-name step is a RelativeLayout, not a Button, yet it shares the
    // signUp handler with done.
    view = Utils.findRequiredView(source, R.id.rL_next_username, "field 'rL_next_username' and method 'signUp'");
    target.rL_next_username = Utils.castView(view, R.id.rL_next_username, "field 'rL_next_username'", RelativeLayout.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.googleSignIn, "field 'googleSignIn' and method 'googleSignIn'");
    target.googleSignIn = Utils.castView(view, R.id.googleSignIn, "field 'googleSignIn'", Button.class);
    view2131298237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleSignIn();
      }
    });
    // fbSignIn is only stored; no listener is attached to it here, unlike fBCustom below.
    target.fbSignIn = Utils.findRequiredViewAsType(source, R.id.fbSignIn, "field 'fbSignIn'", LoginButton.class);
    // tv_verify gets a listener but is not stored in any activity field, so the activity can't
    // reach this view through a field.
    view = Utils.findRequiredView(source, R.id.tv_verify, "method 'signUp'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    // Like tv_verify, fBCustom is kept only in the local reference so unbind can detach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.fBCustom, "method 'fbCustomButtonClick'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbCustomButtonClick();
      }
    });

    // The two strings are read from the source view's context at bind time, so they follow the
    // resources current when the constructor runs.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.privacyPolicy = res.getString(R.string.privacyPolicy);
    target.termsCondition = res.getString(R.string.termsofservice);
  }

  /**
   * Must be called on a binding whose constructor completed; a second call throws because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // Guards against double unbind: the first call nulls target, so any later call fails here
    // before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that, even if a later step throws, a repeated unbind
    // still reports the bindings as cleared.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; privacyPolicy and
    // termsCondition are left as they are.
    target.ivBack = null;
    target.ibAdd = null;
    target.ivProfilePic = null;
    target.tvRegion = null;
    target.textUserName = null;
    target.textPassword = null;
    target.textConfirmPassword = null;
    target.textReferralCode = null;
    target.etPhone = null;
    target.etName = null;
    target.etLname = null;
    target.etUserName = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etReferralCode = null;
    target.etEmail = null;
    target.tvAlreadyMember = null;
    target.tvSignIn = null;
    target.tvTitle = null;
    target.singup_text = null;
    target.textEmail = null;
    target.isPrivate = null;
    target.done = null;
    target.tbPassword = null;
    target.tbConfirmPassword = null;
    target.cbTerms = null;
    target.root = null;
    target.iV_emailCheck = null;
    target.iV_userNameCheck = null;
    target.iv_removeUsernameText = null;
    target.iv_removeEmailText = null;
    target.iV_phoneNumberCheck = null;
    target.ivClose = null;
    target.rl_reg_Mob = null;
    target.tvUserNamewarning = null;
    target.tvUserPhonewarning = null;
    target.tvEmailNamewarning = null;
    target.ll_email = null;
    target.tv_terms_conditions = null;
    target.ll_signup_UI = null;
    target.ll_Username_UI = null;
    target.ivClose_username = null;
    target.etUserName_register = null;
    target.rL_next_username = null;
    target.progress_bar = null;
    target.googleSignIn = null;
    target.fbSignIn = null;

    // Each view loses the listener set in the constructor; those anonymous listeners capture the
    // activity, so detaching them keeps the views from calling into it or keeping it reachable
    // after unbind.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131298934.setOnClickListener(null);
    view2131298934 = null;
    // The three focus-listener views are cleared with setOnFocusChangeListener, matching how they
    // were attached; the remaining views are cleared with setOnClickListener.
    view2131297640.setOnFocusChangeListener(null);
    view2131297640 = null;
    view2131297707.setOnFocusChangeListener(null);
    view2131297707 = null;
    view2131296651.setOnFocusChangeListener(null);
    view2131296651 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131298054.setOnClickListener(null);
    view2131298054 = null;
    // ivClose has a single listener that invokes both back and closeActivity, so one null
    // assignment removes both calls.
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131298237.setOnClickListener(null);
    view2131298237 = null;
    // tv_verify and fBCustom are released only through these local references, since the activity
    // holds no field for them.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
