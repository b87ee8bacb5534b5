/*
 * onCreate binds the views, takes the user from the session and the stream from the intent, and
 * registers three SDK listeners. It then connects, joins as a viewer, loads the message history
 * and fetches the request status. Each SDK answer or event is moved to the UI thread and dropped
 * once unbinder is null. The request status picks one action sheet in flCopublishAction; the
 * sheets call back here to move the request on, and each step replaces the sheet. onDestroy leaves
 * the stream as a member or a viewer and removes the listeners.
 */
package io.elvovel.groupstreaming.ui.copublish;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.action.CopublishActionCallbacks;
import io.elvovel.groupstreaming.ui.action.accept.AcceptedCopublishRequestFragment;
import io.elvovel.groupstreaming.ui.action.reject.RejectedCopublishRequestFragment;
import io.elvovel.groupstreaming.ui.action.request.CopublishRequestStatusFragment;
import io.elvovel.groupstreaming.ui.action.request.RequestCopublishFragment;
import io.elvovel.groupstreaming.ui.endleave.EndLeaveFragment;
import io.elvovel.groupstreaming.ui.hearts.HeartsView;
import io.elvovel.groupstreaming.ui.members.list.MembersFragment;
import io.elvovel.groupstreaming.ui.messages.PredefinedMessagesAdapter;
import io.elvovel.groupstreaming.ui.messages.StreamMessagesAdapter;
import io.elvovel.groupstreaming.ui.profile.UserInfoFragment;
import io.elvovel.groupstreaming.ui.settings.SettingsFragment;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionCallback;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionEnum;
import io.elvovel.groupstreaming.ui.utils.MessageTypeEnum;
import io.elvovel.groupstreaming.ui.utils.PredefinedMessagesUtil;
import io.elvovel.groupstreaming.ui.utils.StreamActivity;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.groupstreaming.ui.viewers.ViewersFragment;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.builder.copublish.AddCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.DeleteCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestStatusQuery;
import io.elvovel.gs.builder.member.LeaveMemberQuery;
import io.elvovel.gs.builder.message.FetchMessagesQuery;
import io.elvovel.gs.builder.stream.UpdateStreamPublishingStatusQuery;
import io.elvovel.gs.builder.viewer.AddViewerQuery;
import io.elvovel.gs.builder.viewer.LeaveViewerQuery;
import io.elvovel.gs.events.copublish.CopublishEventListener;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.copublish.CopublishRequestAddEvent;
import io.elvovel.gs.events.copublish.CopublishRequestDenyEvent;
import io.elvovel.gs.events.copublish.CopublishRequestRemoveEvent;
import io.elvovel.gs.events.message.MessageAddEvent;
import io.elvovel.gs.events.message.MessageEventListener;
import io.elvovel.gs.events.message.MessageRemoveEvent;
import io.elvovel.gs.events.stream.StreamEventListener;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.rtcengine.utils.VideoGridContainer;

import java.util.ArrayList;

/**
 * Watching a live while asking to join it as a co-host: the request (made, pending, withdrawn),
 * then the host's answer; accepted, the viewer starts publishing in it. Opened with the stream's
 * id, host and title ("streamId", "initiatorId", "initiatorName", "initiatorImage").
 */
