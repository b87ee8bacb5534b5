/*
 * Entry point of the group-stream client. From one configuration it builds the shared helpers that
 * every request uses and the realtime connection, and it hands out the listener managers that apps
 * register with. Each request method creates a new model object for that request and passes it the
 * query, the caller's handler, the shared RetrofitManager, configuration, BaseResponse and Gson.
 * The methods return nothing, so the outcome reaches the caller only through the handler. Callers
 * in this code switch to the UI thread with runOnUiThread before touching views rather than
 * relying on the thread a handler runs on.
 */
package io.elvovel.gs;

import com.google.gson.Gson;

import io.elvovel.gs.builder.copublish.AcceptCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.AddCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.DeleteCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.DenyCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestStatusQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestsQuery;
import io.elvovel.gs.builder.copublish.SwitchProfileQuery;
import io.elvovel.gs.builder.member.AddMemberQuery;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.builder.member.LeaveMemberQuery;
import io.elvovel.gs.builder.member.RemoveMemberQuery;
import io.elvovel.gs.builder.message.DeleteMessageQuery;
import io.elvovel.gs.builder.message.FetchMessagesQuery;
import io.elvovel.gs.builder.message.SendMessageQuery;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.stream.StopStreamQuery;
import io.elvovel.gs.builder.stream.UpdateStreamPublishingStatusQuery;
import io.elvovel.gs.builder.stream.UpdateUserPublishingStatusQuery;
import io.elvovel.gs.builder.subscription.AddSubscriptionQuery;
import io.elvovel.gs.builder.subscription.RemoveSubscriptionQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.user.DeleteUserQuery;
import io.elvovel.gs.builder.user.FetchUserDetailsQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.builder.user.UpdateUserQuery;
import io.elvovel.gs.builder.viewer.AddViewerQuery;
import io.elvovel.gs.builder.viewer.FetchViewersCountQuery;
import io.elvovel.gs.builder.viewer.FetchViewersQuery;
import io.elvovel.gs.builder.viewer.LeaveViewerQuery;
import io.elvovel.gs.builder.viewer.RemoveViewerQuery;
import io.elvovel.gs.managers.BasePathManager;
import io.elvovel.gs.managers.ConnectionListenerManager;
import io.elvovel.gs.managers.ConnectionManager;
import io.elvovel.gs.managers.CopublishListenerManager;
import io.elvovel.gs.managers.MemberListenerManager;
import io.elvovel.gs.managers.MessageListenerManager;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.managers.StreamListenerManager;
import io.elvovel.gs.managers.ViewerListenerManager;
import io.elvovel.gs.models.copublish.AcceptCopublishRequest;
import io.elvovel.gs.models.copublish.AddCopublishRequest;
import io.elvovel.gs.models.copublish.DeleteCopublishRequest;
import io.elvovel.gs.models.copublish.DenyCopublishRequest;
import io.elvovel.gs.models.copublish.FetchCopublishRequestStatus;
import io.elvovel.gs.models.copublish.FetchCopublishRequests;
import io.elvovel.gs.models.copublish.SwitchProfile;
import io.elvovel.gs.models.member.AddMember;
import io.elvovel.gs.models.member.FetchMembers;
import io.elvovel.gs.models.member.LeaveMember;
import io.elvovel.gs.models.member.RemoveMember;
import io.elvovel.gs.models.message.DeleteMessage;
import io.elvovel.gs.models.message.FetchMessages;
import io.elvovel.gs.models.message.SendMessage;
import io.elvovel.gs.models.stream.FetchStreams;
import io.elvovel.gs.models.stream.StartStream;
import io.elvovel.gs.models.stream.StopStream;
import io.elvovel.gs.models.stream.UpdateStreamPublishingStatus;
import io.elvovel.gs.models.stream.UpdateUserPublishingStatus;
import io.elvovel.gs.models.subscription.AddSubscription;
import io.elvovel.gs.models.subscription.RemoveSubscription;
import io.elvovel.gs.models.user.AddUser;
import io.elvovel.gs.models.user.DeleteUser;
import io.elvovel.gs.models.user.FetchUserDetails;
import io.elvovel.gs.models.user.FetchUsers;
import io.elvovel.gs.models.user.UpdateUser;
import io.elvovel.gs.models.viewer.AddViewer;
import io.elvovel.gs.models.viewer.FetchViewers;
import io.elvovel.gs.models.viewer.FetchViewersCount;
import io.elvovel.gs.models.viewer.LeaveViewer;
import io.elvovel.gs.models.viewer.RemoveViewer;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.AcceptCopublishRequestResult;
import io.elvovel.gs.response.copublish.AddCopublishRequestResult;
import io.elvovel.gs.response.copublish.DeleteCopublishRequestResult;
import io.elvovel.gs.response.copublish.DenyCopublishRequestResult;
import io.elvovel.gs.response.copublish.FetchCopublishRequestStatusResult;
import io.elvovel.gs.response.copublish.FetchCopublishRequestsResult;
import io.elvovel.gs.response.copublish.SwitchProfileResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.member.AddMemberResult;
import io.elvovel.gs.response.member.FetchMembersResult;
import io.elvovel.gs.response.member.LeaveMemberResult;
import io.elvovel.gs.response.member.RemoveMemberResult;
import io.elvovel.gs.response.message.DeleteMessageResult;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.response.message.SendMessageResult;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.stream.StopStreamResult;
import io.elvovel.gs.response.stream.UpdateStreamPublishingStatusResult;
import io.elvovel.gs.response.stream.UpdateUserPublishingStatusResult;
import io.elvovel.gs.response.subscription.AddSubscriptionResult;
import io.elvovel.gs.response.subscription.RemoveSubscriptionResult;
import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.user.DeleteUserResult;
import io.elvovel.gs.response.user.FetchUserDetailsResult;
import io.elvovel.gs.response.user.FetchUsersResult;
import io.elvovel.gs.response.user.UpdateUserResult;
import io.elvovel.gs.response.viewer.AddViewerResult;
import io.elvovel.gs.response.viewer.FetchViewersCountResult;
import io.elvovel.gs.response.viewer.FetchViewersResult;
import io.elvovel.gs.response.viewer.LeaveViewerResult;
import io.elvovel.gs.response.viewer.RemoveViewerResult;

