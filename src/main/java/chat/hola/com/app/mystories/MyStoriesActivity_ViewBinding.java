/*
 * Binds a MyStoriesActivity's list view and two click handlers from a root view, then releases
 * them in unbind. The constructor fills rV_myStories and wires the back view to BackButton and the
 * fab to addStories. It keeps both clicked views so unbind can remove their listeners. unbind may
 * run once, and a repeat call throws IllegalStateException.
 */
package chat.hola.com.app.mystories;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class MyStoriesActivity_ViewBinding implements Unbinder {
  private MyStoriesActivity target;

  private View view7f0a04ba;

  private View view7f0a0590;

  @UiThread
  public MyStoriesActivity_ViewBinding(MyStoriesActivity target) {
    // Uses the window's decor view as the root, so this needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoriesActivity_ViewBinding(final MyStoriesActivity target, View source) {
    this.target = target;

    View view;
    target.rV_myStories = Utils.findRequiredViewAsType(source, R.id.rV_myStories, "field 'rV_myStories'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'BackButton'");
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'addStories'");
    view7f0a04ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addStories();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity must not use rV_myStories, because it is now null.
    target.rV_myStories = null;

    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
    view7f0a04ba.setOnClickListener(null);
    view7f0a04ba = null;
  }
}
