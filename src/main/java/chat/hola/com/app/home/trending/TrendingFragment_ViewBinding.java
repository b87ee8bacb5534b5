/*
 * Binds TrendingFragment's seven view fields to views found by id in a layout, and later clears
 * them. The constructor looks up each id in the source view and casts it to the field's type. The
 * unbind method nulls every field and the stored target, so the fragment stops holding those
 * views, and it can succeed only once.
 */
package chat.hola.com.app.home.trending;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class TrendingFragment_ViewBinding implements Unbinder {
  private TrendingFragment target;

  @UiThread
  public TrendingFragment_ViewBinding(TrendingFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error message.
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rvHeader, "field 'rvHeader'", RecyclerView.class);
    target.gvContent = Utils.findRequiredViewAsType(source, R.id.gvContent, "field 'gvContent'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.llHashTags = Utils.findRequiredViewAsType(source, R.id.llHashTags, "field 'llHashTags'", LinearLayout.class);
    target.tvHashTags = Utils.findRequiredViewAsType(source, R.id.tvHashTags, "field 'tvHashTags'", TextView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHeader = null;
    target.gvContent = null;
    target.swiperefresh = null;
    target.llEmpty = null;
    target.llHashTags = null;
    target.tvHashTags = null;
    target.bannerViewPager = null;
  }
}