import org.jetbrains.annotations.NotNull;

/**
 * The group-stream SDK: its calls (each takes its query, built with the query's builder, and a
 * handler for the outcome), its realtime connection, and the listener managers that the
 * connection's events are announced to.
 */
public class Elvovel {

  /**
   * The same object goes to BasePathManager and to every request, so requests and the connection
   * work from one account setup.
   */
  private final IMConfiguration configuration;
  /**
   * One Gson for the whole instance: RetrofitManager gets it at construction, every request
   * receives it as well, and getGson exposes that same object.
   */
  private final Gson gson = new Gson();
  /**
   * A single BaseResponse is passed to every request rather than one per call, so whatever it
   * holds is shared by all of them.
   */
  private final BaseResponse baseResponse = new BaseResponse();
  /**
   * Shared by RetrofitManager and ConnectionManager, the only two that receive it.
   */
  private final BasePathManager basePathManager;
  private final RetrofitManager retrofitManager;
  private final ConnectionManager connectionManager;
  /**
   * The listener managers are created with the instance and never replaced, so listeners
   * registered through the getters stay registered for the life of this Elvovel.
   */
  private final ConnectionListenerManager connectionListenerManager = new ConnectionListenerManager();
  private final StreamListenerManager streamListenerManager = new StreamListenerManager();
  private final MemberListenerManager memberListenerManager = new MemberListenerManager();
  private final ViewerListenerManager viewerListenerManager = new ViewerListenerManager();
  private final CopublishListenerManager copublishListenerManager = new CopublishListenerManager();
  private final MessageListenerManager messageListenerManager = new MessageListenerManager();

