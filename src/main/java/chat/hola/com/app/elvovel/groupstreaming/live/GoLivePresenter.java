/*
 * Carries out the go-live screen's requests: it starts a stream through the group-stream SDK and
 * uploads a cover image over HTTP. Both answer asynchronously through the View interface, from the
 * SDK's callback or an RxJava IO thread, so the view has to move the work to the main thread
 * itself. members is fixed at construction, and the one-argument constructor gives an empty list.
 */
package chat.hola.com.app.elvovel.groupstreaming.live;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.stream.StartStreamQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Starts the broadcast through the group-stream SDK, as the signed-in user, with the co-hosts
 * given (none when alone).
 */
public class GoLivePresenter implements GoLiveContract.Presenter {

  private final GoLiveContract.View view;
  /**
   * Given once, so every stream this presenter starts uses the same co-host list.
   */
  private final List<String> members;

  GoLivePresenter(GoLiveContract.View view) {
    this(view, new ArrayList<>());
  }

  public GoLivePresenter(GoLiveContract.View view, List<String> members) {
    this.view = view;
    this.members = members;
  }

  @Override
  public void startBroadcast(String broadcastTitle, String broadcastImage, boolean isPublic) {
    ElvovelUiSdk sdk = ElvovelUiSdk.getInstance();
    sdk.getElvovel().startStream(new StartStreamQuery.Builder()
        .setCreatedBy(sdk.getUserSession().getUserId())
        .setStreamDescription(broadcastTitle)
        .setStreamImage(broadcastImage)
        .setMembers(members)
        .setPublic(isPublic)
        .build(), (result, error) -> {
      if (result != null) {
        // The view gets null for userToken and an empty rtcToken list; only the stream id and
        // start time come from the result, and the image is the one passed in.
        view.onBroadcastStarted(result.getStreamId(), sdk.getUserSession().getUserIdentifier(),
            null, new ArrayList<>(), result.getStartTime(), broadcastImage);
      } else {
        view.onError(error.getErrorMessage());
      }
    });
  }

  /**
   * Uploads the picked cover as the post screen does (v1/upload), off the main thread; the URL the
   * backend answers is the cover's address.
   */
  @Override
  public void requestImageUpload(String imageFilePath) {
    File file = new File(imageFilePath);
    // fromCallable defers the blocking call until subscribe, and subscribeOn(io) runs it off the
    // caller's thread.
    Observable.fromCallable(() -> {
      Request request = new Request.Builder().url(BackendUrl.get("v1/upload"))
          .header("authorization", String.valueOf(AppController.getInstance().getApiToken()))
          .header("lan", Constants.LANGUAGE)
          .header("fileName", file.getName())
          .post(RequestBody.create(MediaType.parse("image/jpeg"), file)).build();
      try (Response response = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance())
          .newCall(request).execute()) {
        // A missing body parses as an empty object; the body is read before the status check so a
        // failure can report the backend's message.
        JSONObject json = new JSONObject(response.body() == null ? "{}" : response.body().string());
        if (!response.isSuccessful()) {
          // For example, a 403 answer with {"message":"x"} fails with "x", and one without a
          // message fails with "HTTP 403".
          throw new IllegalStateException(json.optString("message", "HTTP " + response.code()));
        }
        // A success without data.url throws a JSONException, which reaches onImageUploadError like
        // any other failure.
        return json.getJSONObject("data").getString("url");
      }
    }).subscribeOn(Schedulers.io())
        .subscribe(view::onImageUploadResult, e -> view.onImageUploadError(e.getMessage()));
  }

  @Override
  public void deleteImage(File imageFile) {
    // The uploaded cover stays on the backend: it has no call that deletes an upload.
  }
}
