/*
 * Binds the views of the social detail screen into a SocialDetailActivity and routes clicks on six
 * of them to the activity's handlers. The one-argument constructor uses the window's decor view as
 * the root, so the layout must already be set on the activity; the two-argument form accepts any
 * root. Every id is required, so a missing or wrongly typed view throws IllegalStateException
 * during construction. unbind() clears the activity's fields, then removes the six click
 * listeners, and a second call throws.
 */
package chat.hola.com.app.socialDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class SocialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as spent.
   */
  private SocialDetailActivity target;

  /**
   * Each of these holds a view that got a click listener, kept so unbind() can detach it after the
   * activity's fields are cleared.
   */
  private View view7f0901c7;

  private View view7f0901b6;

  private View view7f09039f;

  private View view7f09015d;

  private View view7f0902ec;

  private View view7f0902f5;

  @UiThread
  public SocialDetailActivity_ViewBinding(SocialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialDetailActivity_ViewBinding(final SocialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // overlay and sheetCollection are kept as plain View, so no type check is made on them.
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.sheetCollection = Utils.findRequiredView(source, R.id.sheetCollection, "field 'sheetCollection'");
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.cTitle, "field 'cTitle'", TextView.class);
    // Found once and used both for the field and for the listener that calls
    // createNewCollection().
    view = Utils.findRequiredView(source, R.id.iV_newCollection, "field 'iV_newCollection' and method 'createNewCollection'");
    target.iV_newCollection = Utils.castView(view, R.id.iV_newCollection, "field 'iV_newCollection'", ImageView.class);
    view7f0901c7 = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled on
    // the main thread, so a double tap calls createNewCollection() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.cBack, "field 'cBack' and method 'backFromCreateCollection'");
    target.cBack = Utils.castView(view, R.id.cBack, "field 'cBack'", ImageView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromCreateCollection();
      }
    });
    target.rV_collections = Utils.findRequiredViewAsType(source, R.id.rV_collections, "field 'rV_collections'", RecyclerView.class);
    target.ll_newCollection = Utils.findRequiredViewAsType(source, R.id.ll_newCollection, "field 'll_newCollection'", LinearLayout.class);
    target.iV_cImage = Utils.findRequiredViewAsType(source, R.id.iV_cImage, "field 'iV_cImage'", ImageView.class);
    target.et_cName = Utils.findRequiredViewAsType(source, R.id.et_cName, "field 'et_cName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tV_cAction, "field 'tV_cAction' and method 'collectionActionClick'");
    target.tV_cAction = Utils.castView(view, R.id.tV_cAction, "field 'tV_cAction'", TextView.class);
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionActionClick();
      }
    });
    // blurView is assigned without a cast, so any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.blurView, "field 'blurView' and method 'blurViewClick'");
    target.blurView = view;
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blurViewClick();
      }
    });
    // rlSave is filled from rL_save, and tvSaveTo and tvSavedView from tV_saveTo and tV_savedView;
    // field and id names differ in case, so a search by one spelling misses the other.
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rL_save, "field 'rlSave'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tV_saveTo, "field 'tvSaveTo' and method 'savedTo'");
    target.tvSaveTo = Utils.castView(view, R.id.tV_saveTo, "field 'tvSaveTo'", TextView.class);
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_savedView, "field 'tvSavedView' and method 'savedView'");
    target.tvSavedView = Utils.castView(view, R.id.tV_savedView, "field 'tvSavedView'", TextView.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedView();
      }
    });
  }

  /**
   * Must run at most once; the activity's fields are cleared before the listeners, which still
   * work through the views stored in this class.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialDetailActivity target = this.target;
    // A second call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.toolbar = null;
    target.overlay = null;
    target.cover = null;
    target.sheetCollection = null;
    target.cTitle = null;
    target.iV_newCollection = null;
    target.cBack = null;
    target.rV_collections = null;
    target.ll_newCollection = null;
    target.iV_cImage = null;
    target.et_cName = null;
    target.tV_cAction = null;
    target.blurView = null;
    target.rlSave = null;
    target.tvSaveTo = null;
    target.tvSavedView = null;

    // Clearing each listener and dropping the stored view leaves this binding holding no views
    // once unbind() returns.
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
  }
}