  /**
   * Field initializers run before this body, so Gson, BaseResponse and all listener managers
   * already exist here.
   */
  public Elvovel(@NotNull IMConfiguration configuration) {
    this.configuration = configuration;
    // Order matters: BasePathManager must exist before RetrofitManager and ConnectionManager,
    // which both take it.
    basePathManager = new BasePathManager(configuration);
    retrofitManager = new RetrofitManager(basePathManager, gson);
    // ConnectionManager receives this instance while it is still being built; by then every other
    // field is set, but connectionManager itself is not yet assigned.
    connectionManager = new ConnectionManager(this, basePathManager);
  }

  /**
   * Returns the object given to the constructor, not a copy.
   */
  public IMConfiguration getConfiguration() {
    return configuration;
  }

  /**
   * Lets other code parse or build JSON with the same Gson the requests use.
   */
  public Gson getGson() {
    return gson;
  }

  /**
   * Connects the user to the realtime service, which brings the events of the streams they are
   * in, of their subscriptions and of their own requests.
   */
  public void createConnection(String userId) {
    // Connection state lives in ConnectionManager; this and the next two methods only delegate to
    // it.
    connectionManager.createConnection(userId);
  }

  public void dropConnection() {
    connectionManager.dropConnection();
  }

  public boolean isConnected() {
    return connectionManager.isConnected();
  }

  public ConnectionListenerManager getConnectionListenerManager() {
    return connectionListenerManager;
  }

  public StreamListenerManager getStreamListenerManager() {
    return streamListenerManager;
  }

  public MemberListenerManager getMemberListenerManager() {
    return memberListenerManager;
  }

  public ViewerListenerManager getViewerListenerManager() {
    return viewerListenerManager;
  }

  public CopublishListenerManager getCopublishListenerManager() {
    return copublishListenerManager;
  }

  public MessageListenerManager getMessageListenerManager() {
    return messageListenerManager;
  }

