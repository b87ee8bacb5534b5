/*
 * Binds the preview activity's layout views to its fields and connects three click targets to its
 * methods, then reverses all of it in unbind. The one-argument constructor looks views up in the
 * window's decor view. The two-argument constructor resolves each id in turn and keeps the three
 * clicked views so their listeners can be removed later. unbind may run only once after
 * construction: it nulls the target first, so a second call finds nothing and throws.
 */
package chat.hola.com.app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.R;
import com.rahuljanagouda.statusstories.StoryStatusView;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  /**
   * Back-button view, kept only so unbind can detach its click listener.
   */
  private View view7f0a0588;

  /**
   * Reverse-story view. It has no field on the activity and is held here just for unbind.
   */
  private View view7f0a09df;

  /**
   * Skip-story view. Like the reverse view, it is kept only to clear its listener in unbind.
   */
  private View view7f0a0b59;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Binds against the whole window, so every id must exist in the content set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.videoView, "field 'videoView'", VideoView.class);
    target.tVAddCaption = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.tVAddCaption, "field 'tVAddCaption'", TextView.class);
    target.tV_viewCount = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.tV_viewCount, "field 'tV_viewCount'", TextView.class);
    // Uses findRequiredView with no type check, so rL_viewCount receives a plain View.
    target.rL_viewCount = Utils.findRequiredView(source, com.lanrato.app.R.id.rL_viewCount, "field 'rL_viewCount'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rV_viewerList = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.rV_viewerList, "field 'rV_viewerList'", RecyclerView.class);
    target.storyStatusView = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.storiesStatus, "field 'storyStatusView'", StoryStatusView.class);
    target.actions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actions'", LinearLayout.class);
    target.tV_status = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.tV_status, "field 'tV_status'", TextView.class);
    target.rL_main = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.rL_main, "field 'rL_main'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ll_view = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.iV_eye = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.iV_eye, "field 'iV_eye'", ImageView.class);
    target.rLStoryDetail = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.rLStoryDetail, "field 'rLStoryDetail'", RelativeLayout.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.tvTime, "field 'tvTime'", TextView.class);
    // Looked up and cast in two steps because the same view is both a field and a click target.
    // The message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.iVBack, "field 'iVBack' and method 'onBack'");
    target.iVBack = Utils.castView(view, com.lanrato.app.R.id.iVBack, "field 'iVBack'", ImageView.class);
    view7f0a0588 = view;
    // The listener is an anonymous class that captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Only a listener is bound here. A missing view still throws.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.reverse, "method 'reverseStory'");
    view7f0a09df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverseStory();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.skip, "method 'skipStory'");
    view7f0a0b59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipStory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // Guards against a second unbind or an unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference even if a later step fails.
    this.target = null;

    target.image = null;
    target.videoView = null;
    target.tVAddCaption = null;
    target.tV_viewCount = null;
    target.rL_viewCount = null;
    target.coordinatorLayout = null;
    target.rV_viewerList = null;
    target.storyStatusView = null;
    target.actions = null;
    target.tV_status = null;
    target.rL_main = null;
    target.progressBar = null;
    target.ll_view = null;
    target.iV_eye = null;
    target.rLStoryDetail = null;
    target.ivProfilePic = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.iVBack = null;

    // Detaching the listeners breaks the link from the views back to the activity through the
    // captured target.
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a09df.setOnClickListener(null);
    view7f0a09df = null;
    view7f0a0b59.setOnClickListener(null);
    view7f0a0b59 = null;
  }
}
