/*
 * Binds the viewer fragment's list field and routes clicks on the close button to stop(). unbind
 * undoes both and may run only once.
 */
package chat.hola.com.app.preview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ViewerFragment_ViewBinding implements Unbinder {
  private ViewerFragment target;

  /**
   * Close-button view, held only so unbind can remove its listener.
   */
  private View view7f0a04bd;

  @UiThread
  public ViewerFragment_ViewBinding(final ViewerFragment target, View source) {
    this.target = target;

    View view;
    target.listViewer = Utils.findRequiredViewAsType(source, R.id.listViewer, "field 'listViewer'", RecyclerView.class);
    // The view has no field on the fragment. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.fabCross, "method 'stop'");
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewerFragment target = this.target;
    // Nulling target on the first call makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewer = null;

    // Removes the listener that captures the fragment, so the view no longer holds it.
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
  }
}
