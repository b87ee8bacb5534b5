/*
 * Wires PostStatusActivity's views and click handlers from its layout and later tears them down.
 * The constructor looks up each required view and casts it into the activity's field. For the
 * font, background-colour and done icons, it also attaches a listener that calls the matching
 * activity method. unbind must be called once to null those fields and detach the listeners.
 */
package chat.hola.com.app.poststatus;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class PostStatusActivity_ViewBinding implements Unbinder {
  private PostStatusActivity target;

  /**
   * Kept so unbind can remove the listeners even after the activity's fields are cleared.
   */
  private View iVFontView;
  private View iVBgColorView;
  private View iVDoneView;

  @UiThread
  public PostStatusActivity_ViewBinding(PostStatusActivity target) {
    // Uses the window's decor view as the root, so lookups span the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostStatusActivity_ViewBinding(final PostStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iV_font, "field 'iV_font' and method 'setTypeFace'");
    target.iV_font = Utils.castView(view, R.id.iV_font, "field 'iV_font'", ImageView.class);
    iVFontView = view;
    // The debouncing listener drops clicks that arrive right after one it has handled, guarding
    // against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTypeFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_bgColor, "field 'iV_bgColor' and method 'setBgColor'");
    target.iV_bgColor = Utils.castView(view, R.id.iV_bgColor, "field 'iV_bgColor'", ImageView.class);
    iVBgColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBgColor();
      }
    });
    target.eT_status = Utils.findRequiredViewAsType(source, R.id.eT_status, "field 'eT_status'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rL_main, "field 'rl_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iV_done, "field 'iV_done' and method 'done'");
    target.iV_done = Utils.castView(view, R.id.iV_done, "field 'iV_done'", ImageView.class);
    iVDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    // This id comes from the com.hbb20 library's R class, not the app's own.
    target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostStatusActivity target = this.target;
    // A second unbind call fails here, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iV_font = null;
    target.iV_bgColor = null;
    target.eT_status = null;
    target.rl_main = null;
    target.iV_done = null;
    target.scrollView = null;
    target.progress_bar = null;

    iVFontView.setOnClickListener(null);
    iVFontView = null;
    iVBgColorView.setOnClickListener(null);
    iVBgColorView = null;
    iVDoneView.setOnClickListener(null);
    iVDoneView = null;
  }
}
