/*
 * Connects the back arrow of LocalizationActivity to its field and click method. The constructor
 * finds the ImageView under the given root, which is the window's decor view by default, stores
 * it, and routes clicks through a debouncing listener to ivBack(). unbind clears the field and
 * listener and may run only once.
 */
package chat.hola.com.app.profileScreen.localization;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class LocalizationActivity_ViewBinding implements Unbinder {
  private LocalizationActivity target;

  private View viewIvBack;

  @UiThread
  public LocalizationActivity_ViewBinding(LocalizationActivity target) {
    // The one-argument form searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalizationActivity_ViewBinding(final LocalizationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so ivBack() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalizationActivity target = this.target;
    // A second unbind throws because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
