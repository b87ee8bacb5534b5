/*
 * Connects SocialFragment's view fields and click handlers to views found under a given root view,
 * and later disconnects them. The constructor looks up each required id, casts it to the field's
 * type and stores it on the fragment. For clickable views it also installs a debouncing listener
 * that calls the matching fragment method. These clickable views are kept in this object's own
 * fields, so unbind can remove their listeners after the fragment's fields are nulled. unbind may
 * run only once: the first call clears the target and a second call throws.
 */
package chat.hola.com.app.home.social;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;

public class SocialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect that bindings were
   * already cleared.
   */
  private SocialFragment target;

  /**
   * These fields hold the clickable views separately from the fragment's fields, so their
   * listeners can still be removed after the fragment fields are set to null.
   */
  private View viewBtnFindPeople;

  private View viewBtnDone;

  private View viewNewCollection;

  private View viewCBack;

  private View viewCAction;

  private View viewBlurView;

  private View viewRoot;

  /**
   * Must run on the UI thread; source is the root of the fragment's inflated layout.
   */
  @UiThread
  public SocialFragment_ViewBinding(final SocialFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler.
    View view;
    // A required lookup fails with its description text when the id is missing, and the cast fails
    // when the view has a different type.
    target.socialRv = Utils.findRequiredViewAsType(source, R.id.socialRv, "field 'socialRv'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // Lookup and cast are split so that the same found view can also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btnFindPeople, "field 'btnFindPeople' and method 'findPeopleToFollow'");
    target.btnFindPeople = Utils.castView(view, R.id.btnFindPeople, "field 'btnFindPeople'", Button.class);
    viewBtnFindPeople = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a burst
    // of taps calls findPeopleToFollow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPeopleToFollow();
      }
    });
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'done'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    // bottomSheet and sheetCollection are plain View fields, so no cast is needed.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.shareList = Utils.findRequiredViewAsType(source, R.id.shareList, "field 'shareList'", RecyclerView.class);
    target.sheetCollection = Utils.findRequiredView(source, R.id.sheetCollection, "field 'sheetCollection'");
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.cTitle, "field 'cTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iV_newCollection, "field 'iV_newCollection' and method 'createNewCollection'");
    target.iV_newCollection = Utils.castView(view, R.id.iV_newCollection, "field 'iV_newCollection'", ImageView.class);
    viewNewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.cBack, "field 'cBack' and method 'backFromCreateCollection'");
    target.cBack = Utils.castView(view, R.id.cBack, "field 'cBack'", ImageView.class);
    viewCBack = view;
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
    viewCAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionActionClick();
      }
    });
    // blurView needs no cast, so the found view is assigned directly.
    view = Utils.findRequiredView(source, R.id.blurView, "field 'blurView' and method 'blurViewClick'");
    target.blurView = view;
    viewBlurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blurViewClick();
      }
    });
    // The root gets only a click handler and no fragment field, so viewRoot is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.root, "method 'mainViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainViewClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first, while the fragment's fields are still
    // reachable for nulling.
    SocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialRv = null;
    target.swiperefresh = null;
    target.llEmpty = null;
    target.tvEmpty = null;
    target.tvMsg = null;
    target.btnFindPeople = null;
    target.llNetworkError = null;
    target.btnDone = null;
    target.bottomSheet = null;
    target.shareList = null;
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

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it alive.
    viewBtnFindPeople.setOnClickListener(null);
    viewBtnFindPeople = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewNewCollection.setOnClickListener(null);
    viewNewCollection = null;
    viewCBack.setOnClickListener(null);
    viewCBack = null;
    viewCAction.setOnClickListener(null);
    viewCAction = null;
    viewBlurView.setOnClickListener(null);
    viewBlurView = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
