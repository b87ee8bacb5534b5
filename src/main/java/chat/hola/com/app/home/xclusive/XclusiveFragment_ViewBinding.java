/*
 * Connects an XclusiveFragment to its inflated layout using ButterKnife. The constructor looks up
 * each view by id inside source and assigns it to the matching fragment field. It also attaches
 * debounced click listeners that call fragment methods such as createNewCollection and savedTo.
 * Ten clicked views are kept in this object so unbind can detach their listeners later. After
 * unbind, the fragment's view fields are null, and a second unbind throws.
 */
package chat.hola.com.app.home.xclusive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class XclusiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses the null value to detect a repeated call.
   */
  private XclusiveFragment target;

  /**
   * Each of these View fields holds one view that received a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View view7f0a059d;

  private View view7f0a01b4;

  private View view7f0a0bf2;

  private View view7f0a0133;

  private View view7f0a0c08;

  private View view7f0a0c0a;

  private View view7f0a07cf;

  private View view7f0a07bc;

  private View view7f0a0173;

  private View view7f0a0a32;

  /**
   * Must run on the main thread because it reads and modifies views. source is the root the ids
   * are searched in; any id missing from it makes the lookup throw, with the quoted field
   * description in the message.
   */
  @UiThread
  public XclusiveFragment_ViewBinding(final XclusiveFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a listener and a saved reference.
    View view;
    // findRequiredViewAsType both finds and casts the view, so a layout whose rvList is not a
    // RecyclerView fails here rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tvCoinBalance, "field 'tvCoinBalance'", TextView.class);
    target.sheetCollection = Utils.findRequiredView(source, R.id.sheetCollection, "field 'sheetCollection'");
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.cTitle, "field 'cTitle'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps, because the uncast view is
    // also needed for the listener and the saved field.
    view = Utils.findRequiredView(source, R.id.iV_newCollection, "field 'iV_newCollection' and method 'createNewCollection'");
    target.iV_newCollection = Utils.castView(view, R.id.iV_newCollection, "field 'iV_newCollection'", ImageView.class);
    view7f0a059d = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. The debouncing base class ignores rapid repeat taps instead of
    // calling the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.cBack, "field 'cBack' and method 'backFromCreateCollection'");
    target.cBack = Utils.castView(view, R.id.cBack, "field 'cBack'", ImageView.class);
    view7f0a01b4 = view;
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
    view7f0a0bf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionActionClick();
      }
    });
    // Assigned uncast, so whatever view type the layout has under this id is accepted.
    view = Utils.findRequiredView(source, R.id.blurView, "field 'blurView' and method 'blurViewClick'");
    target.blurView = view;
    view7f0a0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blurViewClick();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // The field name rlSave differs from the id rL_save; the id, not the field name, decides which
    // view is found.
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rL_save, "field 'rlSave'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tV_saveTo, "field 'tvSaveTo' and method 'savedTo'");
    target.tvSaveTo = Utils.castView(view, R.id.tV_saveTo, "field 'tvSaveTo'", TextView.class);
    view7f0a0c08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_savedView, "field 'tvSavedView' and method 'savedView'");
    target.tvSavedView = Utils.castView(view, R.id.tV_savedView, "field 'tvSavedView'", TextView.class);
    view7f0a0c0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedView();
      }
    });
    target.rvSuggestUser = Utils.findRequiredViewAsType(source, R.id.rvSuggestUser, "field 'rvSuggestUser'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // llLive, llCoinBalance, btnFindPeople and rlItem are bound only for clicks. No fragment field
    // is assigned for them, so this binding's fields are the only references it keeps.
    view = Utils.findRequiredView(source, R.id.llLive, "method 'activity'");
    view7f0a07cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCoinBalance, "method 'coin'");
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFindPeople, "method 'findPeopleToFollow'");
    view7f0a0173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPeopleToFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlItem, "method 'mainViewClick'");
    view7f0a0a32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XclusiveFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding the old view tree; any fragment code
    // that touches these fields afterwards sees null.
    target.rvList = null;
    target.overlay = null;
    target.cover = null;
    target.tvCoinBalance = null;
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
    target.tvEmpty = null;
    target.tvMsg = null;
    target.rlSave = null;
    target.tvSaveTo = null;
    target.tvSavedView = null;
    target.rvSuggestUser = null;
    target.swipeRefresh = null;
    target.llEmpty = null;

    // Removing each listener drops that view's reference to the captured fragment. The saved field
    // is then cleared, so this binding holds no views either.
    view7f0a059d.setOnClickListener(null);
    view7f0a059d = null;
    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
    view7f0a0bf2.setOnClickListener(null);
    view7f0a0bf2 = null;
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
    view7f0a0c08.setOnClickListener(null);
    view7f0a0c08 = null;
    view7f0a0c0a.setOnClickListener(null);
    view7f0a0c0a = null;
    view7f0a07cf.setOnClickListener(null);
    view7f0a07cf = null;
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    view7f0a0a32.setOnClickListener(null);
    view7f0a0a32 = null;
  }
}
