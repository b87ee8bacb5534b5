/*
 * Binds a copublish activity to its layout. The constructor looks up views by resource id, writes
 * them into the activity's fields, and attaches click listeners that forward to the activity's
 * handler methods. Each clickable view is also kept in a private field of this binder, so unbind
 * can later detach its listener. Both steps are marked for the UI thread. unbind may run at most
 * once, and afterwards the activity's view fields and the binder's references are all null. Every
 * id used here is looked up as required, so the layout must contain each of them.
 */
package io.elvovel.groupstreaming.ui.copublish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.hearts.HeartsView;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.gs.rtcengine.utils.VideoGridContainer;

public class CopublishActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind treats null as "already unbound", so it clears this
   * first and rejects a second call.
   */
  private CopublishActivity target;

  /**
   * Each View field in this block holds one clickable view whose listener this binder installed.
   * Six of them (sendTextMessageView through gotItView) have no counterpart field on the activity.
   * They exist so unbind can reach the views again.
   */
  private View membersView;

  private View ivLikeView;

  private View ivJoinView;

  private View ivRequestView;

  private View ivAddMemberView;

  private View ivGiftsView;

  private View ivEffectsView;

  private View ivBeautifyView;

  private View ivSwitchCameraView;

  private View ivSettingsView;

  private View sendTextMessageView;

  private View endStreamView;

  private View viewersView;

  private View llViewersView;

  private View initiatorView;

  private View gotItView;

  @UiThread
  public CopublishActivity_ViewBinding(CopublishActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content view must already be
    // set when this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopublishActivity_ViewBinding(final CopublishActivity target, View source) {
    this.target = target;

    View view;
    target.rlRootLayout = Utils.findRequiredViewAsType(source, R.id.rlRootLayout, "field 'rlRootLayout'", RelativeLayout.class);
    // One lookup serves two roles. The view is cast to TextView for the activity's field and also
    // kept as membersView so its listener can be cleared later. The description names both uses,
    // so a failure message says which binding needed the id.
    view = Utils.findRequiredView(source, R.id.tvNoOfMembers, "field 'tvNoOfMembers' and method 'showMembers'");
    target.tvNoOfMembers = Utils.castView(view, R.id.tvNoOfMembers, "field 'tvNoOfMembers'", TextView.class);
    membersView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, even on a different view. A fast double tap therefore calls showMembers once,
    // not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showMembers();
      }
    });
    // From here to rlGifts the views only fill activity fields and get no listener. Nothing about
    // them is kept in this binder, and unbind just nulls the activity's references.
    target.tvNoOfViewers = Utils.findRequiredViewAsType(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers'", TextView.class);
    target.tvConnectionState = Utils.findRequiredViewAsType(source, R.id.tvConnectionState, "field 'tvConnectionState'", TextView.class);
    target.tvLiveStreamStatus = Utils.findRequiredViewAsType(source, R.id.tvLiveStreamStatus, "field 'tvLiveStreamStatus'", TextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.rvPredefinedMessages = Utils.findRequiredViewAsType(source, R.id.rvPredefinedMessages, "field 'rvPredefinedMessages'", RecyclerView.class);
    target.etSendMessage = Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'", AppCompatEditText.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // For custom classes such as HeartsView, VideoGridContainer and TimeDownView, the layout
    // element at the id must be that class or a subclass. Otherwise the typed lookup throws
    // instead of returning the view.
    target.heartsView = Utils.findRequiredViewAsType(source, R.id.heartsView, "field 'heartsView'", HeartsView.class);
    target.videoGridContainer = Utils.findRequiredViewAsType(source, R.id.videoGridContainer, "field 'videoGridContainer'", VideoGridContainer.class);
    target.tvInitiatorIdentifier = Utils.findRequiredViewAsType(source, R.id.tvInitiatorIdentifier, "field 'tvInitiatorIdentifier'", TextView.class);
    target.tvInitiatorName = Utils.findRequiredViewAsType(source, R.id.tvInitiatorName, "field 'tvInitiatorName'", TextView.class);
    target.ivInitiatorImage = Utils.findRequiredViewAsType(source, R.id.ivInitiatorImage, "field 'ivInitiatorImage'", AppCompatImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TimeDownView.class);
    target.tvGiftCoinValue = Utils.findRequiredViewAsType(source, R.id.tvGiftCoinValue, "field 'tvGiftCoinValue'", TextView.class);
    target.tvGiftSenderName = Utils.findRequiredViewAsType(source, R.id.tvGiftSenderName, "field 'tvGiftSenderName'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.ivGiftImage, "field 'ivGiftImage'", AppCompatImageView.class);
    target.ivGiftGif = Utils.findRequiredViewAsType(source, R.id.ivGiftGif, "field 'ivGiftGif'", AppCompatImageView.class);
    target.ivGiftSenderImage = Utils.findRequiredViewAsType(source, R.id.ivGiftSenderImage, "field 'ivGiftSenderImage'", AppCompatImageView.class);
    target.rlGifts = Utils.findRequiredViewAsType(source, R.id.rlGifts, "field 'rlGifts'", RelativeLayout.class);
    // ivLike through ivSettings follow the tvNoOfMembers pattern. The activity gets the typed
    // view, the binder keeps the untyped one, and each click calls exactly one activity method.
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'sendLikeMessage'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendLikeMessage();
      }
    });
    // The handler name does not follow the view id: clicks on ivJoin go to switchProfile.
    view = Utils.findRequiredView(source, R.id.ivJoin, "field 'ivJoin' and method 'switchProfile'");
    target.ivJoin = Utils.castView(view, R.id.ivJoin, "field 'ivJoin'", AppCompatImageView.class);
    ivJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRequest, "field 'ivRequest' and method 'showRequests'");
    target.ivRequest = Utils.castView(view, R.id.ivRequest, "field 'ivRequest'", AppCompatImageView.class);
    ivRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showRequests();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddMember, "field 'ivAddMember' and method 'addMember'");
    target.ivAddMember = Utils.castView(view, R.id.ivAddMember, "field 'ivAddMember'", AppCompatImageView.class);
    ivAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGifts, "field 'ivGifts' and method 'showGifts'");
    target.ivGifts = Utils.castView(view, R.id.ivGifts, "field 'ivGifts'", AppCompatImageView.class);
    ivGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showGifts();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEffects, "field 'ivEffects' and method 'showEffects'");
    target.ivEffects = Utils.castView(view, R.id.ivEffects, "field 'ivEffects'", AppCompatImageView.class);
    ivEffectsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showEffects();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBeautify, "field 'ivBeautify' and method 'beautify'");
    target.ivBeautify = Utils.castView(view, R.id.ivBeautify, "field 'ivBeautify'", AppCompatImageView.class);
    ivBeautifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.beautify();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera' and method 'switchCamera'");
    target.ivSwitchCamera = Utils.castView(view, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", AppCompatImageView.class);
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSettings, "field 'ivSettings' and method 'showSettings'");
    target.ivSettings = Utils.castView(view, R.id.ivSettings, "field 'ivSettings'", AppCompatImageView.class);
    ivSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSettings();
      }
    });
    // The ids ivOne to ivFive land in fields with different names, viewerImageOne to
    // viewerImageFive. Renaming either side means updating this mapping and the matching unbind
    // lines together.
    target.viewerImageOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'viewerImageOne'", AppCompatImageView.class);
    target.viewerImageTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'viewerImageTwo'", AppCompatImageView.class);
    target.viewerImageThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'viewerImageThree'", AppCompatImageView.class);
    target.viewerImageFour = Utils.findRequiredViewAsType(source, R.id.ivFour, "field 'viewerImageFour'", AppCompatImageView.class);
    target.viewerImageFive = Utils.findRequiredViewAsType(source, R.id.ivFive, "field 'viewerImageFive'", AppCompatImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", AppCompatImageView.class);
    target.rlDisclaimer = Utils.findRequiredViewAsType(source, R.id.rlDisclaimer, "field 'rlDisclaimer'", RelativeLayout.class);
    // Views from here on are bound only for their clicks. Since the activity has no field for
    // them, the binder's own field is the only reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.ivSendMessage, "method 'sendTextMessage'");
    sendTextMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendTextMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEndStream, "method 'stopPublishing'");
    endStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopPublishing();
      }
    });
    // rlViewers and llViewers both call showViewers, so a tap on either runs the same handler.
    // Each still needs its own binder field because each carries its own listener instance.
    view = Utils.findRequiredView(source, R.id.rlViewers, "method 'showViewers'");
    viewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showViewers();
      }
    });
    view = Utils.findRequiredView(source, R.id.llViewers, "method 'showViewers'");
    llViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showViewers();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInitiator, "method 'showInitiatorInfo'");
    initiatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showInitiatorInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGotIt, "method 'hideDisclaimer'");
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.hideDisclaimer();
      }
    });
  }

  /**
   * Reverses the constructor: first the activity's view fields, then the listeners. Each anonymous
   * listener captures the activity through the final target parameter, so a view still holding one
   * keeps the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    CopublishActivity target = this.target;
    // Throws on a second call, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared here. Any activity code that reads these
    // fields after unbind will see null.
    target.rlRootLayout = null;
    target.tvNoOfMembers = null;
    target.tvNoOfViewers = null;
    target.tvConnectionState = null;
    target.tvLiveStreamStatus = null;
    target.rvMessages = null;
    target.rvPredefinedMessages = null;
    target.etSendMessage = null;
    target.tvDuration = null;
    target.heartsView = null;
    target.videoGridContainer = null;
    target.tvInitiatorIdentifier = null;
    target.tvInitiatorName = null;
    target.ivInitiatorImage = null;
    target.tvCountDown = null;
    target.tvGiftCoinValue = null;
    target.tvGiftSenderName = null;
    target.tvGiftName = null;
    target.ivGiftImage = null;
    target.ivGiftGif = null;
    target.ivGiftSenderImage = null;
    target.rlGifts = null;
    target.ivLike = null;
    target.ivJoin = null;
    target.ivRequest = null;
    target.ivAddMember = null;
    target.ivGifts = null;
    target.ivEffects = null;
    target.ivBeautify = null;
    target.ivSwitchCamera = null;
    target.ivSettings = null;
    target.viewerImageOne = null;
    target.viewerImageTwo = null;
    target.viewerImageThree = null;
    target.viewerImageFour = null;
    target.viewerImageFive = null;
    target.ivMore = null;
    target.rlDisclaimer = null;

    // Each listener is removed before the binder drops its reference to the view, because
    // afterwards the binder could no longer reach that view. The order among these pairs does not
    // matter.
    membersView.setOnClickListener(null);
    membersView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivJoinView.setOnClickListener(null);
    ivJoinView = null;
    ivRequestView.setOnClickListener(null);
    ivRequestView = null;
    ivAddMemberView.setOnClickListener(null);
    ivAddMemberView = null;
    ivGiftsView.setOnClickListener(null);
    ivGiftsView = null;
    ivEffectsView.setOnClickListener(null);
    ivEffectsView = null;
    ivBeautifyView.setOnClickListener(null);
    ivBeautifyView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivSettingsView.setOnClickListener(null);
    ivSettingsView = null;
    sendTextMessageView.setOnClickListener(null);
    sendTextMessageView = null;
    endStreamView.setOnClickListener(null);
    endStreamView = null;
    viewersView.setOnClickListener(null);
    viewersView = null;
    llViewersView.setOnClickListener(null);
    llViewersView = null;
    initiatorView.setOnClickListener(null);
    initiatorView = null;
    gotItView.setOnClickListener(null);
    gotItView = null;
  }
}
