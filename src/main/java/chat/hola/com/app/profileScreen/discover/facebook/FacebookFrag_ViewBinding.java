/*
 * Binds FacebookFrag's view fields to views found by id under a given root, and wires the
 * follow-all button to call followAll. The constructor looks up each required view and casts it to
 * the expected widget type. It keeps the button in view7f0a0175 so unbind can later detach its
 * listener. unbind nulls every bound field, the listener and target, so a second call throws.
 */
package chat.hola.com.app.profileScreen.discover.facebook;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class FacebookFrag_ViewBinding implements Unbinder {
  private FacebookFrag target;

  /**
   * Kept only so unbind can remove the click listener. That listener captures target, so clearing
   * it drops the last reference held through the button.
   */
  private View view7f0a0175;

  @UiThread
  public FacebookFrag_ViewBinding(final FacebookFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tvTitleFb = Utils.findRequiredViewAsType(source, R.id.tvTitleFb, "field 'tvTitleFb'", TextView.class);
    target.tvMsgFb = Utils.findRequiredViewAsType(source, R.id.tvMsgFb, "field 'tvMsgFb'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // The view is fetched untyped first because it serves both the field and the click handler,
    // and the description names both for error reporting.
    view = Utils.findRequiredView(source, R.id.btnFollowAll, "field 'btnFollowAll' and method 'followAll'");
    target.btnFollowAll = Utils.castView(view, R.id.btnFollowAll, "field 'btnFollowAll'", Button.class);
    view7f0a0175 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.followAll();
      }
    });
    target.llFacebook = Utils.findRequiredViewAsType(source, R.id.llFacebook, "field 'llFacebook'", LinearLayout.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
    target.mRecyclerContact = Utils.findRequiredViewAsType(source, R.id.recyclerContact, "field 'mRecyclerContact'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookFrag target = this.target;
    // target is nulled just below, so a second unbind lands here instead of clearing fields on a
    // stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleFb = null;
    target.tvMsgFb = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.btnFollowAll = null;
    target.llFacebook = null;
    target.rlContact = null;
    target.mRecyclerContact = null;
    target.swipeRefreshLayout = null;
    target.llHeader = null;
    target.llEmpty = null;
    target.tvEmpty = null;

    // Detaching the listener stops a late click from calling followAll on a fragment whose views
    // are already cleared.
    view7f0a0175.setOnClickListener(null);
    view7f0a0175 = null;
  }
}
