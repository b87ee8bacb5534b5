/*
 * Connects a CommentFragment to its inflated layout. The constructor finds seven views by id in
 * source, stores them in the fragment's fields and wires the send button's click to send().
 * unbind() reverses all of it. It has to be built after the layout exists and unbound exactly once
 * when the views go away.
 */
package chat.hola.com.app.home.comment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.hastag.AutoCompleteTextView;
import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Keeps the send button so unbind() can still detach its click listener after the fragment's own
   * field has been cleared.
   */
  private View view7f0a05d8;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails at bind time rather than as a later null.
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rvCommentList, "field 'rvCommentList'", RecyclerView.class);
    target.ivUserProfilePic = Utils.findRequiredViewAsType(source, R.id.ivUserProfilePic, "field 'ivUserProfilePic'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", AutoCompleteTextView.class);
    // The send button is looked up once as a plain View, then cast into the field and also kept
    // for unbinding, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.ibSend, "field 'ibSend' and method 'send'");
    target.ibSend = Utils.castView(view, R.id.ibSend, "field 'ibSend'", ImageButton.class);
    view7f0a05d8 = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so a quick burst of taps calls send() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind() fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommentList = null;
    target.ivUserProfilePic = null;
    target.etComment = null;
    target.ibSend = null;
    target.llNetworkError = null;
    target.swipeRefresh = null;
    target.appBarLayout = null;

    // Detaching the listener stops a later tap on a still-attached view from calling send() on a
    // fragment whose view fields are now null.
    view7f0a05d8.setOnClickListener(null);
    view7f0a05d8 = null;
  }
}
