/*
 * Connects a BlockUserActivity to its views. Each target field is looked up by resource id under a
 * root view and cast to its expected type. The back icon gets a debounced click listener that
 * calls target.back(). The one-argument constructor uses the window's decor view as the root, and
 * unbind undoes all of this once.
 */
package chat.hola.com.app.blockUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;

public class BlockUserActivity_ViewBinding implements Unbinder {
  private BlockUserActivity target;

  private View backView;

  @UiThread
  public BlockUserActivity_ViewBinding(BlockUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockUserActivity_ViewBinding(final BlockUserActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back view is kept in backView so that unbind can later remove its listener. The
    // description names both the field and the method for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iV_back, "field 'iV_back' and method 'back'");
    target.iV_back = Utils.castView(view, R.id.iV_back, "field 'iV_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rvCommentList, "field 'rvCommentList'", RecyclerView.class);
    target.tvTbTitle = Utils.findRequiredViewAsType(source, R.id.tvTbTitle, "field 'tvTbTitle'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockUserActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iV_back = null;
    target.rvCommentList = null;
    target.tvTbTitle = null;
    target.llNetworkError = null;
    target.llEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
