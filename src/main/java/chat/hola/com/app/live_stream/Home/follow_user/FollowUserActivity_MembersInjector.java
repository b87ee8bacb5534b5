/*
 * Static setter that assigns FollowUserActivity's package-private liveStreamService field. The
 * private constructor keeps this class from being instantiated.
 */
package chat.hola.com.app.live_stream.Home.follow_user;

import chat.hola.com.app.Networking.LiveStreamService;

/** Sets FollowUserActivity's injected field (the subcomponent calls it). */
public final class FollowUserActivity_MembersInjector {
  private FollowUserActivity_MembersInjector() {}

  public static void injectLiveStreamService(FollowUserActivity instance, LiveStreamService liveStreamService) {
    instance.liveStreamService = liveStreamService;
  }
}
