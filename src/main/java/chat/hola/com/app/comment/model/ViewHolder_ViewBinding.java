/*
 * Binds a comment row's child views onto a ViewHolder's fields and sends clicks on the row
 * container to the holder's itemSelect(). unbind() then clears the fields and removes the
 * listener. The constructor runs once per holder, before any bound field is read. unbind() may be
 * called only once per binding.
 */
package chat.hola.com.app.comment.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.Utilities.CommentTextView;

import com.lanrato.app.R;

public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private ViewHolder target;

  /**
   * Kept apart from target.item so unbind() can still remove the listener after the fields are
   * nulled.
   */
  private View viewItem;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout and holder must stay in step.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'commentTextView'", CommentTextView.class);
    target.ivCommentProfilePic = Utils.findRequiredViewAsType(source, R.id.ivCommentProfilePic, "field 'ivCommentProfilePic'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The same view backs both the item field and the click binding, so it is found once as a
    // plain View and then cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'itemSelect'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", FrameLayout.class);
    viewItem = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a double tap calls itemSelect() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSelect();
      }
    });
    target.iVDelete = Utils.findRequiredViewAsType(source, R.id.iVDelete, "field 'iVDelete'", ImageView.class);
    target.iVLike = Utils.findRequiredViewAsType(source, R.id.iVLike, "field 'iVLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvMessage = null;
    target.commentTextView = null;
    target.ivCommentProfilePic = null;
    target.tvTime = null;
    target.item = null;
    target.iVDelete = null;
    target.iVLike = null;

    // Dropping the listener breaks the anonymous class's reference to the holder, so the view no
    // longer keeps it alive.
    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
