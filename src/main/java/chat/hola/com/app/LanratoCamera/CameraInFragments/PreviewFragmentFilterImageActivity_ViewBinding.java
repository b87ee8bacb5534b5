/*
 * Binds twenty-three views of the filter-image preview screen to fields of its activity and
 * installs no click handlers. The lookups run in the constructor, against either an explicit
 * source view or the activity window's decor view, and each one fails at once if an id is missing
 * or has the wrong type. unbind nulls all of those fields again and refuses to run a second time.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.CustomGPUImageView;
import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.HelperClasses.RangeSeekBar;

import com.lanrato.app.R;

public class PreviewFragmentFilterImageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind, and null afterwards signals
   * that the bindings are gone.
   */
  private PreviewFragmentFilterImageActivity target;

  @UiThread
  public PreviewFragmentFilterImageActivity_ViewBinding(PreviewFragmentFilterImageActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFragmentFilterImageActivity_ViewBinding(PreviewFragmentFilterImageActivity target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view is the requested
    // class, throwing IllegalStateException with the quoted field name on either failure.
    target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
    // This id, like the one used for tvTitle, comes from the com.hbb20 library's R class rather
    // than the app's, so the layout must hold a view carrying that library id.
    target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // flContainer is fetched as a plain View with no type check, so any view with this id is
    // accepted.
    target.flContainer = Utils.findRequiredView(source, R.id.image_edit_layout, "field 'flContainer'");
    target.dummyIv = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummyIv'", CustomGPUImageView.class);
    target.llFiltersTools = Utils.findRequiredViewAsType(source, R.id.ll_filters_tools_filter_image, "field 'llFiltersTools'", LinearLayout.class);
    target.llCancelDone = Utils.findRequiredViewAsType(source, R.id.ll_cancel_done_filter_image, "field 'llCancelDone'", LinearLayout.class);
    target.filters = Utils.findRequiredViewAsType(source, R.id.ll_filters_filter_image, "field 'filters'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools_filter_image, "field 'llTools'", LinearLayout.class);
    target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title'", RelativeLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topview_filter_image, "field 'topView'", RelativeLayout.class);
    target.tvFilters = Utils.findRequiredViewAsType(source, R.id.tv_filters_filter_image, "field 'tvFilters'", TextView.class);
    target.tvTools = Utils.findRequiredViewAsType(source, R.id.tv_tools_filter_image, "field 'tvTools'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel_filter_image, "field 'llCancel'", LinearLayout.class);
    target.llDone = Utils.findRequiredViewAsType(source, R.id.ll_done_filter_image, "field 'llDone'", LinearLayout.class);
    target.toolName = Utils.findRequiredViewAsType(source, R.id.toolName, "field 'toolName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.hbb20.R.id.title, "field 'tvTitle'", TextView.class);
    target.rlSeekBar = Utils.findRequiredViewAsType(source, R.id.rl_seekbar_filter_image, "field 'rlSeekBar'", RelativeLayout.class);
    // The view under this id must be the project's RangeSeekBar class; any other seek bar type
    // fails the type check.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_filters_filter_image, "field 'seekBar'", RangeSeekBar.class);
    target.tvRangeMin = Utils.findRequiredViewAsType(source, R.id.tvRangeMin, "field 'tvRangeMin'", AppCompatTextView.class);
    target.tvRangeMax = Utils.findRequiredViewAsType(source, R.id.tvRangeMax, "field 'tvRangeMax'", AppCompatTextView.class);
    target.tvRangeMedian = Utils.findRequiredViewAsType(source, R.id.tvRangeMedian, "field 'tvRangeMedian'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragmentFilterImageActivity target = this.target;
    // A second unbind finds target already null and fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds onto views from its old
    // hierarchy.
    target.eT_caption = null;
    target.scrollView = null;
    target.flContainer = null;
    target.dummyIv = null;
    target.llFiltersTools = null;
    target.llCancelDone = null;
    target.filters = null;
    target.llTools = null;
    target.ll_filters = null;
    target.ll_tools = null;
    target.title = null;
    target.topView = null;
    target.tvFilters = null;
    target.tvTools = null;
    target.llCancel = null;
    target.llDone = null;
    target.toolName = null;
    target.tvTitle = null;
    target.rlSeekBar = null;
    target.seekBar = null;
    target.tvRangeMin = null;
    target.tvRangeMax = null;
    target.tvRangeMedian = null;
  }
}
