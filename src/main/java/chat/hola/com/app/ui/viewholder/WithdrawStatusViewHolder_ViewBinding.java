/*
 * Looks up each of the holder's three views by id, throwing if one is missing or of the wrong
 * type. unbind nulls those views and may be called only once per binding.
 */
package chat.hola.com.app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

/**
 * Fills a WithdrawStatusViewHolder's three views from a row view, and clears them on unbind.
 */
public class WithdrawStatusViewHolder_ViewBinding implements Unbinder {
  private WithdrawStatusViewHolder target;

  @UiThread
  public WithdrawStatusViewHolder_ViewBinding(WithdrawStatusViewHolder target, View source) {
    this.target = target;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.ivMark, "field 'ivMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawStatusViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.ivMark = null;
  }
}
