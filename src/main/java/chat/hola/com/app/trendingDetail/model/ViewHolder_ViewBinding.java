/*
 * Binds a ViewHolder's view fields to views found under a source view and wires click listeners
 * that call the holder's ivImage() method. unbind undoes the binding by clearing those fields and
 * detaching the listeners. The constructor must run on the UI thread, and unbind may only be
 * called once.
 */
package chat.hola.com.app.trendingDetail.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View view7f0900ba;

  private View view7f0900ae;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder holder, View source) {
    this.target = holder;

    View view;
    // findRequiredView throws if the layout lacks this id. The view is kept in view7f0900ba so
    // that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    holder.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    view7f0900ba = view;
    // The debouncing listener collapses rapid repeated taps into a single ivImage() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.ivImage();
      }
    });
    holder.ibPlay = Utils.findRequiredViewAsType(source, R.id.ibVideo, "field 'ibPlay'", ImageButton.class);
    holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    holder.rlLockedPost = Utils.findRequiredViewAsType(source, R.id.rlLockedPost, "field 'rlLockedPost'", RelativeLayout.class);
    // This lookup is optional. When the layout has no ibPlay view, view7f0900ae stays null, which
    // unbind checks before detaching.
    view = source.findViewById(R.id.ibPlay);
    if (view != null) {
      view7f0900ae = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          holder.ivImage();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ibPlay = null;
    target.tvScore = null;
    target.rlLockedPost = null;

    // view7f0900ba came from a required lookup, so it is non-null here and needs no check.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    if (view7f0900ae != null) {
      view7f0900ae.setOnClickListener(null);
      view7f0900ae = null;
    }
  }
}
