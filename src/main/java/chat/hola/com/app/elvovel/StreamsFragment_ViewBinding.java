/*
 * Connects StreamsFragment's two bound fields to views inside the given source tree by id. The
 * constructor looks up the tab layout and the pager. Each lookup fails with the quoted field
 * description if the id is missing or the view has another type. unbind releases both fields and
 * may be called only once per binding.
 */
package chat.hola.com.app.elvovel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

public class StreamsFragment_ViewBinding implements Unbinder {
  private StreamsFragment target;

  @UiThread
  public StreamsFragment_ViewBinding(StreamsFragment target, View source) {
    this.target = target;

    target.tlStreamsTabs = Utils.findRequiredViewAsType(source, R.id.tlStreamsTabs, "field 'tlStreamsTabs'", TabLayout.class);
    target.vpStreamsFragments = Utils.findRequiredViewAsType(source, R.id.vpStreamsFragments, "field 'vpStreamsFragments'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamsFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind both fields are null, which showPages treats as "not bound" and skips.
    target.tlStreamsTabs = null;
    target.vpStreamsFragments = null;
  }
}
