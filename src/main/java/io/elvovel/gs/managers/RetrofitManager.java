/*
 * Builds one Retrofit instance from the service base path and the given Gson, and creates from it
 * the seven service interfaces that the getters hand out. Every service shares the same OkHttp
 * client, with its timeouts, and the same converter, so a change here affects all calls. Nothing
 * is rebuilt later, so a base path that changes after construction is not seen.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.network.CopublishService;
import io.elvovel.gs.network.MemberService;
import io.elvovel.gs.network.MessageService;
import io.elvovel.gs.network.StreamService;
import io.elvovel.gs.network.SubscriptionService;
import io.elvovel.gs.network.UserService;
import io.elvovel.gs.network.ViewerService;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit services of the group-stream service, made once on the base path that the
 * BasePathManager gives.
 */
public class RetrofitManager {

  private final UserService userService;
  private final StreamService streamService;
  private final MemberService memberService;
  private final ViewerService viewerService;
  private final CopublishService copublishService;
  private final MessageService messageService;
  private final SubscriptionService subscriptionService;

  public RetrofitManager(BasePathManager basePathManager, Gson gson) {
    String basePath = basePathManager.getBasePath();
    // Connect and read each give up after 30 seconds; writes keep OkHttp's own default.
    OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build();
    // Retrofit requires a base URL that ends in a slash, so one is added when missing, turning a
    // path ending in /api into /api/; a malformed path makes the builder throw from this
    // constructor.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(basePath.endsWith("/") ? basePath
        : basePath + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
    userService = retrofit.create(UserService.class);
    streamService = retrofit.create(StreamService.class);
    memberService = retrofit.create(MemberService.class);
    viewerService = retrofit.create(ViewerService.class);
    copublishService = retrofit.create(CopublishService.class);
    messageService = retrofit.create(MessageService.class);
    subscriptionService = retrofit.create(SubscriptionService.class);
  }

  public UserService getUserService() {
    return userService;
  }

  public StreamService getStreamService() {
    return streamService;
  }

  public MemberService getMemberService() {
    return memberService;
  }

  public ViewerService getViewerService() {
    return viewerService;
  }

  public CopublishService getCopublishService() {
    return copublishService;
  }

  public MessageService getMessageService() {
    return messageService;
  }

  public SubscriptionService getSubscriptionService() {
    return subscriptionService;
  }
}
