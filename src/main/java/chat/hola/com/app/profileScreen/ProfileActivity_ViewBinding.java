/*
 * Connects a ProfileActivity to its layout: each view is looked up by resource id under a root
 * view, cast to the type of the matching activity field and stored there. Clickable views also get
 * a debounced click listener that calls a no-argument method on the activity. Each of those
 * clickable views is also kept in a private reference field. unbind reverses the work: it nulls
 * the activity's view fields, detaches every listener through the kept references and drops them.
 * The binding is single-use, since unbind clears target and a second call throws.
 */
package chat.hola.com.app.profileScreen;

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
 * Implements ButterKnife's Unbinder so the owner can hold this object and release every binding
 * with one unbind call once its views are no longer needed.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until the first unbind,
   * and unbind uses a null value to detect that it already ran.
   */
  private ProfileActivity target;

  /**
   * Each ViewRef field keeps a clickable view so unbind can remove its listener after the
   * activity's own fields are nulled. For ivCloseAd this reference is the only place the view is
   * held.
   */
  private View ivEditProfileViewRef;

  private View tvPostCountViewRef;

  private View tvFollowingCountViewRef;

  private View tvFollowersCountViewRef;

  private View tvSubscriberCountViewRef;

  private View tvFollowingTitleViewRef;

  private View tvFollowersTitleViewRef;

  private View tvSubscriberTitleViewRef;

  private View faButtonViewRef;

  private View iV_walletViewRef;

  private View iV_scanViewRef;

  private View rl_balanceViewRef;

  private View iV_emailViewRef;

  private View iV_chatViewRef;

  private View iV_phoneViewRef;

  private View cV_starVideoViewRef;

  private View ibBusinessCallViewRef;

  private View ibBusinessChatViewRef;

  private View ibBusinessEmailViewRef;

  private View ibBusinessLocationViewRef;

  private View iVshareProfileViewRef;

  private View btnMessageViewRef;

  private View ivCloseAdViewRef;

  /**
   * Convenience entry point for an activity whose content view is already set.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. A lookup made before the layout is inflated finds nothing and fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view: looked up, cast into the field, saved as a
    // ref, then given its listener.
    View view;
    // findRequiredView is used instead of the one-step typed lookup because the raw View is needed
    // for both the ref field and the listener.
    view = Utils.findRequiredView(source, R.id.ivEditProfile, "field 'ibEditProfile' and method 'editProfile'");
    // castView checks the found view against ImageView. A layout that uses another widget type
    // under this id fails here, naming ibEditProfile.
    target.ibEditProfile = Utils.castView(view, R.id.ivEditProfile, "field 'ibEditProfile'", ImageView.class);
    ivEditProfileViewRef = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so a
    // second tap landing before the flag is re-posted is dropped, even on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the constructor's final parameter, not this.target, so it still
        // reaches the activity after unbind clears the field. Detaching listeners in unbind is
        // what stops that.
        target.editProfile();
      }
    });
    // Views without a click handler use the combined lookup-and-cast call and keep no ref, since
    // unbind has nothing to detach from them.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.ivProfileBg = Utils.findRequiredViewAsType(source, R.id.ivProfileBg, "field 'ivProfileBg'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvProfileMob = Utils.findRequiredViewAsType(source, R.id.tvProfileMob, "field 'tvProfileMob'", TextView.class);
    target.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.tvProfileStatus, "field 'tvProfileStatus'", BioCustomTextView.class);
    // Tapping the post count calls post(). Unlike following, followers and subscribes, post has no
    // title view wired to it.
    view = Utils.findRequiredView(source, R.id.tvPostCount, "field 'tvPostCount' and method 'post'");
    target.tvPostCount = Utils.castView(view, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    tvPostCountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    // following() is bound to both tvFollowingCount and tvFollowingTitle, so changing its
    // behaviour affects taps on either view.
    view = Utils.findRequiredView(source, R.id.tvFollowingCount, "field 'tvFollowingCount' and method 'following'");
    target.tvFollowingCount = Utils.castView(view, R.id.tvFollowingCount, "field 'tvFollowingCount'", TextView.class);
    tvFollowingCountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.following();
      }
    });
    // followers() is likewise bound twice, here and on tvFollowersTitle.
    view = Utils.findRequiredView(source, R.id.tvFollowersCount, "field 'tvFollowersCount' and method 'followers'");
    target.tvFollowersCount = Utils.castView(view, R.id.tvFollowersCount, "field 'tvFollowersCount'", TextView.class);
    tvFollowersCountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    // The subscriber container has no handler; only the count and title inside it react to taps.
    target.linearSubCount = Utils.findRequiredViewAsType(source, R.id.linearSubCount, "field 'linearSubCount'", LinearLayout.class);
    // subscribes() is shared with tvSubscriberTitle below.
    view = Utils.findRequiredView(source, R.id.tvSubscriberCount, "field 'tvSubscriberCount' and method 'subscribes'");
    target.tvSubscriberCount = Utils.castView(view, R.id.tvSubscriberCount, "field 'tvSubscriberCount'", TextView.class);
    tvSubscriberCountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribes();
      }
    });
    // tvPostTitle is bound with no handler, unlike the other three titles.
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFollowingTitle, "field 'tvFollowingTitle' and method 'following'");
    target.tvFollowingTitle = Utils.castView(view, R.id.tvFollowingTitle, "field 'tvFollowingTitle'", TextView.class);
    tvFollowingTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.following();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowersTitle, "field 'tvFollowersTitle' and method 'followers'");
    target.tvFollowersTitle = Utils.castView(view, R.id.tvFollowersTitle, "field 'tvFollowersTitle'", TextView.class);
    tvFollowersTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    // Second binding of subscribes(), from the title view.
    view = Utils.findRequiredView(source, R.id.tvSubscriberTitle, "field 'tvSubscriberTitle' and method 'subscribes'");
    target.tvSubscriberTitle = Utils.castView(view, R.id.tvSubscriberTitle, "field 'tvSubscriberTitle'", TextView.class);
    tvSubscriberTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribes();
      }
    });
    // The tab layout and pager are only stored. Any linking between them is done by the activity.
    target.tabLayoutProfile = Utils.findRequiredViewAsType(source, R.id.tabLayoutProfile, "field 'tabLayoutProfile'", TabLayout.class);
    target.viewPagerProfile = Utils.findRequiredViewAsType(source, R.id.viewPagerProfile, "field 'viewPagerProfile'", ViewPager.class);
    // The floating action button calls fab(). Its field keeps the specific FloatingActionButton
    // type so the activity can use that API.
    view = Utils.findRequiredView(source, R.id.faButton, "field 'faButton' and method 'fab'");
    target.faButton = Utils.castView(view, R.id.faButton, "field 'faButton'", FloatingActionButton.class);
    faButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab();
      }
    });
    // The field name differs from the id (layoutAppBar), as with root and profileRoot below.
    // Renaming either side needs a matching change here.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'appBarLayout'", AppBarLayout.class);
    // btnFollow is a ToggleButton with no handler bound here, so its clicks are handled, if at
    // all, by code the activity attaches itself.
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", ToggleButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.profileRoot, "field 'root'", CoordinatorLayout.class);
    target.llwallet = Utils.findRequiredViewAsType(source, R.id.llwallet, "field 'llwallet'", LinearLayout.class);
    // The wallet icon calls walletClick(). The llwallet container just above is only stored.
    view = Utils.findRequiredView(source, R.id.iV_wallet, "field 'iV_wallet' and method 'walletClick'");
    target.iV_wallet = Utils.castView(view, R.id.iV_wallet, "field 'iV_wallet'", ImageView.class);
    iV_walletViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick();
      }
    });
    // The scan icon is wired to openMyQRCode().
    view = Utils.findRequiredView(source, R.id.iV_scan, "field 'iV_scan' and method 'openMyQRCode'");
    target.iV_scan = Utils.castView(view, R.id.iV_scan, "field 'iV_scan'", ImageView.class);
    iV_scanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyQRCode();
      }
    });
    target.tv_earn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tv_earn'", TextView.class);
    // The whole balance row is the click target, so taps on its children, such as tV_balance, may
    // also open openTransaction() unless a child consumes the touch itself.
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rl_balance' and method 'openTransaction'");
    target.rl_balance = Utils.castView(view, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    rl_balanceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTransaction();
      }
    });
    target.tV_balance = Utils.findRequiredViewAsType(source, R.id.tV_balance, "field 'tV_balance'", TextView.class);
    target.iV_star = Utils.findRequiredViewAsType(source, R.id.iV_star, "field 'iV_star'", ImageView.class);
    target.rL_star_connect = Utils.findRequiredViewAsType(source, R.id.rL_star_connect, "field 'rL_star_connect'", RelativeLayout.class);
    // showEmail() is also bound to ibBusinessEmail, so the personal and business contact rows
    // share one handler.
    view = Utils.findRequiredView(source, R.id.iV_email, "field 'iV_email' and method 'showEmail'");
    target.iV_email = Utils.castView(view, R.id.iV_email, "field 'iV_email'", ImageView.class);
    iV_emailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmail();
      }
    });
    // openChat() is shared with ibBusinessChat.
    view = Utils.findRequiredView(source, R.id.iV_chat, "field 'iV_chat' and method 'openChat'");
    target.iV_chat = Utils.castView(view, R.id.iV_chat, "field 'iV_chat'", ImageView.class);
    iV_chatViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
    // showPhoneNumber() is shared with ibBusinessCall.
    view = Utils.findRequiredView(source, R.id.iV_phone, "field 'iV_phone' and method 'showPhoneNumber'");
    target.iV_phone = Utils.castView(view, R.id.iV_phone, "field 'iV_phone'", ImageView.class);
    iV_phoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoneNumber();
      }
    });
    // The card as a whole opens the video. The image and description inside it are bound below
    // without handlers.
    view = Utils.findRequiredView(source, R.id.cV_starVideo, "field 'cV_starVideo' and method 'openVideo'");
    target.cV_starVideo = Utils.castView(view, R.id.cV_starVideo, "field 'cV_starVideo'", CardView.class);
    cV_starVideoViewRef = view;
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
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tvCoinBalance, "field 'tvCoinBalance'", TextView.class);
    // The business contact buttons are typed as Button. Each reuses a handler already bound to an
    // icon above, except location(), which only ibBusinessLocation triggers.
    view = Utils.findRequiredView(source, R.id.ibBusinessCall, "field 'ibBusinessCall' and method 'showPhoneNumber'");
    target.ibBusinessCall = Utils.castView(view, R.id.ibBusinessCall, "field 'ibBusinessCall'", Button.class);
    ibBusinessCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessChat, "field 'ibBusinessChat' and method 'openChat'");
    target.ibBusinessChat = Utils.castView(view, R.id.ibBusinessChat, "field 'ibBusinessChat'", Button.class);
    ibBusinessChatViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessEmail, "field 'ibBusinessEmail' and method 'showEmail'");
    target.ibBusinessEmail = Utils.castView(view, R.id.ibBusinessEmail, "field 'ibBusinessEmail'", Button.class);
    ibBusinessEmailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmail();
      }
    });
    // location() is bound only here.
    view = Utils.findRequiredView(source, R.id.ibBusinessLocation, "field 'ibBusinessLocation' and method 'location'");
    target.ibBusinessLocation = Utils.castView(view, R.id.ibBusinessLocation, "field 'ibBusinessLocation'", Button.class);
    ibBusinessLocationViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    // The business contact row and its text fields are stored for the activity to fill in or show.
    target.llBusinessProfileContact = Utils.findRequiredViewAsType(source, R.id.llBusinessProfileContact, "field 'llBusinessProfileContact'", LinearLayout.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'tvBusinessType'", TextView.class);
    target.tvwebsite = Utils.findRequiredViewAsType(source, R.id.tvwebsite, "field 'tvwebsite'", TextView.class);
    // The share icon calls shareProfileOption().
    view = Utils.findRequiredView(source, R.id.iVshareProfile, "field 'iVshareProfile' and method 'shareProfileOption'");
    target.iVshareProfile = Utils.castView(view, R.id.iVshareProfile, "field 'iVshareProfile'", ImageView.class);
    iVshareProfileViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProfileOption();
      }
    });
    // btnMessage calls sendMessage(), which is a separate method from openChat().
    view = Utils.findRequiredView(source, R.id.btnMessage, "field 'btnMessage' and method 'sendMessage'");
    target.btnMessage = Utils.castView(view, R.id.btnMessage, "field 'btnMessage'", Button.class);
    btnMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    // btnSubscribe, like btnFollow, is a ToggleButton with no handler bound here.
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", ToggleButton.class);
    // ivCloseAd has a method binding but no field, so the description names only closeAd. The
    // activity cannot reach this view through a field.
    view = Utils.findRequiredView(source, R.id.ivCloseAd, "method 'closeAd'");
    ivCloseAdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any cleanup, so a repeated call fails fast
    // instead of redoing the work on a half-cleared object.
    ProfileActivity target = this.target;
    // A second unbind, or one after a failed construction left target unset, throws with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity outlive its views without holding them. After
    // this point, activity code that touches these fields gets a NullPointerException.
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
    target.linearSubCount = null;
    target.tvSubscriberCount = null;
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
    target.tvCoinBalance = null;
    target.ibBusinessCall = null;
    target.ibBusinessChat = null;
    target.ibBusinessEmail = null;
    target.ibBusinessLocation = null;
    target.llBusinessProfileContact = null;
    target.tvBusinessType = null;
    target.tvwebsite = null;
    target.iVshareProfile = null;
    target.btnMessage = null;
    target.btnSubscribe = null;

    // Listeners are removed through the kept refs because the activity fields are already null.
    // Each anonymous listener holds the activity, so a view left with its listener would keep the
    // activity reachable.
    ivEditProfileViewRef.setOnClickListener(null);
    ivEditProfileViewRef = null;
    // Each ref is detached and then nulled in the same order the views were bound.
    tvPostCountViewRef.setOnClickListener(null);
    tvPostCountViewRef = null;
    tvFollowingCountViewRef.setOnClickListener(null);
    tvFollowingCountViewRef = null;
    tvFollowersCountViewRef.setOnClickListener(null);
    tvFollowersCountViewRef = null;
    tvSubscriberCountViewRef.setOnClickListener(null);
    tvSubscriberCountViewRef = null;
    tvFollowingTitleViewRef.setOnClickListener(null);
    tvFollowingTitleViewRef = null;
    tvFollowersTitleViewRef.setOnClickListener(null);
    tvFollowersTitleViewRef = null;
    tvSubscriberTitleViewRef.setOnClickListener(null);
    tvSubscriberTitleViewRef = null;
    faButtonViewRef.setOnClickListener(null);
    faButtonViewRef = null;
    iV_walletViewRef.setOnClickListener(null);
    iV_walletViewRef = null;
    iV_scanViewRef.setOnClickListener(null);
    iV_scanViewRef = null;
    rl_balanceViewRef.setOnClickListener(null);
    rl_balanceViewRef = null;
    iV_emailViewRef.setOnClickListener(null);
    iV_emailViewRef = null;
    iV_chatViewRef.setOnClickListener(null);
    iV_chatViewRef = null;
    iV_phoneViewRef.setOnClickListener(null);
    iV_phoneViewRef = null;
    cV_starVideoViewRef.setOnClickListener(null);
    cV_starVideoViewRef = null;
    // The business buttons' listeners are removed separately, even though they call the same
    // methods as the icon listeners.
    ibBusinessCallViewRef.setOnClickListener(null);
    ibBusinessCallViewRef = null;
    ibBusinessChatViewRef.setOnClickListener(null);
    ibBusinessChatViewRef = null;
    ibBusinessEmailViewRef.setOnClickListener(null);
    ibBusinessEmailViewRef = null;
    ibBusinessLocationViewRef.setOnClickListener(null);
    ibBusinessLocationViewRef = null;
    iVshareProfileViewRef.setOnClickListener(null);
    iVshareProfileViewRef = null;
    btnMessageViewRef.setOnClickListener(null);
    btnMessageViewRef = null;
    // ivCloseAd is detached last. Its ref is the only path to that view, so without this step its
    // closeAd listener would never be removed.
    ivCloseAdViewRef.setOnClickListener(null);
    ivCloseAdViewRef = null;
  }
}
