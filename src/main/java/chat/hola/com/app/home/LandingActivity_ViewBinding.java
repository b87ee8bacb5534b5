/*
 * The constructor finds each required view under the given root by id, casts it to its field's
 * type and stores it in the activity. A view with a click handler is also kept in a view_ field
 * and given a listener that calls the activity's method. unbind reverses both steps: it clears the
 * activity's view fields, removes each listener and drops the kept views, and it can succeed only
 * once per binding.
 */
package chat.hola.com.app.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrato.app.R;

/**
 * ButterKnife binding for LandingActivity: looks up the landing_page views into the activity's
 * fields and routes the clicks of the action bar, the feed tabs and the balances to it.
 */
public class LandingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a null target is how a second unbind is detected.
   */
  private LandingActivity target;
  /**
   * These view_ fields are kept only so unbind can remove the click listeners; nothing else reads
   * them.
   */
  private View view_activity;
  private View view_iVcamera;
  private View view_iV_plus;
  private View view_tvCoins;
  private View view_tVFollowing;
  private View view_tVForYou;
  private View view_liveStream;
  private View view_profilePicIv;
  private View view_search;
  private View view_tvBalance;
  private View view_tVExclusive;

  /**
   * Searches the whole window from its decor view, so the ids may sit anywhere in the activity's
   * layout.
   */
  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found untyped, so the same object gets the
    // listener and is stored.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing, and the
    // description string is used only in that message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.actionBarRl = Utils.findRequiredViewAsType(source, R.id.actionBarRl, "field 'actionBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'search'");
    // castView fails the same way if the view found is not a SearchView.
    target.search = Utils.castView(view, R.id.search, "field 'search'", SearchView.class);
    view_search = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap calls search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linearPostTabs = Utils.findRequiredViewAsType(source, R.id.linearPostTabs, "field 'linearPostTabs'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // The For You, Exclusive and Following tabs each call their own method on the activity.
    view = Utils.findRequiredView(source, R.id.tVForYou, "field 'tVForYou' and method 'forYouClick'");
    target.tVForYou = Utils.castView(view, R.id.tVForYou, "field 'tVForYou'", TextView.class);
    view_tVForYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forYouClick();
      }
    });
    // tvCoins and tvBalance both show balances but lead to different methods, coinWallet and
    // wallet.
    view = Utils.findRequiredView(source, R.id.tvCoins, "field 'tvCoins' and method 'coinWallet'");
    target.tvCoins = Utils.castView(view, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    view_tvCoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coinWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance' and method 'wallet'");
    target.tvBalance = Utils.castView(view, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view_tvBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tVExclusive, "field 'tVExclusive' and method 'xclusivePostsClicked'");
    target.tVExclusive = Utils.castView(view, R.id.tVExclusive, "field 'tVExclusive'", TextView.class);
    view_tVExclusive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xclusivePostsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tVFollowing, "field 'tVFollowing' and method 'followingClick'");
    target.tVFollowing = Utils.castView(view, R.id.tVFollowing, "field 'tVFollowing'", TextView.class);
    view_tVFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingClick();
      }
    });
    // iV_plus and iVcamera keep their layout ids as field names and call chatOptions and
    // cameraClick.
    view = Utils.findRequiredView(source, R.id.iV_plus, "field 'iV_plus' and method 'chatOptions'");
    target.iV_plus = Utils.castView(view, R.id.iV_plus, "field 'iV_plus'", ImageView.class);
    view_iV_plus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.iVcamera, "field 'iVcamera' and method 'cameraClick'");
    target.iVcamera = Utils.castView(view, R.id.iVcamera, "field 'iVcamera'", ImageView.class);
    view_iVcamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraClick();
      }
    });
    // The three highlight bars are plain View fields with no click handling.
    target.vHighlightFollowing = Utils.findRequiredViewAsType(source, R.id.vHighlightFollowing, "field 'vHighlightFollowing'", View.class);
    target.vHighlightForYou = Utils.findRequiredViewAsType(source, R.id.vHighlightForYou, "field 'vHighlightForYou'", View.class);
    target.vHighlightExclusive = Utils.findRequiredViewAsType(source, R.id.vHighlightExclusive, "field 'vHighlightExclusive'", View.class);
    // Here the field name differs from the id: id liveStream fills ivLiveStream, and id
    // profilePicIv below fills ivProfilePic.
    view = Utils.findRequiredView(source, R.id.liveStream, "field 'ivLiveStream' and method 'liveStream'");
    target.ivLiveStream = Utils.castView(view, R.id.liveStream, "field 'ivLiveStream'", ImageView.class);
    view_liveStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.profilePicIv, "field 'ivProfilePic' and method 'profilePic'");
    target.ivProfilePic = Utils.castView(view, R.id.profilePicIv, "field 'ivProfilePic'", ImageView.class);
    view_profilePicIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profilePic();
      }
    });
    // activity has a click method but no field, so the view is kept only in view_activity.
    view = Utils.findRequiredView(source, R.id.activity, "method 'activity'");
    view_activity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity();
      }
    });
  }

  /**
   * Works only on a live binding, and afterwards no bound view reaches the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released.
    this.target = null;

    // Nulling these drops the activity's references to its views, so any code that uses them after
    // unbind sees null.
    target.root = null;
    target.bottomNavigationView = null;
    target.frameLayout = null;
    target.actionBarRl = null;
    target.search = null;
    target.title = null;
    target.linearPostTabs = null;
    target.tvSearch = null;
    target.tVForYou = null;
    target.tvCoins = null;
    target.tvBalance = null;
    target.tVExclusive = null;
    target.tVFollowing = null;
    target.iV_plus = null;
    target.iVcamera = null;
    target.vHighlightFollowing = null;
    target.vHighlightForYou = null;
    target.vHighlightExclusive = null;
    target.ivLiveStream = null;
    target.ivProfilePic = null;

    // Removing each listener stops the views from reaching the activity's methods, and the kept
    // view is then released.
    view_activity.setOnClickListener(null);
    view_activity = null;
    view_iVcamera.setOnClickListener(null);
    view_iVcamera = null;
    view_iV_plus.setOnClickListener(null);
    view_iV_plus = null;
    view_tvCoins.setOnClickListener(null);
    view_tvCoins = null;
    view_tVFollowing.setOnClickListener(null);
    view_tVFollowing = null;
    view_tVForYou.setOnClickListener(null);
    view_tVForYou = null;
    view_liveStream.setOnClickListener(null);
    view_liveStream = null;
    view_profilePicIv.setOnClickListener(null);
    view_profilePicIv = null;
    view_search.setOnClickListener(null);
    view_search = null;
    view_tvBalance.setOnClickListener(null);
    view_tvBalance = null;
    view_tVExclusive.setOnClickListener(null);
    view_tVExclusive = null;
  }
}
