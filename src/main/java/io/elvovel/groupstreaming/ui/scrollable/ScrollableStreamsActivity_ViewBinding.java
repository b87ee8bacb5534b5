/*
 * Connects a ScrollableStreamsActivity to its inflated layout using ButterKnife helpers. The
 * constructor looks up each view by ID, casts it to the type the activity field expects, and
 * stores it in that field. It also attaches debounced click listeners that call activity methods
 * such as showMembers or stopPublishing. The binding keeps the target and every clicked view so
 * that unbind can later null the activity's view fields, detach each listener, and drop its own
 * references. Binding must run on the UI thread after the layout is in the window, and unbind can
 * succeed only once per binding.
 */
package io.elvovel.groupstreaming.ui.scrollable;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.hearts.HeartsView;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.gs.rtcengine.utils.VideoGridContainer;

/**
 * ViewBinding class for the {@link ScrollableStreamsActivity}.
 */
public class ScrollableStreamsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, and that null is
   * what marks the binding as cleared.
   */
  private ScrollableStreamsActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener later. Some of these views are also stored on the activity and some are
   * not, so the activity's own fields cannot replace them.
   */
  private View tvNoOfMembersClickable;
  private View ivLikeClickable;
  private View ivJoinClickable;
  private View ivRequestClickable;
  private View ivAddMemberClickable;
  private View ivGiftsClickable;
  private View ivEffectsClickable;
  private View ivBeautifyClickable;
  private View ivSwitchCameraClickable;
  private View ivSettingsClickable;
  private View ibExitClickable;
  private View ivSendMessageClickable;
  private View ivEndStreamClickable;
  private View rlViewersClickable;
  private View llViewersClickable;
  private View rlInitiatorClickable;
  private View tvGotItClickable;

  @UiThread
  public ScrollableStreamsActivity_ViewBinding(ScrollableStreamsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. The activity must already have set its content view, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrollableStreamsActivity_ViewBinding(final ScrollableStreamsActivity target,
      View source) {
    // Stored before any lookup, so this binding already owns the target even if a later lookup
    // throws.
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException that includes the description
    // string when the ID is missing or the view is of another class. Lookups run in source order,
    // so one failure leaves every earlier field already assigned and every later one untouched.
    target.rlRootLayout =
        Utils.findRequiredViewAsType(source, R.id.rlRootLayout, "field 'rlRootLayout'",
            RelativeLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field and reused for the listener, which avoids a second search of the
    // hierarchy.
    View view = Utils.findRequiredView(source, R.id.tvNoOfMembers, "field 'tvNoOfMembers' and "
        + "method 'showMembers'");
    target.tvNoOfMembers = Utils.castView(view, R.id.tvNoOfMembers, "field 'tvNoOfMembers'",
        TextView.class);
    // Kept so unbind can clear this listener even after the activity's tvNoOfMembers field has
    // been nulled.
    tvNoOfMembersClickable = view;
    // The listener captures the final target and calls it directly. DebouncingOnClickListener
    // ignores a click that arrives before the previous click's re-enable post has run, so two taps
    // in the same frame call showMembers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMembers();
      }
    });
    target.tvNoOfViewers =
        Utils.findRequiredViewAsType(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers'",
            TextView.class);
    target.tvConnectionState =
        Utils.findRequiredViewAsType(source, R.id.tvConnectionState, "field 'tvConnectionState'",
            TextView.class);
    target.tvLiveStreamStatus =
        Utils.findRequiredViewAsType(source, R.id.tvLiveStreamStatus, "field 'tvLiveStreamStatus'",
            TextView.class);
    target.rvMessages =
        Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'",
            RecyclerView.class);
    target.rvPredefinedMessages =
        Utils.findRequiredViewAsType(source, R.id.rvPredefinedMessages, "field 'rvPredefinedMessages'",
            RecyclerView.class);
    target.etSendMessage =
        Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'",
            AppCompatEditText.class);
    target.tvDuration =
        Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'",
            TextView.class);
    // The casts to project view classes such as HeartsView and VideoGridContainer require the
    // layout to declare those exact classes or subclasses, or the cast check throws.
    target.heartsView = Utils.findRequiredViewAsType(source, R.id.heartsView, "field "
        + "'heartsView'", HeartsView.class);
    target.videoGridContainer =
        Utils.findRequiredViewAsType(source, R.id.videoGridContainer, "field "
            + "'videoGridContainer'", VideoGridContainer.class);
    target.tvInitiatorIdentifier =
        Utils.findRequiredViewAsType(source, R.id.tvInitiatorIdentifier, "field "
            + "'tvInitiatorIdentifier'", TextView.class);
    target.tvInitiatorName =
        Utils.findRequiredViewAsType(source, R.id.tvInitiatorName, "field " + "'tvInitiatorName'",
            TextView.class);
    target.ivInitiatorImage = Utils.findRequiredViewAsType(source, R.id.ivInitiatorImage, "field "
        + "'ivInitiatorImage'", AppCompatImageView.class);
    // tvCountDown is typed as TimeDownView, not TextView, so the layout element must be that
    // class.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field "
        + "'tvCountDown'", TimeDownView.class);
    target.tvGiftCoinValue =
        Utils.findRequiredViewAsType(source, R.id.tvGiftCoinValue, "field 'tvGiftCoinValue'",
            TextView.class);
    target.tvGiftSenderName =
        Utils.findRequiredViewAsType(source, R.id.tvGiftSenderName, "field 'tvGiftSenderName'",
            TextView.class);
    target.tvGiftName =
        Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'",
            TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.ivGiftImage, "field "
        + "'ivGiftImage'", AppCompatImageView.class);
    target.ivGiftGif = Utils.findRequiredViewAsType(source, R.id.ivGiftGif, "field 'ivGiftGif'",
        AppCompatImageView.class);
    target.ivGiftSenderImage = Utils.findRequiredViewAsType(source, R.id.ivGiftSenderImage, "field "
        + "'ivGiftSenderImage'", AppCompatImageView.class);
    target.rlGifts = Utils.findRequiredViewAsType(source, R.id.rlGifts, "field 'rlGifts'",
        RelativeLayout.class);
    // For example, if the layout lacked R.id.ivLike, this lookup would throw after rlGifts and all
    // earlier fields were set, and sendLikeMessage would never be wired.
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'sendLikeMessage'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    ivLikeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendLikeMessage();
      }
    });
    // The field is named ivJoin, but a click calls switchProfile. Each button's handler comes from
    // its quoted method name, not from the view's name.
    view = Utils.findRequiredView(source, R.id.ivJoin, "field 'ivJoin' and method 'switchProfile'");
    target.ivJoin = Utils.castView(view, R.id.ivJoin, "field 'ivJoin'",
        AppCompatImageView.class);
    ivJoinClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRequest, "field 'ivRequest' and method "
        + "'showRequests'");
    target.ivRequest = Utils.castView(view, R.id.ivRequest, "field 'ivRequest'",
        AppCompatImageView.class);
    ivRequestClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRequests();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddMember, "field 'ivAddMember' and method "
        + "'addMember'");
    target.ivAddMember =
        Utils.castView(view, R.id.ivAddMember, "field 'ivAddMember'", AppCompatImageView.class);
    ivAddMemberClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGifts, "field 'ivGifts' and method 'showGifts'");
    target.ivGifts =
        Utils.castView(view, R.id.ivGifts, "field 'ivGifts'", AppCompatImageView.class);
    ivGiftsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGifts();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEffects, "field 'ivEffects' and method "
        + "'showEffects'");
    target.ivEffects =
        Utils.castView(view, R.id.ivEffects, "field 'ivEffects'", AppCompatImageView.class);
    ivEffectsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEffects();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBeautify, "field 'ivBeautify' and method "
        + "'beautify'");
    target.ivBeautify =
        Utils.castView(view, R.id.ivBeautify, "field 'ivBeautify'", AppCompatImageView.class);
    ivBeautifyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beautify();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera' and "
        + "method 'switchCamera'");
    target.ivSwitchCamera =
        Utils.castView(view, R.id.ivSwitchCamera, "field 'ivSwitchCamera'",
            AppCompatImageView.class);
    ivSwitchCameraClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSettings, "field 'ivSettings' "
        + "and method 'showSettings'");
    target.ivSettings =
        Utils.castView(view, R.id.ivSettings, "field 'ivSettings'", AppCompatImageView.class);
    ivSettingsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSettings();
      }
    });
    // The layout IDs ivOne to ivFive differ from the field names viewerImageOne to
    // viewerImageFive. The description strings quote the field names, so a lookup error names the
    // field and not the ID.
    target.viewerImageOne =
        Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'viewerImageOne'",
            AppCompatImageView.class);
    target.viewerImageTwo =
        Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'viewerImageTwo'",
            AppCompatImageView.class);
    target.viewerImageThree =
        Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'viewerImageThree'",
            AppCompatImageView.class);
    target.viewerImageFour =
        Utils.findRequiredViewAsType(source, R.id.ivFour, "field 'viewerImageFour'",
            AppCompatImageView.class);
    target.viewerImageFive =
        Utils.findRequiredViewAsType(source, R.id.ivFive, "field 'viewerImageFive'",
            AppCompatImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'",
        AppCompatImageView.class);
    target.rlDisclaimer =
        Utils.findRequiredViewAsType(source, R.id.rlDisclaimer, "field 'rlDisclaimer'",
            RelativeLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout,
        "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.rvStreams =
        Utils.findRequiredViewAsType(source, R.id.rvStreams, "field 'rvStreams'",
            RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
        SwipeRefreshLayout.class);
    // The ID and the field name differ in letter case. The lookup uses R.id.tvNoBroadcaster and
    // the message quotes the field.
    target.tvNoBroadCaster =
        Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster, "field 'tvNoBroadCaster'",
            TextView.class);
    target.rlStreams =
        Utils.findRequiredViewAsType(source, R.id.rlStreams, "field 'rlStreams'",
            RelativeLayout.class);
    // From here on, the views are bound only for clicks. The activity has no field for them, so
    // the listener fields in this class are the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.ibExit, "method 'exitOnNoLiveStreams'");
    ibExitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitOnNoLiveStreams();
      }
    });
    // sendTextMessage takes no arguments, so any text it sends must come from the activity's own
    // state, such as the etSendMessage field bound earlier.
    view = Utils.findRequiredView(source, R.id.ivSendMessage, "method 'sendTextMessage'");
    ivSendMessageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTextMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEndStream, "method 'stopPublishing'");
    ivEndStreamClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopPublishing();
      }
    });
    // showViewers is wired to two separate views, rlViewers here and llViewers next. Tapping
    // either one triggers the same activity method.
    view = Utils.findRequiredView(source, R.id.rlViewers, "method 'showViewers'");
    rlViewersClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showViewers();
      }
    });
    view = Utils.findRequiredView(source, R.id.llViewers, "method 'showViewers'");
    llViewersClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showViewers();
      }
    });
    // rlInitiator has no activity field, so its parts are reached through tvInitiatorName,
    // tvInitiatorIdentifier and ivInitiatorImage bound earlier.
    view = Utils.findRequiredView(source, R.id.rlInitiator, "method 'showInitiatorInfo'");
    rlInitiatorClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInitiatorInfo();
      }
    });
    // Hiding the disclaimer is left to the activity's hideDisclaimer. This binding only supplies
    // rlDisclaimer as a field and this view as the trigger.
    view = Utils.findRequiredView(source, R.id.tvGotIt, "method 'hideDisclaimer'");
    tvGotItClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideDisclaimer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target usable for the clearing below after the field itself has been
    // nulled.
    ScrollableStreamsActivity target = this.target;
    // A second call finds the field null and throws, so unbind works exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any clearing, so even if a later step threw, a repeat call would
    // still report the bindings as cleared.
    this.target = null;

    // Every activity field assigned in the constructor is reset here, so after unbind the activity
    // holds no view from the old hierarchy. Code in the activity that touches these fields
    // afterwards sees null.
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
    target.shimmerFrameLayout = null;
    target.rvStreams = null;
    target.refresh = null;
    target.tvNoBroadCaster = null;
    target.rlStreams = null;

    // Removing each listener breaks the path from the view, through the anonymous listener, back
    // to the activity. Then nulling the stored view releases this binding's own reference to it.
    tvNoOfMembersClickable.setOnClickListener(null);
    tvNoOfMembersClickable = null;
    ivLikeClickable.setOnClickListener(null);
    ivLikeClickable = null;
    ivJoinClickable.setOnClickListener(null);
    ivJoinClickable = null;
    ivRequestClickable.setOnClickListener(null);
    ivRequestClickable = null;
    ivAddMemberClickable.setOnClickListener(null);
    ivAddMemberClickable = null;
    ivGiftsClickable.setOnClickListener(null);
    ivGiftsClickable = null;
    ivEffectsClickable.setOnClickListener(null);
    ivEffectsClickable = null;
    ivBeautifyClickable.setOnClickListener(null);
    ivBeautifyClickable = null;
    ivSwitchCameraClickable.setOnClickListener(null);
    ivSwitchCameraClickable = null;
    ivSettingsClickable.setOnClickListener(null);
    ivSettingsClickable = null;
    ibExitClickable.setOnClickListener(null);
    ibExitClickable = null;
    ivSendMessageClickable.setOnClickListener(null);
    ivSendMessageClickable = null;
    ivEndStreamClickable.setOnClickListener(null);
    ivEndStreamClickable = null;
    // rlViewers and llViewers each received their own listener instance, so both must be cleared
    // separately, even though they call the same method.
    rlViewersClickable.setOnClickListener(null);
    rlViewersClickable = null;
    llViewersClickable.setOnClickListener(null);
    llViewersClickable = null;
    rlInitiatorClickable.setOnClickListener(null);
    rlInitiatorClickable = null;
    // This is the last listener set in the constructor. Any new click binding added there needs a
    // matching field and a clearing pair here, or its listener stays attached.
    tvGotItClickable.setOnClickListener(null);
    tvGotItClickable = null;
  }
}
