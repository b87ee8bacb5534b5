/*
 * Binds the views of ScrollableStreamsActivity to its fields and wires its click handlers, and
 * unbind undoes both. The constructor looks up each view by id inside a root view and assigns the
 * typed view to the matching activity field. For clickable views it also installs a debouncing
 * listener that calls one activity method. Every view that gets a listener is also kept in a
 * private field here, so unbind can detach the listeners after clearing the activity's fields.
 * unbind may run only once, and a second call throws.
 */
package chat.hola.com.app.elvovel.groupstreaming.scrollable;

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

import com.lanrato.app.R;

import io.elvovel.groupstreaming.ui.hearts.HeartsView;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.gs.rtcengine.utils.VideoGridContainer;

public class ScrollableStreamsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the bindings as
     * already cleared.
     */
    private ScrollableStreamsActivity target;

    /**
     * Each of these fields holds a view that received a click listener, including views the
     * activity has no field for, so that unbind can remove that listener. None is null after
     * construction, because every required lookup throws when a view is missing.
     */
    private View viewNoOfMembers;

    private View viewLike;

    private View viewJoin;

    private View viewRequest;

    private View viewAddMember;

    private View viewGifts;

    private View viewEffects;

    private View viewBeautify;

    private View viewSwitchCamera;

    private View viewSettings;

    private View viewExit;

    private View viewSendMessage;

    private View viewEndStream;

    private View viewViewersLayout;

    private View viewViewersList;

    private View viewInitiator;

    private View viewGotIt;

    @UiThread
    public ScrollableStreamsActivity_ViewBinding(ScrollableStreamsActivity target) {
        // Searches from the window's decor view. The activity's content view must already be set,
        // or every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScrollableStreamsActivity_ViewBinding(final ScrollableStreamsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. The quoted text is used only to name the field in that message.
        target.rlRootLayout = Utils.findRequiredViewAsType(source, R.id.rlRootLayout, "field 'rlRootLayout'", RelativeLayout.class);
        View view;
        // A view that has both a field and a click method is found once, then cast, stored for
        // unbind and given its listener, in that order.
        view = Utils.findRequiredView(source, R.id.tvNoOfMembers, "field 'tvNoOfMembers' and method 'showMembers'");
        target.tvNoOfMembers = Utils.castView(view, R.id.tvNoOfMembers, "field 'tvNoOfMembers'", TextView.class);
        viewNoOfMembers = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap calls showMembers only once. Every listener in this constructor works the
        // same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMembers();
            }
        });
        // Display-only views get an activity field but no listener and no private field, so unbind
        // only has to null them.
        target.tvNoOfViewers = Utils.findRequiredViewAsType(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers'", TextView.class);
        target.tvConnectionState = Utils.findRequiredViewAsType(source, R.id.tvConnectionState, "field 'tvConnectionState'", TextView.class);
        target.tvLiveStreamStatus = Utils.findRequiredViewAsType(source, R.id.tvLiveStreamStatus, "field 'tvLiveStreamStatus'", TextView.class);
        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
        target.rvPredefinedMessages = Utils.findRequiredViewAsType(source, R.id.rvPredefinedMessages, "field 'rvPredefinedMessages'", RecyclerView.class);
        target.etSendMessage = Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'", AppCompatEditText.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.heartsView = Utils.findRequiredViewAsType(source, R.id.heartsView, "field 'heartsView'", HeartsView.class);
        // Custom view classes are also checked by type. If the layout puts a different class under
        // one of these ids, construction throws.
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
        // The description names both the field and the method, so a missing ivLike is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'sendLikeMessage'");
        target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
        viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendLikeMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivJoin, "field 'ivJoin' and method 'switchProfile'");
        target.ivJoin = Utils.castView(view, R.id.ivJoin, "field 'ivJoin'", AppCompatImageView.class);
        viewJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRequest, "field 'ivRequest' and method 'showRequests'");
        target.ivRequest = Utils.castView(view, R.id.ivRequest, "field 'ivRequest'", AppCompatImageView.class);
        viewRequest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRequests();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddMember, "field 'ivAddMember' and method 'addMember'");
        target.ivAddMember = Utils.castView(view, R.id.ivAddMember, "field 'ivAddMember'", AppCompatImageView.class);
        viewAddMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMember();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGifts, "field 'ivGifts' and method 'showGifts'");
        target.ivGifts = Utils.castView(view, R.id.ivGifts, "field 'ivGifts'", AppCompatImageView.class);
        viewGifts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGifts();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEffects, "field 'ivEffects' and method 'showEffects'");
        target.ivEffects = Utils.castView(view, R.id.ivEffects, "field 'ivEffects'", AppCompatImageView.class);
        viewEffects = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEffects();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBeautify, "field 'ivBeautify' and method 'beautify'");
        target.ivBeautify = Utils.castView(view, R.id.ivBeautify, "field 'ivBeautify'", AppCompatImageView.class);
        viewBeautify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beautify();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera' and method 'switchCamera'");
        target.ivSwitchCamera = Utils.castView(view, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", AppCompatImageView.class);
        viewSwitchCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "field 'ivSettings' and method 'showSettings'");
        target.ivSettings = Utils.castView(view, R.id.ivSettings, "field 'ivSettings'", AppCompatImageView.class);
        viewSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSettings();
            }
        });
        // The ids ivOne to ivFive differ from the field names. The lookup goes by id, while the
        // error message uses the field name.
        target.viewerImageOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'viewerImageOne'", AppCompatImageView.class);
        target.viewerImageTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'viewerImageTwo'", AppCompatImageView.class);
        target.viewerImageThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'viewerImageThree'", AppCompatImageView.class);
        target.viewerImageFour = Utils.findRequiredViewAsType(source, R.id.ivFour, "field 'viewerImageFour'", AppCompatImageView.class);
        target.viewerImageFive = Utils.findRequiredViewAsType(source, R.id.ivFive, "field 'viewerImageFive'", AppCompatImageView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", AppCompatImageView.class);
        target.rlDisclaimer = Utils.findRequiredViewAsType(source, R.id.rlDisclaimer, "field 'rlDisclaimer'", RelativeLayout.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.rvStreams = Utils.findRequiredViewAsType(source, R.id.rvStreams, "field 'rvStreams'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        // The id is spelled tvNoBroadcaster and the field tvNoBroadCaster. The lookup goes by the
        // id.
        target.tvNoBroadCaster = Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster, "field 'tvNoBroadCaster'", TextView.class);
        target.rlStreams = Utils.findRequiredViewAsType(source, R.id.rlStreams, "field 'rlStreams'", RelativeLayout.class);
        // A view bound only to a method has no activity field. The view is kept here solely so
        // that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ibExit, "method 'exitOnNoLiveStreams'");
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitOnNoLiveStreams();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSendMessage, "method 'sendTextMessage'");
        viewSendMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendTextMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEndStream, "method 'stopPublishing'");
        viewEndStream = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopPublishing();
            }
        });
        // rlViewers and llViewers both call showViewers, each through its own listener and stored
        // view, so tapping either area runs the same handler.
        view = Utils.findRequiredView(source, R.id.rlViewers, "method 'showViewers'");
        viewViewersLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showViewers();
            }
        });
        view = Utils.findRequiredView(source, R.id.llViewers, "method 'showViewers'");
        viewViewersList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showViewers();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlInitiator, "method 'showInitiatorInfo'");
        viewInitiator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showInitiatorInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGotIt, "method 'hideDisclaimer'");
        viewGotIt = view;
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
        ScrollableStreamsActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // everything again. Setting target to null right after the check is what keeps this guard
        // working.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to views of the torn-down layout. Any activity code that
        // reads these fields after unbind gets null.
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

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // hold the activity, so while a listener stays attached the view keeps the activity
        // reachable.
        viewNoOfMembers.setOnClickListener(null);
        viewNoOfMembers = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewJoin.setOnClickListener(null);
        viewJoin = null;
        viewRequest.setOnClickListener(null);
        viewRequest = null;
        viewAddMember.setOnClickListener(null);
        viewAddMember = null;
        viewGifts.setOnClickListener(null);
        viewGifts = null;
        viewEffects.setOnClickListener(null);
        viewEffects = null;
        viewBeautify.setOnClickListener(null);
        viewBeautify = null;
        viewSwitchCamera.setOnClickListener(null);
        viewSwitchCamera = null;
        viewSettings.setOnClickListener(null);
        viewSettings = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewSendMessage.setOnClickListener(null);
        viewSendMessage = null;
        viewEndStream.setOnClickListener(null);
        viewEndStream = null;
        viewViewersLayout.setOnClickListener(null);
        viewViewersLayout = null;
        viewViewersList.setOnClickListener(null);
        viewViewersList = null;
        viewInitiator.setOnClickListener(null);
        viewInitiator = null;
        viewGotIt.setOnClickListener(null);
        viewGotIt = null;
    }
}
