/*
 * Shows live group streams as a vertically paged list, one stream per page, and keeps the overlay
 * (host, counts, messages, hearts, publisher tiles, controls) in step with the page at rest.
 * onCreate registers four SDK listeners, opens the connection and fetches the streams.
 * fetchStreams fills the list and calls switchTo for the wanted stream, and each later swipe calls
 * switchTo again, which first leaves the previous stream. The field stream is the shared state
 * that every asynchronous callback and event checks, directly or through current(), so late
 * results for a stream no longer shown are dropped. onDestroy leaves the stream, unregisters the
 * listeners and sets unbinder to null, which the pending callbacks also test before touching
 * views.
 */
package chat.hola.com.app.elvovel.groupstreaming.scrollable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.elvovel.groupstreaming.members.add.AddMembersFragment;
import chat.hola.com.app.elvovel.groupstreaming.messages.PredefinedMessagesAdapter;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModel;
import io.elvovel.groupstreaming.ui.messages.StreamMessagesAdapter;

import com.lanrato.app.R;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.endleave.EndLeaveFragment;
import io.elvovel.groupstreaming.ui.hearts.HeartsView;
import io.elvovel.groupstreaming.ui.members.list.MembersFragment;
import io.elvovel.groupstreaming.ui.profile.UserInfoFragment;
import io.elvovel.groupstreaming.ui.requests.RequestListActionCallback;
import io.elvovel.groupstreaming.ui.requests.RequestsFragment;
import io.elvovel.groupstreaming.ui.settings.RemoteUserSettings;
import io.elvovel.groupstreaming.ui.settings.SettingsFragment;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionCallback;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionEnum;
import io.elvovel.groupstreaming.ui.utils.MessageTypeEnum;
import io.elvovel.groupstreaming.ui.gifts.GiftsActionCallback;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import io.elvovel.groupstreaming.ui.utils.PredefinedMessagesUtil;
import io.elvovel.groupstreaming.ui.utils.StreamActivity;
import io.elvovel.groupstreaming.ui.copublish.CopublishActivity;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.groupstreaming.ui.viewers.ViewersFragment;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.builder.member.LeaveMemberQuery;
import io.elvovel.gs.builder.member.RemoveMemberQuery;
import io.elvovel.gs.builder.message.FetchMessagesQuery;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.StopStreamQuery;
import io.elvovel.gs.builder.stream.UpdateStreamPublishingStatusQuery;
import io.elvovel.gs.builder.viewer.AddViewerQuery;
import io.elvovel.gs.builder.viewer.LeaveViewerQuery;
import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberEventListener;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;
import io.elvovel.gs.events.message.MessageAddEvent;
import io.elvovel.gs.events.message.MessageEventListener;
import io.elvovel.gs.events.message.MessageRemoveEvent;
import io.elvovel.gs.events.stream.StreamEventListener;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;
import io.elvovel.gs.events.viewer.ViewerAddEvent;
import io.elvovel.gs.events.viewer.ViewerEventListener;
import io.elvovel.gs.events.viewer.ViewerLeaveEvent;
import io.elvovel.gs.events.viewer.ViewerRemoveEvent;
import io.elvovel.gs.response.member.FetchMembersResult;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.rtcengine.utils.VideoGridContainer;

import java.util.ArrayList;

/**
 * A live group stream, watched or hosted: the publishers' video grid (the media engine is a
 * stand-in: the tiles show no video), the host, the members' and viewers' counts, the messages and
 * hearts; swiping up or down moves to the next live stream. Opened from the group streams' grid
 * with the stream's id ("streamId"); "isBroadcaster" when the user publishes in it. The sample UI's
 * ScrollableStreamsActivity is this screen with its own streams, preset messages and add-members
 * pieces (its binding fills these views, so they are public).
 */
