package io.elvovel.groupstreaming.ui.live;

import android.net.Uri;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.stream.StartStreamQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the broadcast through the group-stream SDK, as the signed-in user, with the co-hosts
 * given (none when alone).
 */
public class GoLivePresenter implements GoLiveContract.Presenter {

  private final GoLiveContract.View view;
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
        view.onBroadcastStarted(result.getStreamId(), sdk.getUserSession().getUserIdentifier(),
            null, new ArrayList<>(), result.getStartTime(), broadcastImage);
      } else {
        view.onError(error.getErrorMessage());
      }
    });
  }

  /**
   * No image host here: the picked file itself is the cover's address.
   */
  @Override
  public void requestImageUpload(String imageFilePath) {
    File file = new File(imageFilePath);
    if (file.isFile()) {
      view.onImageUploadResult(Uri.fromFile(file).toString());
    } else {
      view.onImageUploadError(null);
    }
  }

  @Override
  public void deleteImage(File imageFile) {
    // The cover stays where it was picked: nothing was uploaded.
  }
}
