/*
 * Connects a HomeFragment's layout to the fragment: it fills the fragment's view fields and sends
 * clicks on ten views to the fragment's handler methods, and unbind undoes both. The constructor
 * looks up each view by id in the source view through ButterKnife's Utils and stores it in the
 * matching target field. For each clickable view it also keeps the view in a private field here,
 * because unbind needs that reference to detach the listener. Call unbind once, after
 * construction; a second call throws. After unbind, the fragment's bound fields are null and
 * clicks on these views no longer reach it.
 */
package chat.hola.com.app.home.home;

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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * This field and the nine that follow hold the clicked views only so unbind can remove their
   * listeners. Four of them (llLive, llCoinBalance, btnFindPeople, rlItem) have no field on the
   * fragment, so this class holds their only reference.
   */
  private View iVNewCollectionView;

  private View cBackView;

  private View tVActionView;

  private View blurViewView;

  private View tVSaveToView;

  private View tVSavedViewView;

  private View llLiveView;

  private View llCoinBalanceView;

  private View btnFindPeopleView;

  private View rlItemView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing id or a view of the wrong type fails
    // here with a message that identifies which binding broke.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tvCoinBalance, "field 'tvCoinBalance'", TextView.class);
    target.sheetCollection = Utils.findRequiredView(source, R.id.sheetCollection, "field 'sheetCollection'");
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.cTitle, "field 'cTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.iV_newCollection, "field 'iV_newCollection' and method 'createNewCollection'");
    target.iV_newCollection = Utils.castView(view, R.id.iV_newCollection, "field 'iV_newCollection'", ImageView.class);
    iVNewCollectionView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so a double tap does not run createNewCollection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.cBack, "field 'cBack' and method 'backFromCreateCollection'");
    target.cBack = Utils.castView(view, R.id.cBack, "field 'cBack'", ImageView.class);
    cBackView = view;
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
    tVActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blurView, "field 'blurView' and method 'blurViewClick'");
    // blurView is stored on the fragment as a plain View, so no cast is needed.
    target.blurView = view;
    blurViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blurViewClick();
      }
    });
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rL_save, "field 'rlSave'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tV_saveTo, "field 'tvSaveTo' and method 'savedTo'");
    target.tvSaveTo = Utils.castView(view, R.id.tV_saveTo, "field 'tvSaveTo'", TextView.class);
    tVSaveToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_savedView, "field 'tvSavedView' and method 'savedView'");
    target.tvSavedView = Utils.castView(view, R.id.tV_savedView, "field 'tvSavedView'", TextView.class);
    tVSavedViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedView();
      }
    });
    target.rvSuggestUser = Utils.findRequiredViewAsType(source, R.id.rvSuggestUser, "field 'rvSuggestUser'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // Bound only for its click; the fragment has no llLive field, so a layout without this id
    // still fails construction here.
    view = Utils.findRequiredView(source, R.id.llLive, "method 'activity'");
    llLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCoinBalance, "method 'coin'");
    llCoinBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFindPeople, "method 'findPeopleToFollow'");
    btnFindPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPeopleToFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlItem, "method 'mainViewClick'");
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainViewClick();
      }
    });
  }

  /**
   * Clears the fragment's fields first, then detaches the ten click listeners and drops this
   * class's own view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind reaches here with target already null and throws instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rlSave = null;
    target.tvSaveTo = null;
    target.tvSavedView = null;
    target.rvSuggestUser = null;
    target.swipeRefresh = null;
    target.llEmpty = null;

    // Each listener is an anonymous class that captures the fragment. Removing it stops views that
    // outlive the fragment from keeping the fragment reachable.
    iVNewCollectionView.setOnClickListener(null);
    iVNewCollectionView = null;
    cBackView.setOnClickListener(null);
    cBackView = null;
    tVActionView.setOnClickListener(null);
    tVActionView = null;
    blurViewView.setOnClickListener(null);
    blurViewView = null;
    tVSaveToView.setOnClickListener(null);
    tVSaveToView = null;
    tVSavedViewView.setOnClickListener(null);
    tVSavedViewView = null;
    llLiveView.setOnClickListener(null);
    llLiveView = null;
    llCoinBalanceView.setOnClickListener(null);
    llCoinBalanceView = null;
    btnFindPeopleView.setOnClickListener(null);
    btnFindPeopleView = null;
    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
