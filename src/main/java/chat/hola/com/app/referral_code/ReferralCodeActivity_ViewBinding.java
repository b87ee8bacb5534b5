/*
 * Looks up the referral-code screen's views in the activity layout, stores them in the activity's
 * fields and routes clicks on the copy, share and back views to the activity's copy, share and
 * back methods. unbind undoes this, and it can run only once per binding.
 */
package chat.hola.com.app.referral_code;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ReferralCodeActivity_ViewBinding implements Unbinder {
  private ReferralCodeActivity target;

  private View tVCopyView;
  private View rLShareView;
  private View iVBackView;

  @UiThread
  public ReferralCodeActivity_ViewBinding(ReferralCodeActivity target) {
    // Searches the window's decor view, so the lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralCodeActivity_ViewBinding(final ReferralCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.tV_code = Utils.findRequiredViewAsType(source, R.id.tV_code, "field 'tV_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tV_copy, "field 'tV_copy' and method 'copy'");
    target.tV_copy = Utils.castView(view, R.id.tV_copy, "field 'tV_copy'", TextView.class);
    // Kept only so unbind can detach the listener.
    tVCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_share, "field 'rL_share' and method 'share'");
    target.rL_share = Utils.castView(view, R.id.rL_share, "field 'rL_share'", RelativeLayout.class);
    rLShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // The back view has no field on the activity, so iVBackView is its only reference.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iVBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralCodeActivity target = this.target;
    // A null target marks the binding as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tV_code = null;
    target.tV_copy = null;
    target.rL_share = null;

    // Removing the anonymous listeners drops their hold on the activity.
    tVCopyView.setOnClickListener(null);
    tVCopyView = null;
    rLShareView.setOnClickListener(null);
    rLShareView = null;
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
