/*
 * Shows a two-column grid of live group streams and keeps it current while the screen is open.
 * onCreateView loads the first page through the presenter, subscribes to stream, presence, member,
 * viewer, connection and co-publish events, and opens the connection after a delay. The presenter
 * answers through the View callbacks, which hop to the UI thread and edit the shared streams list
 * in place before notifying the adapter. Going live checks camera, storage and audio permissions
 * before launching the broadcast screen. onDestroy unregisters everything once and then detaches
 * the presenter.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.hola.com.app.elvovel.groupstreaming.live.GoLiveActivity;

import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.DaggerFragment;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.utils.AlertProgress;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The type Streams fragment.
 */
public class GroupStreamsFragment extends DaggerFragment implements GroupStreamsContract.View {

  /**
   * Set by the injector before onCreate runs, which is why onCreate can call attachView straight
   * away. It stays package-visible so the injector can write it directly.
   */
  @Inject
  GroupStreamsContract.Presenter presenter;
  @BindView(R.id.rlParent)
  RelativeLayout rlParent;
  @BindView(R.id.tvNoBroadcaster)
  TextView tvNoBroadCaster;
  @BindView(R.id.tvConnectionState)
  TextView tvConnectionState;
  @BindView(R.id.rvLiveStreams)
  RecyclerView rvLiveStreams;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  /**
   * The one list behind the grid. The adapter is given this list, and every callback below edits
   * it in place and then sends the adapter a matching notify call.
   */
  private ArrayList<GroupStreamsModel> streams = new ArrayList<>();
  /**
   * Kept across view recreation so the same inflated layout is reused rather than inflated again.
   */
  private View view;
  private AlertProgress alertProgress;
  /**
   * Null until the first progress dialog is shown; hideProgressDialog checks for that.
   */
  private AlertDialog alertDialog;
  private GridLayoutManager layoutManager;
  private GroupStreamsAdapter streamsAdapter;
  /**
   * Saved by startBroadcast so it can still be launched after the asynchronous permission result
   * arrives.
   */
  private Intent broadcastIntent;
  /**
   * Guards unregisterListeners so the subscriptions and listeners are removed only once.
   */
  private boolean unregisteredListeners;

  /**
   * Instantiates a new Streams fragment.
   */
  @Inject
  public GroupStreamsFragment() {
    //Empty constructor
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaching here, before onCreateView, means the presenter already has its view when the fetch
    // and subscriptions below start.
    presenter.attachView(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // On the first call the layout is inflated. Later calls reuse the cached view.
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_ism_streams, container, false);
    } else {
      // A view can have only one parent, so the cached view is first detached from its old
      // container before it is returned again.
      if (view.getParent() != null) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
    }

    // Rebinding on every call points the bound fields at the views of the cached layout.
    ButterKnife.bind(this, view);
    alertProgress = new AlertProgress();

    // Two columns. The scroll listener reads positions from this same manager.
    layoutManager = new GridLayoutManager(getActivity(), 2);
    rvLiveStreams.setLayoutManager(layoutManager);
    streamsAdapter = new GroupStreamsAdapter(getActivity(), streams, this);
    // Removing before adding keeps a single copy of the listener when onCreateView runs again for
    // the cached view.
    rvLiveStreams.removeOnScrollListener(recyclerViewOnScrollListener);
    rvLiveStreams.addOnScrollListener(recyclerViewOnScrollListener);
    rvLiveStreams.setAdapter(streamsAdapter);

    // Shows the progress dialog and requests the first page. Data and errors come back through
    // onLiveStreamsDataReceived and onError, which both close the dialog.
    fetchLatestStreams(false);
    //Add/re-add subscription on streaming events
    presenter.addSubscription(true);
    //Add/re-add subscription on presence events
    presenter.addSubscription(false);
    //Register event listener for stream events
    presenter.registerStreamsEventListener();
    //Register event listener for presence events
    presenter.registerPresenceEventListener();
    //Register event listener for stream member events
    presenter.registerStreamMembersEventListener();
    //Register event listener for stream viewer events
    presenter.registerStreamViewersEventListener();
    //Register event listener for on connection events
    presenter.registerConnectionEventListener();
    //Register event listener for co-publish requests accepted
    presenter.registerCopublishRequestsEventListener();

