/*
 * Wires the reload button inside an InternetErrorView so that a tap calls the view's reloadButton
 * method, and undoes that wiring in unbind.
 */
package chat.hola.com.app.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class InternetErrorView_ViewBinding implements Unbinder {
  private InternetErrorView target;

  private View buttonReloadView;

  @UiThread
  public InternetErrorView_ViewBinding(InternetErrorView target) {
    // Uses the view itself as the root in which the button is looked up.
    this(target, target);
  }

  @UiThread
  public InternetErrorView_ViewBinding(final InternetErrorView target, View source) {
    this.target = target;

    View view;
    // Throws if no view with the button_reload id exists under source; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadButton'");
    buttonReloadView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // does not call reloadButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to target, so the view is no longer held through
    // the button.
    buttonReloadView.setOnClickListener(null);
    buttonReloadView = null;
  }
}