public class ScrollableStreamsActivity extends StreamActivity
    implements ActionCallback, RequestListActionCallback, GiftsActionCallback {

  @BindView(R.id.rlRootLayout)
  public RelativeLayout rlRootLayout;
  @BindView(R.id.tvNoOfMembers)
  public TextView tvNoOfMembers;
  @BindView(R.id.tvNoOfViewers)
  public TextView tvNoOfViewers;
  @BindView(R.id.tvConnectionState)
  public TextView tvConnectionState;
  @BindView(R.id.tvLiveStreamStatus)
  public TextView tvLiveStreamStatus;
  @BindView(R.id.rvMessages)
  public RecyclerView rvMessages;
  @BindView(R.id.rvPredefinedMessages)
  public RecyclerView rvPredefinedMessages;
  @BindView(R.id.tvDuration)
  public TextView tvDuration;
  @BindView(R.id.heartsView)
  public HeartsView heartsView;
  @BindView(R.id.videoGridContainer)
  public VideoGridContainer videoGridContainer;
  @BindView(R.id.tvInitiatorIdentifier)
  public TextView tvInitiatorIdentifier;
  @BindView(R.id.tvInitiatorName)
  public TextView tvInitiatorName;
  @BindView(R.id.ivInitiatorImage)
  public AppCompatImageView ivInitiatorImage;
  @BindView(R.id.tvCountDown)
  public TimeDownView tvCountDown;
  @BindView(R.id.tvGiftCoinValue)
  public TextView tvGiftCoinValue;
  @BindView(R.id.tvGiftSenderName)
  public TextView tvGiftSenderName;
  @BindView(R.id.tvGiftName)
  public TextView tvGiftName;
  @BindView(R.id.ivGiftImage)
  public AppCompatImageView ivGiftImage;
  @BindView(R.id.ivGiftGif)
  public AppCompatImageView ivGiftGif;
  @BindView(R.id.ivGiftSenderImage)
  public AppCompatImageView ivGiftSenderImage;
  @BindView(R.id.rlGifts)
  public RelativeLayout rlGifts;
  @BindView(R.id.ivLike)
  public AppCompatImageView ivLike;
  @BindView(R.id.ivJoin)
  public AppCompatImageView ivJoin;
  @BindView(R.id.ivRequest)
  public AppCompatImageView ivRequest;
  @BindView(R.id.ivAddMember)
  public AppCompatImageView ivAddMember;
  @BindView(R.id.ivGifts)
  public AppCompatImageView ivGifts;
  @BindView(R.id.ivEffects)
  public AppCompatImageView ivEffects;
  @BindView(R.id.ivBeautify)
  public AppCompatImageView ivBeautify;
  @BindView(R.id.ivSwitchCamera)
  public AppCompatImageView ivSwitchCamera;
  @BindView(R.id.ivSettings)
  public AppCompatImageView ivSettings;
  @BindView(R.id.ivOne)
  public AppCompatImageView viewerImageOne;
  @BindView(R.id.ivTwo)
  public AppCompatImageView viewerImageTwo;
  @BindView(R.id.ivThree)
  public AppCompatImageView viewerImageThree;
  @BindView(R.id.ivFour)
  public AppCompatImageView viewerImageFour;
  @BindView(R.id.ivFive)
  public AppCompatImageView viewerImageFive;
  @BindView(R.id.ivMore)
  public AppCompatImageView ivMore;
  @BindView(R.id.rlDisclaimer)
  public RelativeLayout rlDisclaimer;
  @BindView(R.id.shimmerFrameLayout)
  public ShimmerFrameLayout shimmerFrameLayout;
  @BindView(R.id.rvStreams)
  public RecyclerView rvStreams;
  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;
  @BindView(R.id.tvNoBroadcaster)
  public TextView tvNoBroadCaster;
  @BindView(R.id.rlStreams)
  public RelativeLayout rlStreams;

  /**
   * Runs durationTick on the main thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Shared with streamsAdapter: it is refilled in place and followed by notifyDataSetChanged,
   * never replaced.
   */
  private final ArrayList<GroupStreamsModel> streams = new ArrayList<>();
  /**
   * Shared with messagesAdapter in the same way, so every add or remove must be followed by the
   * matching notify call.
   */
  private final ArrayList<StreamMessagesAdapter.Message> messages = new ArrayList<>();
  private StreamMessagesAdapter messagesAdapter;
  private RecyclerView.Adapter<?> streamsAdapter;
  private LinearLayoutManager streamsLayoutManager;
  private Unbinder unbinder;
  private String userId;
  /** The stream shown, and whether the user publishes in it (else watches). */
  private GroupStreamsModel stream;
  private boolean isBroadcaster;
  /**
   * In milliseconds, as durationTick subtracts it from System.currentTimeMillis().
   */
  private long startTime;
  /** The media settings (the media engine is a stand-in: they are kept and shown here). */
  private boolean localAudio = true, localVideo = true, remoteAudio = true, remoteVideo = true,
      chatShown = true, controlsShown = true;
  /**
   * Ids of co-hosts whose audio this user turned off. showRemoteUserSettings reads it to fill the
   * settings sheet.
   */
  private final java.util.Set<String> remoteMuted = new java.util.HashSet<>();
  /**
   * Ids of co-hosts whose video this user turned off. addTile reads it so that a tile created
   * later starts dimmed.
   */
  private final java.util.Set<String> remoteVideoOff = new java.util.HashSet<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gs_scrollable_streams);
    unbinder = ButterKnife.bind(this);
    userId = ElvovelUiSdk.getInstance().getUserSession().getUserId();
    // Only the starting wish to publish. switchTo narrows it for each stream.
    isBroadcaster = getIntent().getBooleanExtra("isBroadcaster", false);

    // The adapter holds the same list that switchTo and the message listener change.
    messagesAdapter = new StreamMessagesAdapter(messages);
    rvMessages.setLayoutManager(new LinearLayoutManager(this));
    rvMessages.setAdapter(messagesAdapter);
    rvPredefinedMessages.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvPredefinedMessages.setAdapter(predefinedMessagesAdapter());

    streamsAdapter = streamsAdapter(streams);
    streamsLayoutManager = new LinearLayoutManager(this);
    rvStreams.setLayoutManager(streamsLayoutManager);
    rvStreams.setAdapter(streamsAdapter);
    // Makes each fling settle on exactly one stream's page.
    new PagerSnapHelper().attachToRecyclerView(rvStreams);
    rvStreams.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The stream is switched only when scrolling has stopped, not on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          int position = streamsLayoutManager.findFirstCompletelyVisibleItemPosition();
          // findFirstCompletelyVisibleItemPosition returns -1 when no page is fully visible, so
          // the range check skips that case.
          if (position >= 0 && position < streams.size()) {
            switchTo(streams.get(position));
          }
        }
      }
    });
    refresh.setOnRefreshListener(this::fetchStreams);

    Elvovel elvovel = ElvovelUiSdk.getInstance().getElvovel();
    // The four listeners are added before the connection opens. onDestroy removes these same
    // instances.
    elvovel.getStreamListenerManager().addListener(streamEventListener);
    elvovel.getMemberListenerManager().addListener(memberEventListener);
    elvovel.getViewerListenerManager().addListener(viewerEventListener);
    elvovel.getMessageListenerManager().addListener(messageEventListener);
    elvovel.createConnection(userId);
    // The shimmer runs until the first fetch result arrives, whether it succeeds or fails.
    shimmerFrameLayout.startShimmerAnimation();
    fetchStreams();
  }

  private Elvovel elvovel() {
    return ElvovelUiSdk.getInstance().getElvovel();
  }

  /** The live streams to swipe through; the one asked for is shown first. */
  private void fetchStreams() {
    // Asks for at most 50 streams. Swiping only reaches the streams in this list.
    elvovel().fetchStreams(new FetchStreamsQuery.Builder().setCount(50).build(),
        (result, error) -> runOnUiThread(() -> {
          // A null unbinder means the activity was destroyed and its views are unbound.
          if (unbinder == null) {
            return;
          }
          refresh.setRefreshing(false);
          shimmerFrameLayout.stopShimmerAnimation();
          shimmerFrameLayout.setVisibility(View.GONE);
          if (result == null) {
            onError(error.getErrorMessage());
            return;
          }
          streams.clear();
          int shown = 0;
          // On a refresh the stream already shown is kept. On the first fetch it is the id from
          // the intent.
          String wanted = stream != null ? stream.getStreamId()
              : getIntent().getStringExtra("streamId");
          // shown stays 0 when the wanted id is absent, so the first stream is shown instead.
          // Example: if the wanted stream comes third of five, shown is 2.
          for (FetchStreamsResult.Stream s : result.getStreams()) {
            if (s.getStreamId().equals(wanted)) {
              shown = streams.size();
            }
            streams.add(model(s));
          }
          streamsAdapter.notifyDataSetChanged();
          tvNoBroadCaster.setVisibility(streams.isEmpty() ? View.VISIBLE : View.GONE);
          // Both views are visible only when the list is empty.
          rlStreams.setVisibility(streams.isEmpty() ? View.VISIBLE : View.GONE);
          if (!streams.isEmpty()) {
            streamsLayoutManager.scrollToPosition(shown);
            // After a refresh the same stream is passed again, and switchTo returns early, so the
            // user does not rejoin.
            switchTo(streams.get(shown));
          }
        }));
  }

  /** Leaves the stream shown (as viewer), and joins the one given. */
  void switchTo(GroupStreamsModel next) {
    // Resting again on the same page is a no-op.
    if (stream != null && stream.getStreamId().equals(next.getStreamId())) {
      return;
    }
    // leaveCurrent reads stream and isBroadcaster, so it must run before either changes.
    leaveCurrent();
    stream = next;
    boolean member = next.getMemberIds().contains(userId);
    // && binds before ||: the user publishes only when they asked to and are a member of this
    // stream, or when they started it. Example: once false on a stream they do not belong to,
    // isBroadcaster stays false on later non-own streams.
    isBroadcaster = isBroadcaster && member || next.getInitiatorId().equals(userId);
    tvInitiatorName.setText(next.getInitiatorName());
    tvInitiatorIdentifier.setText(next.getInitiatorIdentifier());
    startTime = next.getStartTime();
    showCounts(next.getMembersCount(), next.getViewersCount());
    showControls();
    // The previous stream's messages and tiles are cleared before this stream's own arrive.
    messages.clear();
    messagesAdapter.notifyDataSetChanged();
    videoGridContainer.removeAllUserVideos();
    tvLiveStreamStatus.setVisibility(View.GONE);
    String streamId = next.getStreamId();
    // Three ways in. A broadcaster marks itself publishing, a non-member registers as a viewer and
    // takes the counts from the reply, and a member who does not publish just watches. Each then
    // loads the publishers' tiles.
    if (isBroadcaster) {
      elvovel().updateStreamPublishingStatus(new UpdateStreamPublishingStatusQuery.Builder()
          .setStreamId(streamId).setMemberId(userId).setStartPublish(true).build(),
          (result, error) -> fetchPublishers(streamId));
    } else if (!member) {
      elvovel().addViewer(new AddViewerQuery.Builder().setStreamId(streamId).setViewerId(userId)
          .build(), (result, error) -> {
        if (result != null) {
          runOnUiThread(() -> {
            if (current(streamId)) {
              showCounts(result.getMembersCount(), result.getViewersCount());
            }
          });
        }
        // Runs even when adding the viewer failed, so the tiles are still shown.
        fetchPublishers(streamId);
      });
    } else {
      fetchPublishers(streamId);
    }
    // Loads the stream's message history. Only normal text messages become rows; other types such
    // as hearts or gifts are skipped.
    elvovel().fetchMessages(new FetchMessagesQuery.Builder().setStreamId(streamId).build(),
        (result, error) -> {
          if (result != null) {
            runOnUiThread(() -> {
              // The user may have swiped on before the history arrived.
              if (stream == null || !stream.getStreamId().equals(streamId)) {
                return;
              }
              for (FetchMessagesResult.Message m : result.getMessages()) {
                if (m.getMessageType() == MessageTypeEnum.NormalMessage.getValue()) {
                  messages.add(new StreamMessagesAdapter.Message(m.getMessageId(),
                      m.getSenderName(), m.getMessage()));
                }
              }
              messagesAdapter.notifyDataSetChanged();
            });
          }
        });
    // Removing the tick before posting it keeps a single once-a-second chain running across
    // switches.
    handler.removeCallbacks(durationTick);
    handler.post(durationTick);
  }

  /** The members publishing: a tile each in the video grid. */
  private void fetchPublishers(String streamId) {
    elvovel().fetchMembers(new FetchMembersQuery.Builder().setStreamId(streamId).build(),
        (result, error) -> runOnUiThread(() -> {
          // Drops the reply if it failed, the activity is gone, or the stream is no longer shown.
          if (result == null || unbinder == null || stream == null
              || !stream.getStreamId().equals(streamId)) {
            return;
          }
          for (FetchMembersResult.StreamMember m : result.getMembers()) {
            if (m.isPublishing()) {
              addTile(m.getMemberId());
            }
          }
        }));
  }

  /** A publisher's tile; the host opens a co-host's settings from it. */
  private void addTile(String memberId) {
    View tile = new View(this);
    tile.setBackgroundColor(ContextCompat.getColor(this, R.color.live_video_tile));
    // A co-host whose video was turned off gets a dimmed tile even when the tile is created anew.
    tile.setAlpha(remoteVideoOff.contains(memberId) ? 0.3f : 1f);
    if (!memberId.equals(userId)) {
      tile.setOnClickListener(v -> showRemoteUserSettings(memberId));
    }
    // The last argument marks the user's own tile. That tile also gets no click handler.
    videoGridContainer.addUserVideoSurface(memberId, tile, memberId.equals(userId));
  }

  private void showRemoteUserSettings(String memberId) {
    // Only the stream's initiator may change a co-host's settings. Taps from anyone else do
    // nothing.
    if (stream == null || !stream.getInitiatorId().equals(userId)) {
      return;
    }
    Bundle arguments = streamArguments();
    arguments.putString("memberId", memberId);
    // The sets hold what is turned off, so the sheet is given the opposite: true means the media
    // is on.
    arguments.putBoolean("remoteAudio", !remoteMuted.contains(memberId));
    arguments.putBoolean("remoteVideo", !remoteVideoOff.contains(memberId));
    show(new RemoteUserSettings(), arguments);
  }

  /**
   * Mirrors switchTo's join. A broadcaster stops publishing, a non-member leaves as a viewer, and
   * a member who does not publish sends nothing. Both replies are ignored.
   */
  private void leaveCurrent() {
    if (stream == null) {
      return;
    }
    String streamId = stream.getStreamId();
    if (isBroadcaster) {
      elvovel().updateStreamPublishingStatus(new UpdateStreamPublishingStatusQuery.Builder()
          .setStreamId(streamId).setMemberId(userId).setStartPublish(false).build(),
          (result, error) -> {
          });
    } else if (!stream.getMemberIds().contains(userId)) {
      elvovel().leaveViewer(new LeaveViewerQuery.Builder().setStreamId(streamId)
          .setViewerId(userId).build(), (result, error) -> {
      });
    }
  }

  private void showCounts(int membersCount, int viewersCount) {
    tvNoOfMembers.setText(getString(R.string.ism_members_count, membersCount));
    tvNoOfViewers.setText(getString(R.string.ism_viewers_count, viewersCount));
    // A face a viewer, up to five, then the more mark; none (nor the row's word) with no viewers.
    View[] faces = {viewerImageOne, viewerImageTwo, viewerImageThree, viewerImageFour, viewerImageFive, ivMore};
    // Example: with 3 viewers the first three faces show and faces four, five and the more mark
    // are hidden. The more mark needs 6 or more viewers.
    for (int i = 0; i < faces.length; i++) {
      faces[i].setVisibility(i < viewersCount ? View.VISIBLE : View.GONE);
    }
    findViewById(R.id.llViewers).setVisibility(viewersCount > 0 ? View.VISIBLE : View.GONE);
  }

  /** The host's tools, or the viewer's (like, ask to join). */
  private void showControls() {
    // The host is the initiator, while isBroadcaster also covers publishing co-hosts. So a co-host
    // gets the media tools but not the request and add-member buttons. Called only after switchTo
    // has set stream.
    boolean host = stream.getInitiatorId().equals(userId);
    ivRequest.setVisibility(host ? View.VISIBLE : View.GONE);
    ivAddMember.setVisibility(host ? View.VISIBLE : View.GONE);
    ivSettings.setVisibility(isBroadcaster ? View.VISIBLE : View.GONE);
    ivSwitchCamera.setVisibility(isBroadcaster ? View.VISIBLE : View.GONE);
    ivBeautify.setVisibility(isBroadcaster ? View.VISIBLE : View.GONE);
    ivEffects.setVisibility(isBroadcaster ? View.VISIBLE : View.GONE);
    // Join is offered only to users who are not members.
    ivJoin.setVisibility(stream.getMemberIds().contains(userId) ? View.GONE : View.VISIBLE);
    // Each control's word (its parent holds both) comes and goes with it.
    for (View control : new View[] {ivRequest, ivAddMember, ivSettings, ivSwitchCamera, ivBeautify, ivEffects, ivJoin}) {
      ((View) control.getParent()).setVisibility(control.getVisibility());
    }
  }

  private final Runnable durationTick = new Runnable() {
    @Override
    public void run() {
      if (unbinder == null || stream == null) {
        return;
      }
      // Elapsed whole seconds since the stream started, floored at 0 in case the clock is behind
      // startTime. Example: 125 s shows "02:05". Minutes do not roll over into hours, so 3700 s
      // shows "61:40".
      long seconds = Math.max(0, (System.currentTimeMillis() - startTime) / 1000);
      tvDuration.setText(String.format(java.util.Locale.US, "%02d:%02d", seconds / 60,
          seconds % 60));
      // Reschedules itself each second until the activity is destroyed or stream becomes null.
      handler.postDelayed(this, 1000);
    }
  };

  private boolean current(String streamId) {
    // Also false after onDestroy, so listeners that fire late touch no unbound views.
    return stream != null && stream.getStreamId().equals(streamId) && unbinder != null;
  }

  private final StreamEventListener streamEventListener = new StreamEventListener() {
    @Override
    public void onStreamStarted(StreamStartEvent event) {
    }

    @Override
    public void onStreamStopped(StreamStopEvent event) {
      runOnUiThread(() -> {
        if (current(event.getStreamId())) {
          // The page stays open, marked offline, with its tiles removed.
          tvLiveStreamStatus.setText(R.string.ism_stream_offline);
          tvLiveStreamStatus.setVisibility(View.VISIBLE);
          videoGridContainer.removeAllUserVideos();
        }
      });
    }
  };

  private final MemberEventListener memberEventListener = new MemberEventListener() {
    @Override
    public void onMemberAdded(MemberAddEvent e) {
      runOnUiThread(() -> {
        if (current(e.getStreamId())) {
          // The id is added only once, even if the same member's add event arrives twice.
          if (!stream.getMemberIds().contains(e.getMemberId())) {
            stream.getMemberIds().add(e.getMemberId());
          }
          showCounts(e.getMembersCount(), e.getViewersCount());
        }
      });
    }

    @Override
    public void onMemberLeft(MemberLeaveEvent e) {
      runOnUiThread(() -> {
        if (current(e.getStreamId())) {
          stream.getMemberIds().remove(e.getMemberId());
          videoGridContainer.removeUserVideo(e.getMemberId());
          showCounts(e.getMembersCount(), e.getViewersCount());
        }
      });
    }

    @Override
    public void onMemberRemoved(MemberRemoveEvent e) {
      runOnUiThread(() -> {
        if (current(e.getStreamId())) {
          stream.getMemberIds().remove(e.getMemberId());
          videoGridContainer.removeUserVideo(e.getMemberId());
          showCounts(e.getMembersCount(), e.getViewersCount());
          // If the removed member is this user, the screen closes. onDestroy then runs
          // leaveCurrent for the stream.
          if (e.getMemberId().equals(userId)) {
            Toast.makeText(ScrollableStreamsActivity.this, R.string.ism_removed_from_stream,
                Toast.LENGTH_SHORT).show();
            finish();
          }
        }
      });
    }

    @Override
    public void onPublishStarted(PublishStartEvent e) {
      runOnUiThread(() -> {
        if (current(e.getStreamId())) {
          // Uses the event's user id, the same id the tiles are keyed by in removeUserVideo.
          addTile(e.getUserId());
        }
      });
    }

    @Override
    public void onPublishStopped(PublishStopEvent e) {
      runOnUiThread(() -> {
        if (current(e.getStreamId())) {
          videoGridContainer.removeUserVideo(e.getUserId());
        }
      });
    }
  };

  private final ViewerEventListener viewerEventListener = new ViewerEventListener() {
    @Override
    public void onViewerJoined(ViewerAddEvent e) {
      // counts() moves to the UI thread and ignores streams not shown.
      counts(e.getStreamId(), e.getMembersCount(), e.getViewersCount());
    }

    @Override
    public void onViewerLeft(ViewerLeaveEvent e) {
      counts(e.getStreamId(), e.getMembersCount(), e.getViewersCount());
    }

    @Override
    public void onViewerRemoved(ViewerRemoveEvent e) {
      counts(e.getStreamId(), e.getMembersCount(), e.getViewersCount());
      // The id is checked here and current() only on the UI thread, so a removal from another
      // stream closes nothing.
      if (e.getViewerId().equals(userId)) {
        runOnUiThread(() -> {
          if (current(e.getStreamId())) {
            Toast.makeText(ScrollableStreamsActivity.this, R.string.ism_removed_from_stream,
                Toast.LENGTH_SHORT).show();
            finish();
          }
        });
      }
    }
  };

  private void counts(String streamId, int membersCount, int viewersCount) {
    runOnUiThread(() -> {
      if (current(streamId)) {
        showCounts(membersCount, viewersCount);
      }
    });
  }

  private final MessageEventListener messageEventListener = new MessageEventListener() {
    @Override
    public void onMessageSent(MessageAddEvent e) {
      runOnUiThread(() -> {
        if (!current(e.getStreamId())) {
          return;
        }
        // A heart message plays the hearts animation instead of adding a row.
        if (e.getMessageType() == MessageTypeEnum.HeartMessage.getValue()) {
          heartsView.emitHeart(0);
        } else {
          messages.add(new StreamMessagesAdapter.Message(e.getMessageId(), e.getSenderName(),
              e.getMessage()));
          // The new row is always last, so only that position is notified and then scrolled to.
          messagesAdapter.notifyItemInserted(messages.size() - 1);
          rvMessages.scrollToPosition(messages.size() - 1);
        }
      });
    }

    @Override
    public void onMessageRemoved(MessageRemoveEvent e) {
      runOnUiThread(() -> {
        if (!current(e.getStreamId())) {
          return;
        }
        for (int i = 0; i < messages.size(); i++) {
          // Only the first row with that id is removed. The loop stops there, because removal
          // shifts the later indices.
          if (messages.get(i).messageId.equals(e.getMessageId())) {
            messages.remove(i);
            messagesAdapter.notifyItemRemoved(i);
            break;
          }
        }
      });
    }
  };

  /** The gift button opens the gifts' sheet; the gift goes to the stream's host. */
  @Override
  public void showGifts() {
    Bundle host = new Bundle();
    // The sheet's "userId" argument carries the initiator's identifier, not the initiator id.
    host.putString("userId", stream.getInitiatorIdentifier());
    show(new GiftFragment(), host);
  }

  /** A gift paid for on the sheet shows in the live, to the host and the viewers. */
  @Override
  public void sendGift(String giftCategory, int giftPosition, int giftCoins, String giftName) {
    // Only the gift's name goes out, as a gift-type stream message. The category, position and
    // coins are not part of it.
    send(giftName, MessageTypeEnum.GiftMessage.getValue());
  }

  @Override
  protected void send(String text, int type) {
    // Messages sent while no stream is shown are dropped.
    if (stream == null) {
      return;
    }
    sendMessage(stream.getStreamId(), userId, text, type);
  }

  /** The pages of the streams swiped through, one a stream. */
  protected RecyclerView.Adapter<?> streamsAdapter(ArrayList<GroupStreamsModel> streams) {
    // Protected, so a subclass can supply its own page adapter over the same list.
    return new ScrollableStreamsAdapter(this, streams);
  }

  /** A stream of the list. */
  protected GroupStreamsModel model(FetchStreamsResult.Stream stream) {
    // The hook that turns each fetched stream into the model the pages and switchTo use.
    return new GroupStreamsModel(stream);
  }

  protected RecyclerView.Adapter<?> predefinedMessagesAdapter() {
    // Chips of preset messages. The activity is passed to the adapter, which calls back on it.
    return new PredefinedMessagesAdapter(PredefinedMessagesUtil.getPredefinedMessages(), this);
  }

  protected DialogFragment addMembersFragment() {
    // The dialog addMember opens, which a subclass can replace.
    return new AddMembersFragment();
  }

  private Bundle streamArguments() {
    Bundle arguments = new Bundle();
    arguments.putString("streamId", stream.getStreamId());
    arguments.putString("initiatorId", stream.getInitiatorId());
    // The dialogs get the stream's id, the initiator's id, and whether this user is the initiator.
    arguments.putBoolean("isInitiator", stream.getInitiatorId().equals(userId));
    return arguments;
  }

  public void showMembers() {
    if (stream != null) {
      show(new MembersFragment(), streamArguments());
    }
  }

  public void showViewers() {
    if (stream != null) {
      show(new ViewersFragment(), streamArguments());
    }
  }

  public void showRequests() {
    if (stream != null) {
      show(new RequestsFragment(), streamArguments());
    }
  }

  public void addMember() {
    if (stream != null) {
      show(addMembersFragment(), streamArguments());
    }
  }

  public void showInitiatorInfo() {
    if (stream != null) {
      Bundle arguments = new Bundle();
      // Unlike showGifts, this passes the initiator's id rather than their identifier.
      arguments.putString("userId", stream.getInitiatorId());
      show(new UserInfoFragment(), arguments);
    }
  }

  /** Ends the broadcast (the host) or leaves it, once confirmed. */
  public void stopPublishing() {
    if (stream != null) {
      show(new EndLeaveFragment(), streamArguments());
    }
  }

  /** A viewer asks to join the live as a co-host: the stream goes on in the request's screen. */
  public void switchProfile() {
    if (stream == null) {
      return;
    }
    // The request screen takes over the stream with the initiator's details.
    startActivity(new android.content.Intent(this, CopublishActivity.class)
        .putExtra("streamId", stream.getStreamId())
        .putExtra("initiatorId", stream.getInitiatorId())
        .putExtra("initiatorName", stream.getInitiatorName())
        .putExtra("initiatorImage", stream.getInitiatorImage()));
    // Finishing runs onDestroy, whose leaveCurrent makes a non-member leave as viewer here.
    finish();
  }

  public void showSettings() {
    Bundle arguments = new Bundle();
    // The sheet opens with the current toggles, which the callbacks below keep up to date.
    arguments.putBoolean("localAudio", localAudio);
    arguments.putBoolean("localVideo", localVideo);
    arguments.putBoolean("remoteAudio", remoteAudio);
    arguments.putBoolean("remoteVideo", remoteVideo);
    arguments.putBoolean("chat", chatShown);
    arguments.putBoolean("controls", controlsShown);
    show(new SettingsFragment(), arguments);
  }

  public void hideDisclaimer() {
    rlDisclaimer.setVisibility(View.GONE);
  }

  public void exitOnNoLiveStreams() {
    finish();
  }

  @Override
  public void onSettingsChange(int action, boolean visible) {
    int shown = visible ? View.VISIBLE : View.GONE;
    // Only the chat and control-button toggles are handled. Any other action is ignored.
    if (action == ActionEnum.ChatMessagesVisibilityToggleAction.getValue()) {
      chatShown = visible;
      rvMessages.setVisibility(shown);
      rvPredefinedMessages.setVisibility(shown);
    } else if (action == ActionEnum.ControlButtonsVisibilityToggleAction.getValue()) {
      controlsShown = visible;
      findViewById(R.id.llBottom).setVisibility(shown);
    }
  }

  /**
   * A media setting changed: the user's own (userId null, LOCAL), everyone else's (null, REMOTE)
   * or one co-host's (their id). A video turned off dims the tile.
   */
  @Override
  public void onRemoteUserMediaSettingsUpdated(String userId, String mediaId, int mediaAction,
      String actionValue, boolean newSettingValue, boolean notifyUpdateToAll) {
    // Any media id other than AUDIO is treated as video.
    boolean audio = SettingsFragment.AUDIO.equals(mediaId);
    // The parameter userId hides the field, so this.userId names the user's own tile.
    if (userId == null && mediaAction == SettingsFragment.LOCAL) {
      if (audio) {
        localAudio = newSettingValue;
      } else {
        localVideo = newSettingValue;
        dim(this.userId, !newSettingValue);
      }
    } else if (userId == null) {
      if (audio) {
        remoteAudio = newSettingValue;
      } else {
        remoteVideo = newSettingValue;
      }
    } else {
      // Example: turning off video for co-host "a" adds "a" to remoteVideoOff and dims that tile
      // to 0.3. Turning it back on removes "a" and restores full opacity.
      java.util.Set<String> set = audio ? remoteMuted : remoteVideoOff;
      if (newSettingValue) {
        set.remove(userId);
      } else {
        set.add(userId);
      }
      if (!audio) {
        dim(userId, !newSettingValue);
      }
    }
  }

  private void dim(String memberId, boolean off) {
    // The member may not be publishing yet, in which case there is no tile. A co-host's tile picks
    // up the dimming from remoteVideoOff when addTile creates it.
    View tile = videoGridContainer.getUserVideo(memberId);
    if (tile != null) {
      tile.setAlpha(off ? 0.3f : 1f);
    }
  }


  @Override
  public void removeMemberRequested(String userId, String memberId) {
    // The callback's userId is sent as the initiator. Only failures are reported.
    elvovel().removeMember(new RemoveMemberQuery.Builder().setStreamId(stream.getStreamId())
        .setInitiatorId(userId).setMemberId(memberId).build(), (result, error) -> {
      if (error != null) {
        onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void endBroadcastRequested() {
    elvovel().stopStream(new StopStreamQuery.Builder().setStreamId(stream.getStreamId())
        .setCreatedBy(userId).build(), (result, error) -> runOnUiThread(() -> {
      if (result != null) {
        // Clearing stream before finish makes onDestroy's leaveCurrent skip the stop-publishing
        // and leave requests, and stops the duration tick.
        stream = null;
        finish();
      } else {
        onError(error.getErrorMessage());
      }
    }));
  }

  @Override
  public void leaveBroadcastRequested() {
    // A member leaves through the SDK and stream is cleared so onDestroy sends nothing more. A
    // non-member keeps stream, so onDestroy's leaveCurrent makes them leave as a viewer.
    if (stream.getMemberIds().contains(userId)) {
      elvovel().leaveMember(new LeaveMemberQuery.Builder().setStreamId(stream.getStreamId())
          .setMemberId(userId).build(), (result, error) -> {
      });
      stream = null;
    }
    finish();
  }

  @Override
  public void stopPublishingRequested() {
    leaveBroadcastRequested();
  }

  @Override
  public void copublishRequestAction(boolean isAccepted, String userIdentifier) {
    // The accept or deny notice is posted to the stream as a message naming the user.
    send(getString(isAccepted ? R.string.ism_request_accepted : R.string.ism_request_denied,
        userIdentifier), MessageTypeEnum.CopublishRequestActionMessage.getValue());
  }

  @Override
  protected void onDestroy() {
    // Stops the duration tick first.
    handler.removeCallbacksAndMessages(null);
    // Leaving happens while the SDK listeners are still registered.
    leaveCurrent();
    Elvovel elvovel = elvovel();
    elvovel.getStreamListenerManager().removeListener(streamEventListener);
    elvovel.getMemberListenerManager().removeListener(memberEventListener);
    elvovel.getViewerListenerManager().removeListener(viewerEventListener);
    elvovel.getMessageListenerManager().removeListener(messageEventListener);
    unbinder.unbind();
    // A null unbinder tells callbacks still in flight that the views are gone.
    unbinder = null;
    super.onDestroy();
  }
}