    // Pull-to-refresh fetches again. The spinner is stopped in onLiveStreamsDataReceived or
    // onError.
    refresh.setOnRefreshListener(this::onRefreshRequested);
    //Create the connection after a short delay
    try {
      // The no-argument Handler posts to the looper of the calling thread, here the main thread.
      // The connection is opened 500 ms later for the user id held in the current session.
      new Handler().postDelayed(() -> ElvovelUiSdk.getInstance()
          .getElvovel()
          .createConnection(ElvovelUiSdk.getInstance().getUserSession().getUserId()), 500);
    } catch (Exception e) {
      e.printStackTrace();
    }
    presenter.updateUserPublishStatus();

    return view;
  }

  /**
   * On button go live.
   */
  @OnClick(R.id.btGoLive)
  public void goLive() {
    // Opens the go-live screen without a permission check; startBroadcast is the path that checks
    // first.
    startActivity(new Intent(getActivity(), GoLiveActivity.class));
  }

  /**
   * Stores the intent before the check because the check may end in an asynchronous permission
   * request whose result launches this stored intent.
   */
  public void startBroadcast(Intent intent) {
    broadcastIntent = intent;
    checkStreamingPermissions();
  }

  @Override
  public void onDestroy() {
    // Unregistering comes before detachView so events stop reaching the presenter before it loses
    // its view.
    unregisterListeners();
    super.onDestroy();
    //Detach view from presenter
    presenter.detachView();
  }

  @Override
  public void connectionStateChanged(boolean isConnected) {
    // Presenter callbacks may arrive off the main thread, so each one posts its view work to the
    // UI thread. When the fragment has no activity the update is dropped.
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> updateConnectionStateVisibility(isConnected));
    }
  }

  @Override
  public void failedToConnect(String error) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> showConnectionError(error));
    }
  }

  @Override
  public void onError(String error) {
    // Stops the pull-to-refresh spinner and the progress dialog so a failed fetch does not leave
    // either one showing.
    if (refresh.isRefreshing()) {
      refresh.setRefreshing(false);
    }
    hideProgressDialog();

    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> showErrorToast(error));
    }
  }

  @Override
  public void onLiveStreamsDataReceived(ArrayList<GroupStreamsModel> streams, boolean refresh) {
    // A true flag replaces the list and false appends to it. For example, 10 shown streams plus a
    // page of 10 with false gives 20, while with true the grid ends up with just the new 10.
    if (refresh) {
      this.streams.clear();
    }
    this.streams.addAll(streams);

    if (getActivity() != null) {
      getActivity().runOnUiThread(this::refreshStreamsView);
    }
    hideProgressDialog();
    // Stops the spinner whichever way this fetch was started.
    if (this.refresh.isRefreshing()) {
      this.refresh.setRefreshing(false);
    }
  }

  @Override
  public void onStreamStarted(GroupStreamsModel groupStreamsModel) {
    if (getActivity() != null) {
      // A started stream goes through addOrUpdateStream, so a stream id already in the grid is
      // replaced rather than shown twice.
      getActivity().runOnUiThread(() -> addOrUpdateStream(groupStreamsModel));
    }
  }

  @Override
  public void onStreamEnded(String streamId) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> removeStream(streamId));
    }
  }

  @Override
  public void updateMembersAndViewersCount(String streamId, int membersCount, int viewersCount) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(
          () -> updateStreamCounts(streamId, membersCount, viewersCount));
    }
  }

  @Override
  public void onMemberAdded(MemberAddEvent memberAddEvent, boolean isUserJoined) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> applyMemberAdded(memberAddEvent, isUserJoined));
    }
  }

  @Override
  public void onMemberLeft(MemberLeaveEvent memberLeaveEvent) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> applyMemberLeft(memberLeaveEvent));
    }
  }

  @Override
  public void onMemberRemoved(MemberRemoveEvent memberRemoveEvent, boolean isUserRemoved) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> applyMemberRemoved(memberRemoveEvent, isUserRemoved));
    }
  }

  @Override
  public void onPublishStarted(PublishStartEvent publishStartEvent, String currentUserId) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> applyPublishStarted(publishStartEvent, currentUserId));
    }
  }

  @Override
  public void onPublishStopped(PublishStopEvent publishStopEvent, String currentUserId) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> applyPublishStopped(publishStopEvent, currentUserId));
    }
  }

  @Override
  public void onCopublishRequestAccepted(CopublishRequestAcceptEvent copublishRequestAcceptEvent) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(
          () -> applyCopublishAccepted(copublishRequestAcceptEvent));
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Code 0 is the code used by requestPermissions below. Any other code falls through to the
    // superclass only.
    if (requestCode == 0) {
      boolean granted = true;
      // Every result must be granted. A single denial among camera, storage and audio blocks the
      // broadcast.
      for (int grantResult : grantResults) {
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
          granted = false;
        }
      }
      if (!granted) {

        if (getActivity() != null) {
          Toast.makeText(getActivity(), getString(R.string.ism_permission_start_streaming_denied),
              Toast.LENGTH_LONG).show();
        }
      } else {
        // Launches the intent saved by startBroadcast.
        startActivity(broadcastIntent);
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private void onRefreshRequested() {
    fetchLatestStreams(true);
  }

  /**
   * A null message falls back to the generic error string.
   */
  private void showErrorToast(String error) {
    if (error != null) {
      Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(getActivity(), getString(R.string.ism_error), Toast.LENGTH_SHORT).show();
    }
  }

  private void refreshStreamsView() {
    // Toggles between the empty-state text and the grid. The adapter is only notified when there
    // is something to show.
    if (streams.size() > 0) {
      tvNoBroadCaster.setVisibility(View.GONE);
      rvLiveStreams.setVisibility(View.VISIBLE);
      streamsAdapter.notifyDataSetChanged();
    } else {
      tvNoBroadCaster.setVisibility(View.VISIBLE);
      rvLiveStreams.setVisibility(View.GONE);
    }
  }

  private void removeStream(String removedStreamId) {
    // The size is read once. That holds because the loop returns right after its single removal,
    // so it never reads past the shortened list.
    int streamCount = streams.size();
    if (streamCount > 0) {
      for (int i = 0; i < streamCount; i++) {
        if (removedStreamId.equals(streams.get(i).getStreamId())) {
          // The index is taken before the removal and handed to notifyItemRemoved, so the grid
          // animates the correct cell.
          streams.remove(streams.get(i));
          streamsAdapter.notifyItemRemoved(i);
          // streamCount is the size before removal, so 1 means the list is now empty and the
          // empty-state text is shown. An id that is not in the list changes nothing.
          if (streamCount == 1) { //Last stream was removed
            tvNoBroadCaster.setVisibility(View.VISIBLE);
            rvLiveStreams.setVisibility(View.GONE);
          }
          return;
        }
      }
    }
  }

  private void addOrUpdateStream(GroupStreamsModel newStream) {
    // For an empty list the grid is made visible before the first insert so the new item appears.
    if (streams.size() == 0) { //First stream is being added
      tvNoBroadCaster.setVisibility(View.GONE);
      rvLiveStreams.setVisibility(View.VISIBLE);
    }
    // -1 means the stream id was not found. For example, ids [a, b] and new stream b give 1, so b
    // is replaced in place; new stream c is not found and becomes [c, a, b].
    int indexToUpdate = -1;
    for (int i = 0; i < streams.size(); i++) {
      if (streams.get(i).getStreamId().equals(newStream.getStreamId())) {
        indexToUpdate = i;
        break;
      }
    }
    if (indexToUpdate != -1) {
      streams.set(indexToUpdate, newStream);
      streamsAdapter.notifyItemChanged(indexToUpdate);
    } else {
      // New streams go to the top of the grid.
      streams.add(0, newStream);
      streamsAdapter.notifyItemInserted(0);
    }
  }

  /**
   * Finds the stream by id and overwrites both counts. Unknown ids and an empty list are ignored.
   */
  private void updateStreamCounts(String streamId, int memberCount, int viewerCount) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      for (int i = 0; i < streamsCount; i++) {

        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(memberCount);
          streamsModel.setViewersCount(viewerCount);
          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  /**
   * Like the other apply methods, takes the counts from the event, edits the first stream whose id
   * matches, notifies that one cell and returns. Events for streams not in the list are dropped.
   */
  private void applyMemberAdded(MemberAddEvent memberAddEvent, boolean isUserJoined) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      String streamId = memberAddEvent.getStreamId();

      for (int i = 0; i < streamsCount; i++) {

        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(memberAddEvent.getMembersCount());
          streamsModel.setViewersCount(memberAddEvent.getViewersCount());
          ArrayList<String> memberIds = streamsModel.getMemberIds();

          // The contains check keeps a repeated add event from listing the same member twice.
          if (!memberIds.contains(memberAddEvent.getMemberId())) {
            memberIds.add(memberAddEvent.getMemberId());
            streamsModel.setMemberIds(memberIds);
          }

          // The flag can only be raised here, never cleared.
          if (isUserJoined) {
            streamsModel.setGivenUserIsMember(true);
          }
          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  private void applyMemberLeft(MemberLeaveEvent memberLeaveEvent) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      String streamId = memberLeaveEvent.getStreamId();

      for (int i = 0; i < streamsCount; i++) {
        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(memberLeaveEvent.getMembersCount());
          streamsModel.setViewersCount(memberLeaveEvent.getViewersCount());
          ArrayList<String> memberIds = streamsModel.getMemberIds();

          if (memberIds.contains(memberLeaveEvent.getMemberId())) {
            memberIds.remove(memberLeaveEvent.getMemberId());
            streamsModel.setMemberIds(memberIds);
          }
          // The flag is cleared when the member who left is the user of the current session.
          if (memberLeaveEvent.getMemberId()
              .equals(ElvovelUiSdk.getInstance().getUserSession().getUserId())) {
            streamsModel.setGivenUserIsMember(false);
          }
          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);

          return;
        }
      }
    }
  }

  private void applyMemberRemoved(MemberRemoveEvent memberRemoveEvent, boolean isUserRemoved) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      String streamId = memberRemoveEvent.getStreamId();

      for (int i = 0; i < streamsCount; i++) {
        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(memberRemoveEvent.getMembersCount());
          streamsModel.setViewersCount(memberRemoveEvent.getViewersCount());
          // Here the caller decides through isUserRemoved whether the flag is cleared, rather than
          // comparing ids as applyMemberLeft does.
          if (isUserRemoved) {
            streamsModel.setGivenUserIsMember(false);
          }
          ArrayList<String> memberIds = streamsModel.getMemberIds();
          if (memberIds.contains(memberRemoveEvent.getMemberId())) {
            memberIds.remove(memberRemoveEvent.getMemberId());
            streamsModel.setMemberIds(memberIds);
          }

          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  private void applyPublishStarted(PublishStartEvent publishStartEvent, String currentUserId) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      String streamId = publishStartEvent.getStreamId();

      for (int i = 0; i < streamsCount; i++) {

        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(publishStartEvent.getMembersCount());
          streamsModel.setViewersCount(publishStartEvent.getViewersCount());
          ArrayList<String> memberIds = streamsModel.getMemberIds();

          // When the given user is in the stream's member ids, a publish start clears the member
          // flag.
          if (memberIds.contains(currentUserId)) {
            streamsModel.setGivenUserIsMember(false);
          }
          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  private void applyPublishStopped(PublishStopEvent publishStopEvent, String currentUserId) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      String streamId = publishStopEvent.getStreamId();

      for (int i = 0; i < streamsCount; i++) {
        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(publishStopEvent.getMembersCount());
          streamsModel.setViewersCount(publishStopEvent.getViewersCount());
          ArrayList<String> memberIds = streamsModel.getMemberIds();

          // When the given user is in the stream's member ids, a publish stop sets the member flag
          // again, the reverse of applyPublishStarted.
          if (memberIds.contains(currentUserId)) {
            streamsModel.setGivenUserIsMember(true);
          }

          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);

          return;
        }
      }
    }
  }

  private void applyCopublishAccepted(CopublishRequestAcceptEvent copublishRequestAcceptEvent) {
    int streamsCount = streams.size();
    if (streamsCount > 0) {
      String streamId = copublishRequestAcceptEvent.getStreamId();
      for (int i = 0; i < streamsCount; i++) {

        if (streamId.equals(streams.get(i).getStreamId())) {
          GroupStreamsModel streamsModel = streams.get(i);
          streamsModel.setMembersCount(copublishRequestAcceptEvent.getMembersCount());
          streamsModel.setViewersCount(copublishRequestAcceptEvent.getViewersCount());
          ArrayList<String> memberIds = streamsModel.getMemberIds();
          if (!memberIds.contains(copublishRequestAcceptEvent.getUserId())) {
            memberIds.add(copublishRequestAcceptEvent.getUserId());
            streamsModel.setMemberIds(memberIds);
          }
          // Set on every accepted co-publish event for the stream, whichever user id the event
          // names.
          streamsModel.setGivenUserIsMember(true);
          streams.set(i, streamsModel);
          streamsAdapter.notifyItemChanged(i);

          return;
        }
      }
    }
  }

  private void requestPermissions() {
    String[] permissionsArray = {
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO

    };
    // Calls the framework overload with request code 0, which onRequestPermissionsResult matches
    // on.
    requestPermissions(permissionsArray, 0);
  }

  //Requests the permissions again when the snackbar action is clicked.
  private void onRetryPermissionsClick(View v) {
    requestPermissions();
  }

  private void checkStreamingPermissions() {
    // Check whether streaming permissions are already available
    if (getActivity() != null) {
      // All three permissions must already be granted to skip the request and launch the saved
      // intent at once.
      if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
          == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
          Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
          == PackageManager.PERMISSION_GRANTED) {
        //All permissions are available
        startActivity(broadcastIntent);
      } else {
        // Permissions have not been granted yet. Show a rationale if needed, else request them directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
            Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(
            getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
            Manifest.permission.RECORD_AUDIO)) {
          // The snackbar stays up until acted on. Its action asks for the permissions again
          // through onRetryPermissionsClick.
          Snackbar snackBar = Snackbar.make(rlParent, R.string.ism_permission_start_streaming,
              Snackbar.LENGTH_INDEFINITE)
              .setAction(getString(R.string.ism_ok), view -> onRetryPermissionsClick(view));
          snackBar.show();
          // Center the snackBar text
          View snackBarView = snackBar.getView();
          // Looks up the snackbar's own message view by the id from the material library to center
          // its text.
          TextView textView = snackBarView.findViewById(R.id.snackbar_text);
          textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
          requestPermissions();
        }
      }
    }
  }

  private void updateConnectionStateVisibility(boolean isConnected) {

    // The connection-state banner is visible only while disconnected.
    tvConnectionState.setVisibility(isConnected ? View.GONE : View.VISIBLE);
  }

  private void showConnectionError(String error) {
    // A failed connection shows the banner as well as a toast. A null error falls back to the
    // generic error string.
    tvConnectionState.setVisibility(View.VISIBLE);
    if (error != null) {
      Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(getActivity(), getString(R.string.ism_error), Toast.LENGTH_SHORT).show();
    }
  }

  private void hideProgressDialog() {
    // Safe to call before any dialog was made and when the dialog is already closed.
    if (alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
  }

  private void showProgressDialog(String messageToShow) {

    // Skips the dialog when the fragment is not attached. Each call creates a new dialog and
    // replaces the reference to the previous one.
    if (isAdded() && getActivity() != null) {
      alertDialog = alertProgress.getProgressDialog(getActivity(), messageToShow);

      // Showing a dialog on a finishing activity can fail, so it is created but only shown while
      // the activity is alive.
      if (!getActivity().isFinishing()) {
        alertDialog.show();
      }
    }
  }

  private void fetchLatestStreams(boolean isRefresh) {

    // The dialog is shown before the request so that the data or error callback has something to
    // close.
    showProgressDialog(getString(R.string.ism_fetching_streams));

    try {
      // Requests 10 items with a true flag, whatever isRefresh holds. Exceptions thrown while
      // issuing the request are only printed, which can leave the dialog open.
      presenter.requestLiveStreamsData(10, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void unregisterListeners() {
    // The flag is set first, so a second call does nothing. Each removal matches one subscription
    // or registration made in onCreateView.
    if (!unregisteredListeners) {
      unregisteredListeners = true;
      hideProgressDialog();
      //Remove streams and presence events' subscriptions
      presenter.removeSubscription(true);
      presenter.removeSubscription(false);
      //Unregister event listener for stream events
      presenter.unregisterStreamsEventListener();
      //Unregister event listener for presence events
      presenter.unregisterPresenceEventListener();
      //Unregister event listener for stream member events
      presenter.unregisterStreamMembersEventListener();
      //Unregister event listener for stream viewer events
      presenter.unregisterStreamViewersEventListener();
      //Unregister event listener for connection events
      presenter.unregisterConnectionEventListener();
      //Unregister event listener for co-publish requests accepted
      presenter.unregisterCopublishRequestsEventListener();
    }
  }

  /**
   * A field initializer, so it already exists when onCreateView first adds it to the grid.
   */
  public RecyclerView.OnScrollListener recyclerViewOnScrollListener =
      new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // On every scroll callback, small moves included, passes the first visible position, the
          // number of attached child views and the total item count to the presenter.
          presenter.requestLiveStreamsDataOnScroll(layoutManager.findFirstVisibleItemPosition(),
              layoutManager.getChildCount(), layoutManager.getItemCount());
        }
      };
}