public class CopublishActivity extends StreamActivity
    implements CopublishActionCallbacks, ActionCallback {

  @BindView(R.id.rlRootLayout)
  RelativeLayout rlRootLayout;
  @BindView(R.id.tvNoOfMembers)
  TextView tvNoOfMembers;
  @BindView(R.id.tvNoOfViewers)
  TextView tvNoOfViewers;
  @BindView(R.id.tvConnectionState)
  TextView tvConnectionState;
  @BindView(R.id.tvLiveStreamStatus)
  TextView tvLiveStreamStatus;
  @BindView(R.id.rvMessages)
  RecyclerView rvMessages;
  @BindView(R.id.rvPredefinedMessages)
  RecyclerView rvPredefinedMessages;
  @BindView(R.id.tvDuration)
  TextView tvDuration;
  @BindView(R.id.heartsView)
  HeartsView heartsView;
  @BindView(R.id.videoGridContainer)
  VideoGridContainer videoGridContainer;
  @BindView(R.id.tvInitiatorIdentifier)
  TextView tvInitiatorIdentifier;
  @BindView(R.id.tvInitiatorName)
  TextView tvInitiatorName;
  @BindView(R.id.ivInitiatorImage)
  AppCompatImageView ivInitiatorImage;
  @BindView(R.id.tvCountDown)
  TimeDownView tvCountDown;
  @BindView(R.id.tvGiftCoinValue)
  TextView tvGiftCoinValue;
  @BindView(R.id.tvGiftSenderName)
  TextView tvGiftSenderName;
  @BindView(R.id.tvGiftName)
  TextView tvGiftName;
  @BindView(R.id.ivGiftImage)
  AppCompatImageView ivGiftImage;
  @BindView(R.id.ivGiftGif)
  AppCompatImageView ivGiftGif;
  @BindView(R.id.ivGiftSenderImage)
  AppCompatImageView ivGiftSenderImage;
  @BindView(R.id.rlGifts)
  RelativeLayout rlGifts;
  @BindView(R.id.ivLike)
  AppCompatImageView ivLike;
  @BindView(R.id.ivJoin)
  AppCompatImageView ivJoin;
  @BindView(R.id.ivRequest)
  AppCompatImageView ivRequest;
  @BindView(R.id.ivAddMember)
  AppCompatImageView ivAddMember;
  @BindView(R.id.ivGifts)
  AppCompatImageView ivGifts;
  @BindView(R.id.ivEffects)
  AppCompatImageView ivEffects;
  @BindView(R.id.ivBeautify)
  AppCompatImageView ivBeautify;
  @BindView(R.id.ivSwitchCamera)
  AppCompatImageView ivSwitchCamera;
  @BindView(R.id.ivSettings)
  AppCompatImageView ivSettings;
  @BindView(R.id.ivOne)
  AppCompatImageView viewerImageOne;
  @BindView(R.id.ivTwo)
  AppCompatImageView viewerImageTwo;
  @BindView(R.id.ivThree)
  AppCompatImageView viewerImageThree;
  @BindView(R.id.ivFour)
  AppCompatImageView viewerImageFour;
  @BindView(R.id.ivFive)
  AppCompatImageView viewerImageFive;
  @BindView(R.id.ivMore)
  AppCompatImageView ivMore;
  @BindView(R.id.rlDisclaimer)
  RelativeLayout rlDisclaimer;

  /**
   * The messages adapter's backing list. It changes only inside runOnUiThread runnables, and each
   * change is followed by a notify call so the RecyclerView stays in step.
   */
  private final ArrayList<StreamMessagesAdapter.Message> messages = new ArrayList<>();
  private StreamMessagesAdapter messagesAdapter;
  private Unbinder unbinder;
  /**
   * userId comes from the session and may be null while no user is picked. streamId and
   * initiatorId come from the intent, and they key every SDK query and event filter here.
   */
  private String userId, streamId, initiatorId;
  /**
   * Both become true together, and only after publishing starts. member decides between
   * leaveMember and leaveViewer in onDestroy; publishing gates showSettings.
   */
  private boolean publishing, member;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_copublish_activity);
    // Non-null from here until onDestroy. Every asynchronous callback checks it, so answers that
    // arrive after destruction never touch unbound views.
    unbinder = ButterKnife.bind(this);
    userId = ElvovelUiSdk.getInstance().getUserSession().getUserId();
    // A missing extra leaves the id null, and it is passed into the queries as is.
    streamId = getIntent().getStringExtra("streamId");
    initiatorId = getIntent().getStringExtra("initiatorId");
    tvInitiatorName.setText(getIntent().getStringExtra("initiatorName"));
    messagesAdapter = new StreamMessagesAdapter(messages);
    rvMessages.setLayoutManager(new LinearLayoutManager(this));
    rvMessages.setAdapter(messagesAdapter);
    rvPredefinedMessages.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvPredefinedMessages.setAdapter(new PredefinedMessagesAdapter(
        PredefinedMessagesUtil.getPredefinedMessages(), this));
    // The request, add-member and settings controls are hidden on this screen.
    ivRequest.setVisibility(View.GONE);
    ivAddMember.setVisibility(View.GONE);
    ivSettings.setVisibility(View.GONE);
    // Each control's word (its parent holds both) goes with it.
    for (View control : new View[] {ivRequest, ivAddMember, ivSettings}) {
      ((View) control.getParent()).setVisibility(View.GONE);
    }

    Elvovel elvovel = elvovel();
    // The listener fields are final, so onDestroy removes exactly the instances added here.
    elvovel.getCopublishListenerManager().addListener(copublishEventListener);
    elvovel.getMessageListenerManager().addListener(messageEventListener);
    elvovel.getStreamListenerManager().addListener(streamEventListener);
    elvovel.createConnection(userId);
    // Joins as a viewer. Only an answer with a result, arriving while the views are still bound,
    // fills the member and viewer counts; a failure is ignored.
    elvovel.addViewer(new AddViewerQuery.Builder().setStreamId(streamId).setViewerId(userId)
        .build(), (result, error) -> runOnUiThread(() -> {
      if (result != null && unbinder != null) {
        tvNoOfMembers.setText(String.valueOf(result.getMembersCount()));
        tvNoOfViewers.setText(String.valueOf(result.getViewersCount()));
      }
    }));
    elvovel.fetchMessages(new FetchMessagesQuery.Builder().setStreamId(streamId).build(),
        (result, error) -> runOnUiThread(() -> {
          if (result == null || unbinder == null) {
            return;
          }
          // History skips heart messages. For example, of three fetched messages with one heart,
          // two rows are added, and a single full refresh then covers the batch.
          for (FetchMessagesResult.Message m : result.getMessages()) {
            if (m.getMessageType() != MessageTypeEnum.HeartMessage.getValue()) {
              messages.add(new StreamMessagesAdapter.Message(m.getMessageId(), m.getSenderName(),
                  m.getMessage()));
            }
          }
          messagesAdapter.notifyDataSetChanged();
        }));
    fetchRequestStatus();
  }

  private Elvovel elvovel() {
    // Looked up on each call: ElvovelUiSdk.initialize replaces this object, so callers get
    // whichever one is current.
    return ElvovelUiSdk.getInstance().getElvovel();
  }

  /** The action sheet for the request as it stands: none yet, pending, accepted or declined. */
  private void fetchRequestStatus() {
    elvovel().fetchCopublishRequestStatus(new FetchCopublishRequestStatusQuery.Builder()
        .setStreamId(streamId).setUserId(userId).build(), (result, error) -> runOnUiThread(() -> {
      if (unbinder == null) {
        return;
      }
      // A missing result is taken to mean there is no request yet, so the request sheet shows; an
      // error, which has no result, lands here too.
      if (result == null) {
        // -1 goes to sheets that never read status.
        showAction(new RequestCopublishFragment(), -1);
      } else if (result.isPending()) {
        showAction(new CopublishRequestStatusFragment(), CopublishRequestStatusFragment.PENDING);
      } else if (result.isAccepted()) {
        showAction(new AcceptedCopublishRequestFragment(), -1);
      } else {
        // Anything neither pending nor accepted is treated as declined.
        showAction(new RejectedCopublishRequestFragment(), -1);
      }
    }));
  }

  private void showAction(Fragment fragment, int status) {
    Bundle arguments = new Bundle();
    // status, initiatorImage and userImage are the keys the sheets read. The host picture comes
    // from the intent and the user's picture from the session.
    arguments.putInt("status", status);
    arguments.putString("initiatorImage", getIntent().getStringExtra("initiatorImage"));
    arguments.putString("userImage",
        ElvovelUiSdk.getInstance().getUserSession().getUserProfilePic());
    fragment.setArguments(arguments);
    // replace keeps at most one sheet in the container. commitAllowingStateLoss lets a sheet
    // change that comes from an SDK answer go through even after the activity's state was saved.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.flCopublishAction, fragment).commitAllowingStateLoss();
  }

  private void hideAction() {
    Fragment current = getSupportFragmentManager().findFragmentById(R.id.flCopublishAction);
    // When no sheet is shown, there is nothing to remove.
    if (current != null) {
      getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
    }
  }

  @Override
  public void requestCopublish() {
    elvovel().addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
        .setUserId(userId).build(), (result, error) -> runOnUiThread(() -> {
      if (result != null) {
        showAction(new CopublishRequestStatusFragment(), CopublishRequestStatusFragment.PENDING);
      } else {
        // Any answer without a result is reported through onError with the error's message.
        onError(error.getErrorMessage());
      }
    }));
  }

  @Override
  public void deleteCopublishRequest() {
    elvovel().deleteCopublishRequest(new DeleteCopublishRequestQuery.Builder().setStreamId(streamId)
        .setUserId(userId).build(), (result, error) -> runOnUiThread(() -> {
      if (result != null) {
        // Once the request is withdrawn, the request sheet returns so the viewer can ask again.
        showAction(new RequestCopublishFragment(), -1);
      } else {
        onError(error.getErrorMessage());
      }
    }));
  }

  /** Accepted, the user is a member: they start publishing, their tile joins the grid. */
  @Override
  public void startPublishingOnCopublishRequestAccepted() {
    elvovel().updateStreamPublishingStatus(new UpdateStreamPublishingStatusQuery.Builder()
        .setStreamId(streamId).setMemberId(userId).setStartPublish(true).build(),
        (result, error) -> runOnUiThread(() -> {
          if (unbinder == null) {
            return;
          }
          if (result != null) {
            // The only place the two flags change, after the SDK confirms publishing.
            publishing = true;
            member = true;
            hideAction();
            // Adds a view filled with the ism_placeholder color to the grid, under the user's id.
            View tile = new View(this);
            tile.setBackgroundColor(ContextCompat.getColor(this, R.color.ism_placeholder));
            videoGridContainer.addUserVideoSurface(userId, tile, true);
            // The join control and its label are hidden, since the user now publishes.
            ivJoin.setVisibility(View.GONE);
            ((View) ivJoin.getParent()).setVisibility(View.GONE);
          } else {
            onError(error.getErrorMessage());
          }
        }));
  }

  @Override
  public void exitOnCopublishRequestRejected() {
    // Finishing runs onDestroy, which leaves the stream and removes the listeners.
    finish();
  }

  @Override
  public void exitOnNoLongerBeingAMember() {
    finish();
  }

  @Override
  public void continueWatching() {
    // Only the sheet goes: the stream keeps playing, and no SDK call is made.
    hideAction();
  }

  private final CopublishEventListener copublishEventListener = new CopublishEventListener() {
    @Override
    public void onCopublishRequestAdded(CopublishRequestAddEvent event) {
    }

    @Override
    public void onCopublishRequestAccepted(CopublishRequestAcceptEvent event) {
      // Events for other streams or for other users' requests are ignored. The match is checked on
      // the listener's calling thread; the sheet change happens on the UI thread.
      if (event.getStreamId().equals(streamId) && event.getUserId().equals(userId)) {
        runOnUiThread(() -> {
          if (unbinder != null) {
            // The host's accept shows the start-publishing sheet in place of whatever sheet is up.
            showAction(new AcceptedCopublishRequestFragment(), -1);
          }
        });
      }
    }

    @Override
    public void onCopublishRequestDenied(CopublishRequestDenyEvent event) {
      if (event.getStreamId().equals(streamId) && event.getUserId().equals(userId)) {
        runOnUiThread(() -> {
          if (unbinder != null) {
            // A deny shows the declined sheet in the same way.
            showAction(new RejectedCopublishRequestFragment(), -1);
          }
        });
      }
    }

    @Override
    public void onCopublishRequestRemoved(CopublishRequestRemoveEvent event) {
    }
  };

  private final MessageEventListener messageEventListener = new MessageEventListener() {
    @Override
    public void onMessageSent(MessageAddEvent e) {
      runOnUiThread(() -> {
        if (unbinder == null || !e.getStreamId().equals(streamId)) {
          return;
        }
        // Hearts only animate. Other types append a row: with three messages already shown, the
        // new one lands at index 3, and notifyItemInserted(3) redraws just that row.
        if (e.getMessageType() == MessageTypeEnum.HeartMessage.getValue()) {
          heartsView.emitHeart(0);
        } else {
          messages.add(new StreamMessagesAdapter.Message(e.getMessageId(), e.getSenderName(),
              e.getMessage()));
          messagesAdapter.notifyItemInserted(messages.size() - 1);
        }
      });
    }

    @Override
    public void onMessageRemoved(MessageRemoveEvent e) {
    }
  };

  private final StreamEventListener streamEventListener = new StreamEventListener() {
    @Override
    public void onStreamStarted(StreamStartEvent event) {
    }

    @Override
    public void onStreamStopped(StreamStopEvent event) {
      if (event.getStreamId().equals(streamId)) {
        runOnUiThread(() -> {
          if (unbinder != null) {
            // A stopped stream shows the offline label and closes any sheet; the activity stays
            // open.
            tvLiveStreamStatus.setText(R.string.ism_stream_offline);
            tvLiveStreamStatus.setVisibility(View.VISIBLE);
            hideAction();
          }
        });
      }
    }
  };

  @Override
  protected void send(String text, int type) {
    // Messages go out under this stream and this user through the inherited sendMessage.
    sendMessage(streamId, userId, text, type);
  }

  private Bundle streamArguments() {
    Bundle arguments = new Bundle();
    arguments.putString("streamId", streamId);
    arguments.putString("initiatorId", initiatorId);
    // false, because on this screen the user never hosts the stream.
    arguments.putBoolean("isInitiator", false);
    return arguments;
  }

  public void showMembers() {
    // The members and viewers sheets get the same stream arguments.
    show(new MembersFragment(), streamArguments());
  }

  public void showViewers() {
    show(new ViewersFragment(), streamArguments());
  }

  public void showInitiatorInfo() {
    Bundle arguments = new Bundle();
    // The profile sheet is opened for the host, keyed by initiatorId.
    arguments.putString("userId", initiatorId);
    show(new UserInfoFragment(), arguments);
  }

  /** Only the host handles requests and adds members: not shown here. */
  public void showRequests() {
  }

  public void addMember() {
  }

  /** The request sheet again. */
  public void switchProfile() {
    // Asks the SDK for the request status again and shows the matching sheet.
    fetchRequestStatus();
  }

  public void stopPublishing() {
    // Opens the end-or-leave sheet with this stream's arguments.
    show(new EndLeaveFragment(), streamArguments());
  }

  /** A co-host's settings; until then (watching) there is nothing to set. */
  public void showSettings() {
    if (publishing) {
      Bundle arguments = new Bundle();
      // Passes whether the chat list is visible right now.
      arguments.putBoolean("chat", rvMessages.getVisibility() == View.VISIBLE);
      show(new SettingsFragment(), arguments);
    }
  }

  public void hideDisclaimer() {
    rlDisclaimer.setVisibility(View.GONE);
  }

  @Override
  public void onSettingsChange(int action, boolean visible) {
    // The chat toggle shows or hides both message lists; any other action shows or hides the whole
    // bottom bar, llBottom.
    if (action == ActionEnum.ChatMessagesVisibilityToggleAction.getValue()) {
      rvMessages.setVisibility(visible ? View.VISIBLE : View.GONE);
      rvPredefinedMessages.setVisibility(visible ? View.VISIBLE : View.GONE);
    } else {
      findViewById(R.id.llBottom).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onRemoteUserMediaSettingsUpdated(String userId, String mediaId, int mediaAction,
      String actionValue, boolean newSettingValue, boolean notifyUpdateToAll) {
  }

  @Override
  public void removeMemberRequested(String userId, String memberId) {
  }

  @Override
  public void endBroadcastRequested() {
    // Ending and stopping both lead to leaving, which finishes the activity; onDestroy then
    // chooses leaveMember or leaveViewer.
    leaveBroadcastRequested();
  }

  @Override
  public void leaveBroadcastRequested() {
    finish();
  }

  @Override
  public void stopPublishingRequested() {
    leaveBroadcastRequested();
  }

  @Override
  protected void onDestroy() {
    Elvovel elvovel = elvovel();
    // member chooses how the stream is left. The answer is neither awaited nor handled.
    if (member) {
      elvovel.leaveMember(new LeaveMemberQuery.Builder().setStreamId(streamId).setMemberId(userId)
          .build(), (result, error) -> {
      });
    } else {
      elvovel.leaveViewer(new LeaveViewerQuery.Builder().setStreamId(streamId).setViewerId(userId)
          .build(), (result, error) -> {
      });
    }
    // Removes the same instances that onCreate added.
    elvovel.getCopublishListenerManager().removeListener(copublishEventListener);
    elvovel.getMessageListenerManager().removeListener(messageEventListener);
    elvovel.getStreamListenerManager().removeListener(streamEventListener);
    unbinder.unbind();
    // Nulling unbinder after unbind makes any runnable still queued through runOnUiThread return
    // early instead of touching released views.
    unbinder = null;
    super.onDestroy();
  }
}
