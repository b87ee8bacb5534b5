/*
 * Binds a dub list row's thumbnail, play and like toggles, text fields and container to a
 * ViewHolder, and wires three click targets. The play toggle and the whole item both call item,
 * and the like toggle calls like. Views that carry listeners are also kept in fields here, so that
 * unbind can detach every listener and clear the holder's references; unbind may run only once.
 */
package chat.hola.com.app.lanrato;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View ibPlayView;

  private View ivLikeView;

  private View itemClickView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder holder, View source) {
    this.target = holder;

    holder.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    // One lookup serves both the field and the click handler, so the view with this id must be a
    // CheckBox or the cast on the next line fails.
    View view = Utils.findRequiredView(source, R.id.ibPlay, "field 'ibPlay' and method 'item'");
    holder.ibPlay = Utils.castView(view, R.id.ibPlay, "field 'ibPlay'", CheckBox.class);
    ibPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.item();
      }
    });
    holder.llDubWithIt = Utils.findRequiredViewAsType(source, R.id.llDubWithIt, "field 'llDubWithIt'", LinearLayout.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    holder.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    holder.tvPlaybackTime = Utils.findRequiredViewAsType(source, R.id.tvPlaybackTime, "field 'tvPlaybackTime'", TextView.class);
    // Same pattern as the play toggle: one lookup, a cast to CheckBox, then a click handler that
    // calls like.
    View view2 = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'like'");
    holder.ivLike = Utils.castView(view2, R.id.ivLike, "field 'ivLike'", CheckBox.class);
    ivLikeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.like();
      }
    });
    // Reuses the local view variable; the play view is already saved in ibPlayView, so overwriting
    // the variable here loses nothing that unbind needs.
    view = Utils.findRequiredView(source, R.id.item, "method 'item'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.item();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.ibPlay = null;
    target.llDubWithIt = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDuration = null;
    target.tvPlaybackTime = null;
    target.ivLike = null;

    // Listeners are removed as well as fields cleared, because each listener holds the holder and
    // would otherwise keep it reachable from the row's views.
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