  /**
   * A new AddUser per call means no model object is shared between overlapping requests; only the
   * helpers passed in are shared.
   */
  public void addUser(@NotNull AddUserQuery query, @NotNull CompletionHandler<AddUserResult> handler) {
    new AddUser().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void updateUser(@NotNull UpdateUserQuery query, @NotNull CompletionHandler<UpdateUserResult> handler) {
    new UpdateUser().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void deleteUser(@NotNull DeleteUserQuery query, @NotNull CompletionHandler<DeleteUserResult> handler) {
    new DeleteUser().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchUserDetails(@NotNull FetchUserDetailsQuery query, @NotNull CompletionHandler<FetchUserDetailsResult> handler) {
    new FetchUserDetails().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchUsers(@NotNull FetchUsersQuery query, @NotNull CompletionHandler<FetchUsersResult> handler) {
    new FetchUsers().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * Each stream call likewise gets its own model, so two overlapping startStream calls do not
   * share request state on this side.
   */
  public void startStream(@NotNull StartStreamQuery query, @NotNull CompletionHandler<StartStreamResult> handler) {
    new StartStream().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void stopStream(@NotNull StopStreamQuery query, @NotNull CompletionHandler<StopStreamResult> handler) {
    new StopStream().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchStreams(@NotNull FetchStreamsQuery query, @NotNull CompletionHandler<FetchStreamsResult> handler) {
    new FetchStreams().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * Stream and user publishing status are updated by separate requests with their own query types,
   * each built with its own builder.
   */
  public void updateStreamPublishingStatus(@NotNull UpdateStreamPublishingStatusQuery query, @NotNull CompletionHandler<UpdateStreamPublishingStatusResult> handler) {
    new UpdateStreamPublishingStatus().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void updateUserPublishingStatus(@NotNull UpdateUserPublishingStatusQuery query, @NotNull CompletionHandler<UpdateUserPublishingStatusResult> handler) {
    new UpdateUserPublishingStatus().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void addMember(@NotNull AddMemberQuery query, @NotNull CompletionHandler<AddMemberResult> handler) {
    new AddMember().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchMembers(@NotNull FetchMembersQuery query, @NotNull CompletionHandler<FetchMembersResult> handler) {
    new FetchMembers().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void leaveMember(@NotNull LeaveMemberQuery query, @NotNull CompletionHandler<LeaveMemberResult> handler) {
    new LeaveMember().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void removeMember(@NotNull RemoveMemberQuery query, @NotNull CompletionHandler<RemoveMemberResult> handler) {
    new RemoveMember().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void addViewer(@NotNull AddViewerQuery query, @NotNull CompletionHandler<AddViewerResult> handler) {
    new AddViewer().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * ViewersFragment calls this when it opens and on each swipe refresh; its handler treats a null
   * result as failure and keeps the rows it has.
   */
  public void fetchViewers(@NotNull FetchViewersQuery query, @NotNull CompletionHandler<FetchViewersResult> handler) {
    new FetchViewers().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * A separate request from fetchViewers; ViewersFragment does not use it and takes its count from
   * the size of the fetched list instead.
   */
  public void fetchViewersCount(@NotNull FetchViewersCountQuery query, @NotNull CompletionHandler<FetchViewersCountResult> handler) {
    new FetchViewersCount().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void leaveViewer(@NotNull LeaveViewerQuery query, @NotNull CompletionHandler<LeaveViewerResult> handler) {
    new LeaveViewer().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * ViewersFragment sends the stream, initiator and viewer ids here and reloads its list from the
   * handler whatever the outcome.
   */
  public void removeViewer(@NotNull RemoveViewerQuery query, @NotNull CompletionHandler<RemoveViewerResult> handler) {
    new RemoveViewer().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * The copublish calls are separate requests, each with its own result type: add, accept, deny,
   * delete, status, listing and switchProfile.
   */
  public void addCopublishRequest(@NotNull AddCopublishRequestQuery query, @NotNull CompletionHandler<AddCopublishRequestResult> handler) {
    new AddCopublishRequest().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void acceptCopublishRequest(@NotNull AcceptCopublishRequestQuery query, @NotNull CompletionHandler<AcceptCopublishRequestResult> handler) {
    new AcceptCopublishRequest().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void denyCopublishRequest(@NotNull DenyCopublishRequestQuery query, @NotNull CompletionHandler<DenyCopublishRequestResult> handler) {
    new DenyCopublishRequest().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void deleteCopublishRequest(@NotNull DeleteCopublishRequestQuery query, @NotNull CompletionHandler<DeleteCopublishRequestResult> handler) {
    new DeleteCopublishRequest().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchCopublishRequestStatus(@NotNull FetchCopublishRequestStatusQuery query, @NotNull CompletionHandler<FetchCopublishRequestStatusResult> handler) {
    new FetchCopublishRequestStatus().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchCopublishRequests(@NotNull FetchCopublishRequestsQuery query, @NotNull CompletionHandler<FetchCopublishRequestsResult> handler) {
    new FetchCopublishRequests().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void switchProfile(@NotNull SwitchProfileQuery query, @NotNull CompletionHandler<SwitchProfileResult> handler) {
    new SwitchProfile().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  /**
   * StreamActivity fills the sender's name, identifier and image from its UI session. Its handler
   * looks only at the error and shows that message, or a generic error, as a toast.
   */
  public void sendMessage(@NotNull SendMessageQuery query, @NotNull CompletionHandler<SendMessageResult> handler) {
    new SendMessage().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void fetchMessages(@NotNull FetchMessagesQuery query, @NotNull CompletionHandler<FetchMessagesResult> handler) {
    new FetchMessages().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void deleteMessage(@NotNull DeleteMessageQuery query, @NotNull CompletionHandler<DeleteMessageResult> handler) {
    new DeleteMessage().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void addSubscription(@NotNull AddSubscriptionQuery query, @NotNull CompletionHandler<AddSubscriptionResult> handler) {
    new AddSubscription().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }

  public void removeSubscription(@NotNull RemoveSubscriptionQuery query, @NotNull CompletionHandler<RemoveSubscriptionResult> handler) {
    new RemoveSubscription().validateParams(query, handler, retrofitManager, configuration, baseResponse, gson);
  }
}
