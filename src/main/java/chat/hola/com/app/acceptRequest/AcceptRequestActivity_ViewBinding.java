/*
 * Binds views of an activity's layout to its fields and routes clicks on six of those views to its
 * methods, in the style of ButterKnife. The constructor looks up each view by id under a root
 * view, casts it, stores it in a target field and, for clickable views, attaches a debouncing
 * listener that calls one target method. The six click views are also kept in this binding so that
 * unbind can later detach their listeners. The target must have its layout set before
 * construction, and unbind may run only once, after which every bound field on the target is null.
 */
package chat.hola.com.app.acceptRequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class AcceptRequestActivity_ViewBinding implements Unbinder {
  private AcceptRequestActivity target;

  /**
   * Each click view is stored apart from the target's field so unbind can clear its listener even
   * after the target's fields have been nulled.
   */
  private View clickBackView;

  private View clickSendView;

  private View clickViewProfileView;

  private View clickBlockView;

  private View clickAcceptView;

  private View clickRejectView;

  @UiThread
  public AcceptRequestActivity_ViewBinding(AcceptRequestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptRequestActivity_ViewBinding(final AcceptRequestActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message shows every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    clickBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls back() once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views without click handlers are found and cast in one call, since no listener view needs
    // keeping for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    // The send button gets the same lookup, cast, keep and listener steps as ivBack, here calling
    // send().
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'send'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    clickSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.tvHideMyPost = Utils.findRequiredViewAsType(source, R.id.tvHideMyPost, "field 'tvHideMyPost'", TextView.class);
    // The view-profile, block, accept and reject views below each repeat this pattern, each
    // calling the target method of the same name.
    view = Utils.findRequiredView(source, R.id.tvViewProfile, "field 'tvViewProfile' and method 'gotoProfile'");
    target.tvViewProfile = Utils.castView(view, R.id.tvViewProfile, "field 'tvViewProfile'", TextView.class);
    clickViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.block, "field 'block' and method 'block'");
    target.block = Utils.castView(view, R.id.block, "field 'block'", TextView.class);
    clickBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.block();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'accept'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", TextView.class);
    clickAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'reject'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", TextView.class);
    clickRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reject();
      }
    });
    // The switch and the remaining layouts are only bound to fields and have no click handling.
    target.swHideMyPost = Utils.findRequiredViewAsType(source, R.id.swHideMyPost, "field 'swHideMyPost'", Switch.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions, "field 'llOptions'", LinearLayout.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptRequestActivity target = this.target;
    // Because target is cleared before any field, a second call to unbind always stops here rather
    // than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivProfilePic = null;
    target.tvFullName = null;
    target.tvUserName = null;
    target.etMessage = null;
    target.tvFrom = null;
    target.tvMobileNumber = null;
    target.btnSend = null;
    target.tvHideMyPost = null;
    target.tvViewProfile = null;
    target.block = null;
    target.accept = null;
    target.reject = null;
    target.swHideMyPost = null;
    target.llOptions = null;
    target.tvMessageTitle = null;
    target.tvMessage = null;
    target.llMessage = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into a target whose bindings are gone.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickSendView.setOnClickListener(null);
    clickSendView = null;
    clickViewProfileView.setOnClickListener(null);
    clickViewProfileView = null;
    clickBlockView.setOnClickListener(null);
    clickBlockView = null;
    clickAcceptView.setOnClickListener(null);
    clickAcceptView = null;
    clickRejectView.setOnClickListener(null);
    clickRejectView = null;
  }
}
