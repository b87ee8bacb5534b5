/*
 * Fetches the users who can be picked as co-hosts from the backend and starts a multi-guest stream
 * through the group-stream SDK, reporting every outcome to the injected view. fetchUsers runs the
 * request on an IO thread and delivers on the main thread. startBroadcast builds a start query
 * with the session's user as creator and hands back either the new stream's id or the SDK's error
 * message.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.stream.StartStreamQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the users who may co-host (from the backend) and starts the multi-guest broadcast through
 * the group-stream SDK.
 */
public class MultiLiveSelectMembersPresenter implements MultiLiveSelectMembersContract.Presenter {

  @Inject
  HowdooService service;
  @Inject
  MultiLiveSelectMembersContract.View selectMembersView;

  @Inject
  MultiLiveSelectMembersPresenter() {
  }

  @Override
  public void fetchUsers(String searchText) {
    service.getMultiLiveUsers(AppController.getInstance().getApiToken(), "en", searchText)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // A response that is unsuccessful, has no body or has no user list still reaches the
          // view, as an empty list. Only a thrown error goes to onError.
          if (response.isSuccessful() && response.body() != null
              && response.body().getUsers() != null) {
            selectMembersView.onUsersFetched(response.body().getUsers());
          } else {
            selectMembersView.onUsersFetched(new ArrayList<>());
          }
        }, error -> selectMembersView.onError(error.getMessage()));
  }

  @Override
  public void startBroadcast(String streamDescription, String streamImage, boolean isPublic,
      ArrayList<String> memberIds) {
    ElvovelUiSdk sdk = ElvovelUiSdk.getInstance();
    sdk.getElvovel().startStream(new StartStreamQuery.Builder()
        .setCreatedBy(sdk.getUserSession().getUserId())
        .setStreamDescription(streamDescription)
        .setStreamImage(streamImage)
        .setMembers(memberIds)
        .setPublic(isPublic)
        .build(), (result, error) -> {
      // The SDK passes either a result or an error. A null result is taken to mean the error is
      // set.
      if (result != null) {
        selectMembersView.onBroadcastStarted(result.getStreamId());
      } else {
        selectMembersView.onError(error.getErrorMessage());
      }
    });
  }
}
