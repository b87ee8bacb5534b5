/*
 * Connects an ActivitiesFragment to its inflated layout. The constructor looks up the view pager,
 * tab layout and title text view by id and stores them in the fragment's fields, then wires the
 * back button to target.back(). unbind undoes all of this and may succeed only once; a second call
 * throws IllegalStateException.
 */
package chat.hola.com.app.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

public class ActivitiesFragment_ViewBinding implements Unbinder {
  private ActivitiesFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the back button is not stored on
   * the fragment.
   */
  private View ibBackView;

  @UiThread
  public ActivitiesFragment_ViewBinding(final ActivitiesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerActivities, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutActivities, "field 'mTabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    ibBackView = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields means any later unbind hits the check above and
    // throws.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.tvTitle = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
