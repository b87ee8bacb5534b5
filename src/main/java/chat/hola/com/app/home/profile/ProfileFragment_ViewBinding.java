/*
 * Connects the views of an inflated profile layout to fields of a ProfileFragment and routes taps
 * on some of those views to the fragment's handler methods. The constructor looks up each view
 * under the given source root by id, casts it to the field's type and assigns it. For clickable
 * views it also keeps its own reference and attaches a debouncing listener that calls back into
 * the fragment. Several views share one handler, so a count and its title, or a plain and a
 * business contact button, run the same fragment method. unbind undoes all of it by nulling every
 * assigned fragment field, detaching every listener and dropping the kept views, and it may run
 * only once per binding.
 */
package chat.hola.com.app.home.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.Utilities.BioCustomTextView;

import com.lanrato.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the fragment and the clickable views between binding and unbinding; one instance serves
 * the single fragment and view hierarchy passed to its constructor.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released, which unbind uses to reject a second call.
   */
  private ProfileFragment target;

  /**
   * Each of these view fields keeps one clicked view reachable only so unbind can remove the
   * listener it received. The fragment's own fields can't serve for this, because two clickable
   * views bound at the end of the constructor have no fragment field at all.
   */
  private View view7f0a06ab;

  private View view7f0a0eeb;

  private View view7f0a0e12;

  private View view7f0a0e10;

  private View view7f0a0f85;

  private View view7f0a0e13;

  private View view7f0a0e11;

  private View view7f0a0f86;

  private View view7f0a04b9;

  private View view7f0a07bc;

  private View view7f0a05a5;

  private View view7f0a0a79;

  private View view7f0a0596;

  private View view7f0a0593;

  private View view7f0a059f;

  private View view7f0a01b7;

  private View view7f0a05bb;

  private View view7f0a05bc;

  private View view7f0a05bd;

  private View view7f0a05be;

  private View view7f0a05a9;

  private View view7f0a07ad;

  private View view7f0a0687;

  private View view7f0a05b6;

  /**
   * Must run on the main thread, as the annotation states, because it touches views and installs
   * listeners. A missing id or a view of the wrong class makes the library helper throw an
   * IllegalStateException built from the description string, so the layout under source must
   * contain every id used here.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the untyped lookup result long
    // enough to cast it into the fragment field, remember it for unbind and attach the listener.
    View view;
    // The description text only feeds the exception message; it names both the field and the
    // handler, so a missing view points at everything that depends on it.
    view = Utils.findRequiredView(source, R.id.ivEditProfile, "field 'ibEditProfile' and method 'editProfile'");
    // castView checks the found view against ImageView; the same object is stored in the kept
    // field below, so the fragment field and the kept reference point to one view.
    target.ibEditProfile = Utils.castView(view, R.id.ivEditProfile, "field 'ibEditProfile'", ImageView.class);
    view7f0a06ab = view;
    // DebouncingOnClickListener drops a click that arrives while the library's shared click gate
    // is closed, and the gate reopens once the main thread's queue reaches its re-enable step. A
    // fast double tap on this or any other debounced view therefore reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, not the field, so it keeps
        // calling the same fragment even after unbind nulls this.target; that is why unbind also
        // removes the listener.
        target.editProfile();
      }
    });
    // Views with no click handler are looked up and cast in one call and need no kept reference,
    // since unbind only has to null the fragment field.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.ivProfileBg = Utils.findRequiredViewAsType(source, R.id.ivProfileBg, "field 'ivProfileBg'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvProfileMob = Utils.findRequiredViewAsType(source, R.id.tvProfileMob, "field 'tvProfileMob'", TextView.class);
    target.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.tvProfileStatus, "field 'tvProfileStatus'", BioCustomTextView.class);
    // tvPostCount is both displayed text and a button: the same view gets a fragment field for its
    // value and a listener that calls post.
    view = Utils.findRequiredView(source, R.id.tvPostCount, "field 'tvPostCount' and method 'post'");
    target.tvPostCount = Utils.castView(view, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    view7f0a0eeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    // tvFollowingCount and tvFollowingTitle both call following, so a tap on either the number or
    // its label runs the same handler; the followers and subscribers pairs work the same way.
    view = Utils.findRequiredView(source, R.id.tvFollowingCount, "field 'tvFollowingCount' and method 'following'");
    target.tvFollowingCount = Utils.castView(view, R.id.tvFollowingCount, "field 'tvFollowingCount'", TextView.class);
    view7f0a0e12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.following();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowersCount, "field 'tvFollowersCount' and method 'followers'");
    target.tvFollowersCount = Utils.castView(view, R.id.tvFollowersCount, "field 'tvFollowersCount'", TextView.class);
    view7f0a0e10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubscriberCount, "field 'tvSubscriberCount' and method 'subscribers'");
    target.tvSubscriberCount = Utils.castView(view, R.id.tvSubscriberCount, "field 'tvSubscriberCount'", TextView.class);
    view7f0a0f85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribers();
      }
    });
    target.linearSubCount = Utils.findRequiredViewAsType(source, R.id.linearSubCount, "field 'linearSubCount'", LinearLayout.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    // Second listener that calls following; its view gets its own kept field so unbind can clear
    // it separately from the count view.
    view = Utils.findRequiredView(source, R.id.tvFollowingTitle, "field 'tvFollowingTitle' and method 'following'");
    target.tvFollowingTitle = Utils.castView(view, R.id.tvFollowingTitle, "field 'tvFollowingTitle'", TextView.class);
    view7f0a0e13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.following();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowersTitle, "field 'tvFollowersTitle' and method 'followers'");
    target.tvFollowersTitle = Utils.castView(view, R.id.tvFollowersTitle, "field 'tvFollowersTitle'", TextView.class);
    view7f0a0e11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubscriberTitle, "field 'tvSubscriberTitle' and method 'subscribers'");
    target.tvSubscriberTitle = Utils.castView(view, R.id.tvSubscriberTitle, "field 'tvSubscriberTitle'", TextView.class);
    view7f0a0f86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribers();
      }
    });
    target.tabLayoutProfile = Utils.findRequiredViewAsType(source, R.id.tabLayoutProfile, "field 'tabLayoutProfile'", TabLayout.class);
    target.viewPagerProfile = Utils.findRequiredViewAsType(source, R.id.viewPagerProfile, "field 'viewPagerProfile'", ViewPager.class);
    // faButton is typed as the Material FloatingActionButton; a different widget under this id
    // would fail the cast here rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.faButton, "field 'faButton' and method 'fab'");
    target.faButton = Utils.castView(view, R.id.faButton, "field 'faButton'", FloatingActionButton.class);
    view7f0a04b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab();
      }
    });
    // The layout id and the field name differ here (layoutAppBar into appBarLayout), as they do
    // for profileRoot into root, so searching the layout by field name will not find these ids.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'appBarLayout'", AppBarLayout.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", ToggleButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.profileRoot, "field 'root'", CoordinatorLayout.class);
    target.llwallet = Utils.findRequiredViewAsType(source, R.id.llwallet, "field 'llwallet'", LinearLayout.class);
    target.iV_wallet = Utils.findRequiredViewAsType(source, R.id.iV_wallet, "field 'iV_wallet'", ImageView.class);
    // The coin balance row is a LinearLayout clicked as a whole for coinWallet; its image ivCoin
    // and text tvCoinBalance are bound separately as plain fields.
    view = Utils.findRequiredView(source, R.id.llCoinBalance, "field 'llCoinBalance' and method 'coinWallet'");
    target.llCoinBalance = Utils.castView(view, R.id.llCoinBalance, "field 'llCoinBalance'", LinearLayout.class);
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coinWallet();
      }
    });
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.ivCoin, "field 'ivCoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iV_scan, "field 'iV_scan' and method 'openMyQRCode'");
    target.iV_scan = Utils.castView(view, R.id.iV_scan, "field 'iV_scan'", ImageView.class);
    view7f0a05a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyQRCode();
      }
    });
    target.tv_earn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tv_earn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rl_balance' and method 'openTransaction'");
    target.rl_balance = Utils.castView(view, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    view7f0a0a79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTransaction();
      }
    });
    target.tV_balance = Utils.findRequiredViewAsType(source, R.id.tV_balance, "field 'tV_balance'", TextView.class);
    target.iV_star = Utils.findRequiredViewAsType(source, R.id.iV_star, "field 'iV_star'", ImageView.class);
    target.rL_star_connect = Utils.findRequiredViewAsType(source, R.id.rL_star_connect, "field 'rL_star_connect'", RelativeLayout.class);
    // iV_email and, further down, ibBusinessEmail both call showEmail; likewise iV_chat with
    // ibBusinessChat for openChat and iV_phone with ibBusinessCall for showPhoneNumber, so a
    // change to one of these handlers affects both sets of views.
    view = Utils.findRequiredView(source, R.id.iV_email, "field 'iV_email' and method 'showEmail'");
    target.iV_email = Utils.castView(view, R.id.iV_email, "field 'iV_email'", ImageView.class);
    view7f0a0596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_chat, "field 'iV_chat' and method 'openChat'");
    target.iV_chat = Utils.castView(view, R.id.iV_chat, "field 'iV_chat'", ImageView.class);
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_phone, "field 'iV_phone' and method 'showPhoneNumber'");
    target.iV_phone = Utils.castView(view, R.id.iV_phone, "field 'iV_phone'", ImageView.class);
    view7f0a059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoneNumber();
      }
    });
    // cV_starVideo is a CardView that acts as the tap target for openVideo, while its contents
    // iV_starVideo and tV_starDesc are bound just after as plain fields.
    view = Utils.findRequiredView(source, R.id.cV_starVideo, "field 'cV_starVideo' and method 'openVideo'");
    target.cV_starVideo = Utils.castView(view, R.id.cV_starVideo, "field 'cV_starVideo'", CardView.class);
    view7f0a01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVideo();
      }
    });
    target.iV_starVideo = Utils.findRequiredViewAsType(source, R.id.iV_starVideo, "field 'iV_starVideo'", ImageView.class);
    target.tV_starDesc = Utils.findRequiredViewAsType(source, R.id.tV_starDesc, "field 'tV_starDesc'", TextView.class);
    target.tvPrivateTitle = Utils.findRequiredViewAsType(source, R.id.tvPrivateTitle, "field 'tvPrivateTitle'", TextView.class);
    target.tvPrivateMessage = Utils.findRequiredViewAsType(source, R.id.tvPrivateMessage, "field 'tvPrivateMessage'", TextView.class);
    target.llPrivate = Utils.findRequiredViewAsType(source, R.id.llPrivate, "field 'llPrivate'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tVKnownAs = Utils.findRequiredViewAsType(source, R.id.tVKnownAs, "field 'tVKnownAs'", TextView.class);
    // The business contact buttons are Button views rather than ImageViews, but each calls the
    // handler already wired to the matching icon above.
    view = Utils.findRequiredView(source, R.id.ibBusinessCall, "field 'ibBusinessCall' and method 'showPhoneNumber'");
    target.ibBusinessCall = Utils.castView(view, R.id.ibBusinessCall, "field 'ibBusinessCall'", Button.class);
    view7f0a05bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessChat, "field 'ibBusinessChat' and method 'openChat'");
    target.ibBusinessChat = Utils.castView(view, R.id.ibBusinessChat, "field 'ibBusinessChat'", Button.class);
    view7f0a05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessEmail, "field 'ibBusinessEmail' and method 'showEmail'");
    target.ibBusinessEmail = Utils.castView(view, R.id.ibBusinessEmail, "field 'ibBusinessEmail'", Button.class);
    view7f0a05bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessLocation, "field 'ibBusinessLocation' and method 'location'");
    target.ibBusinessLocation = Utils.castView(view, R.id.ibBusinessLocation, "field 'ibBusinessLocation'", Button.class);
    view7f0a05be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    target.llBusinessProfileContact = Utils.findRequiredViewAsType(source, R.id.llBusinessProfileContact, "field 'llBusinessProfileContact'", LinearLayout.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'tvBusinessType'", TextView.class);
    target.tvwebsite = Utils.findRequiredViewAsType(source, R.id.tvwebsite, "field 'tvwebsite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iV_settings, "field 'iV_settings' and method 'settings'");
    target.iV_settings = Utils.castView(view, R.id.iV_settings, "field 'iV_settings'", ImageView.class);
    view7f0a05a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.llActivity, "field 'llActivity' and method 'activity'");
    target.llActivity = Utils.castView(view, R.id.llActivity, "field 'llActivity'", LinearLayout.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity();
      }
    });
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.ivActivity, "field 'ivActivity'", ImageView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tvActivity, "field 'tvActivity'", TextView.class);
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tvCoinBalance, "field 'tvCoinBalance'", TextView.class);
    // Bound only for its click: the fragment has no field for this view, so the kept field below
    // is the only reference and the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ivCloseAd, "method 'closeAd'");
    view7f0a0687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAd();
      }
    });
    // Like the close-ad view, the share view is reached only through this binding's field; the
    // fragment holds no reference to it.
    view = Utils.findRequiredView(source, R.id.iVshareProfile, "method 'shareProfileOption'");
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProfileOption();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a second call: after the first unbind the field is null, so calling again
    // fails fast instead of working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line threw, this binding would already
    // count as released and a retry would hit the check above.
    this.target = null;

    // Nulls every fragment field the constructor assigned, in the same order, so the fragment
    // stops holding these views once its view hierarchy is gone; the two handler-only views have
    // no field and are not in this list.
    target.ibEditProfile = null;
    target.ivProfile = null;
    target.ivProfileBg = null;
    target.tvProfileName = null;
    target.tvLocation = null;
    target.tvProfileMob = null;
    target.tvProfileStatus = null;
    target.tvPostCount = null;
    target.tvFollowingCount = null;
    target.tvFollowersCount = null;
    target.tvSubscriberCount = null;
    target.linearSubCount = null;
    target.tvPostTitle = null;
    target.tvFollowingTitle = null;
    target.tvFollowersTitle = null;
    target.tvSubscriberTitle = null;
    target.tabLayoutProfile = null;
    target.viewPagerProfile = null;
    target.faButton = null;
    target.appBarLayout = null;
    target.btnFollow = null;
    target.toolbar = null;
    target.root = null;
    target.llwallet = null;
    target.iV_wallet = null;
    target.llCoinBalance = null;
    target.ivCoin = null;
    target.iV_scan = null;
    target.tv_earn = null;
    target.rl_balance = null;
    target.tV_balance = null;
    target.iV_star = null;
    target.rL_star_connect = null;
    target.iV_email = null;
    target.iV_chat = null;
    target.iV_phone = null;
    target.cV_starVideo = null;
    target.iV_starVideo = null;
    target.tV_starDesc = null;
    target.tvPrivateTitle = null;
    target.tvPrivateMessage = null;
    target.llPrivate = null;
    target.tvUserName = null;
    target.tVKnownAs = null;
    target.ibBusinessCall = null;
    target.ibBusinessChat = null;
    target.ibBusinessEmail = null;
    target.ibBusinessLocation = null;
    target.llBusinessProfileContact = null;
    target.tvBusinessType = null;
    target.tvwebsite = null;
    target.iV_settings = null;
    target.llActivity = null;
    target.ivActivity = null;
    target.tvActivity = null;
    target.tvCoinBalance = null;

    // Each kept view loses its listener before the reference is dropped, because that listener
    // captured the fragment and would keep it reachable. The kept fields are non-null here because
    // the constructor set all of them and only this method clears them, behind the check above.
    view7f0a06ab.setOnClickListener(null);
    view7f0a06ab = null;
    view7f0a0eeb.setOnClickListener(null);
    view7f0a0eeb = null;
    view7f0a0e12.setOnClickListener(null);
    view7f0a0e12 = null;
    view7f0a0e10.setOnClickListener(null);
    view7f0a0e10 = null;
    view7f0a0f85.setOnClickListener(null);
    view7f0a0f85 = null;
    view7f0a0e13.setOnClickListener(null);
    view7f0a0e13 = null;
    view7f0a0e11.setOnClickListener(null);
    view7f0a0e11 = null;
    view7f0a0f86.setOnClickListener(null);
    view7f0a0f86 = null;
    view7f0a04b9.setOnClickListener(null);
    view7f0a04b9 = null;
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a05a5.setOnClickListener(null);
    view7f0a05a5 = null;
    view7f0a0a79.setOnClickListener(null);
    view7f0a0a79 = null;
    view7f0a0596.setOnClickListener(null);
    view7f0a0596 = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
    view7f0a059f.setOnClickListener(null);
    view7f0a059f = null;
    view7f0a01b7.setOnClickListener(null);
    view7f0a01b7 = null;
    view7f0a05bb.setOnClickListener(null);
    view7f0a05bb = null;
    view7f0a05bc.setOnClickListener(null);
    view7f0a05bc = null;
    view7f0a05bd.setOnClickListener(null);
    view7f0a05bd = null;
    view7f0a05be.setOnClickListener(null);
    view7f0a05be = null;
    view7f0a05a9.setOnClickListener(null);
    view7f0a05a9 = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    // The two handler-only views are released last, in the order they were bound; for them this is
    // the only cleanup, as no fragment field refers to them.
    view7f0a0687.setOnClickListener(null);
    view7f0a0687 = null;
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
  }
}
