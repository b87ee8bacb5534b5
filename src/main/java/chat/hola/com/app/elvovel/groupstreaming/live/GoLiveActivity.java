/*
 * Prepares a live stream: it keeps the chosen visibility (isPublic), single or multi guest mode
 * and a cover image, and shows each choice in the views. A cover picked from the gallery is turned
 * into a file path and handed to the presenter for upload; the URL that comes back is what goLive
 * passes on. goLive either asks the presenter to start the broadcast at once or, in multi-guest
 * mode, opens the member picker with the title, image URL and visibility as extras, and closes
 * when that screen returns OK. Presenter callbacks may arrive off the main thread, so each one
 * posts its work to it with runOnUiThread.
 */
package chat.hola.com.app.elvovel.groupstreaming.live;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersActivity;

import chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Go live: a title, a cover image from the gallery, public or private, alone (single guest) or
 * with co-hosts picked next (multi guest). The camera's preview (arView) is a device: it shows
 * nothing here. The sample UI's GoLiveActivity is this screen, going on to its own screens (its
 * binding fills these views, so they are public).
 */
public class GoLiveActivity extends AppCompatActivity implements GoLiveContract.View {

  /**
   * Request codes that onActivityResult tells apart.
   */
  static final int PICK_COVER_IMAGE = 1;
  static final int SELECT_MEMBERS = 2;

  @BindView(R.id.rlPublic)
  public RelativeLayout rlPublic;
  @BindView(R.id.rlPrivate)
  public RelativeLayout rlPrivate;
  @BindView(R.id.tvMultiStream)
  public TextView tvMultiStream;
  @BindView(R.id.ivMultiStream)
  public AppCompatImageView ivMultiStream;
  @BindView(R.id.tvSingleStream)
  public TextView tvSingleStream;
  @BindView(R.id.ivSingleStream)
  public AppCompatImageView ivSingleStream;
  @BindView(R.id.etStreamDescription)
  public AppCompatEditText etStreamDescription;
  @BindView(R.id.rlParent)
  public RelativeLayout rlParent;
  @BindView(R.id.surface)
  public SurfaceView arView;
  @BindView(R.id.ivCoverImage)
  public AppCompatImageView ivCoverImage;
  @BindView(R.id.ivRemoveCoverImage)
  public AppCompatImageView ivRemoveCoverImage;
  @BindView(R.id.ivCoverImagePlaceHolder)
  public AppCompatImageView ivCoverImagePlaceHolder;

  private GoLiveContract.Presenter presenter;
  private Unbinder unbinder;
  /**
   * Starts public and single guest (isMultiGuest defaults to false); onCreate paints these choices
   * before any toggle is tapped.
   */
  private boolean isPublic = true;
  private boolean isMultiGuest;
  /**
   * Set only when an upload answers; until then it stays null, and null is what goLive sends as
   * the image.
   */
  private String coverImageUrl;
  /**
   * The local file that was picked, kept so removeCoverImage can hand it to the presenter.
   */
  private File coverImageFile;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gs_go_live);
    unbinder = ButterKnife.bind(this);
    presenter = new GoLivePresenter(this);
    showStreamType();
    showGuests();
  }

  public void togglePublicStreamType() {
    isPublic = true;
    showStreamType();
  }

  public void togglePrivateStreamType() {
    isPublic = false;
    showStreamType();
  }

  public void toggleSingleGuestLive() {
    isMultiGuest = false;
    showGuests();
  }

  public void toggleMultiGuestLive() {
    isMultiGuest = true;
    showGuests();
  }

  private void showStreamType() {
    rlPublic.setSelected(isPublic);
    rlPrivate.setSelected(!isPublic);
  }

  private void showGuests() {
    int on = ContextCompat.getColor(this, R.color.ism_selected);
    int off = ContextCompat.getColor(this, R.color.ism_unselected);
    tvSingleStream.setTextColor(isMultiGuest ? off : on);
    tvMultiStream.setTextColor(isMultiGuest ? on : off);
    ivSingleStream.setSelected(!isMultiGuest);
    ivMultiStream.setSelected(isMultiGuest);
  }

  public void showEffects() {
    // The face effects run on the camera's frames, a device missing here.
    Toast.makeText(this, R.string.ism_effects_unavailable, Toast.LENGTH_SHORT).show();
  }

  /**
   * A title is needed. Alone, the broadcast starts at once; with co-hosts, they are picked first.
   */
  public void goLive() {
    // getText() can return null on an EditText; trimming makes a title of only spaces count as
    // missing.
    String title = etStreamDescription.getText() == null ? ""
        : etStreamDescription.getText().toString().trim();
    if (title.isEmpty()) {
      Toast.makeText(this, R.string.ism_stream_title_missing, Toast.LENGTH_SHORT).show();
      return;
    }
    if (isMultiGuest) {
      // The extra keys must match the ones MultiLiveSelectMembersActivity.moveToNextScreen reads:
      // streamDescription, streamImage and isPublic.
      startActivityForResult(new Intent(this, selectMembersScreen())
          .putExtra("streamDescription", title)
          .putExtra("streamImage", coverImageUrl)
          .putExtra("isPublic", isPublic), SELECT_MEMBERS);
    } else {
      // Alone, the presenter made in onCreate carries an empty co-host list.
      presenter.startBroadcast(title, coverImageUrl, isPublic);
    }
  }

  /** Where the co-hosts are picked. */
  protected Class<?> selectMembersScreen() {
    return MultiLiveSelectMembersActivity.class;
  }

  /** Where the live is watched once it has started. */
  protected Class<?> liveScreen() {
    return ScrollableStreamsActivity.class;
  }

  public void exit() {
    onBackPressed();
  }

  public void addCoverImageFromGallery() {
    startActivityForResult(new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_COVER_IMAGE);
  }

  public void removeCoverImage() {
    // Only a picked file is handed over for deletion; the fields and views below are reset whether
    // or not there was one.
    if (coverImageFile != null) {
      presenter.deleteImage(coverImageFile);
    }
    coverImageFile = null;
    coverImageUrl = null;
    ivCoverImage.setImageDrawable(null);
    ivRemoveCoverImage.setVisibility(View.GONE);
    ivCoverImagePlaceHolder.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, or a picker that returns no data, leaves everything as it was.
    if (resultCode != RESULT_OK || data == null) {
      return;
    }
    if (requestCode == PICK_COVER_IMAGE && data.getData() != null) {
      // If the path can't be resolved, the previous cover is kept and nothing is uploaded.
      String path = path(data.getData());
      if (path != null) {
        coverImageFile = new File(path);
        // The preview appears only when onImageUploadResult answers, not at pick time.
        presenter.requestImageUpload(path);
      }
    } else if (requestCode == SELECT_MEMBERS) {
      // The co-hosts were picked and the broadcast started there.
      finish();
    }
  }

  private String path(Uri uri) {
    // A file: URI carries the path directly; other URIs are looked up in MediaStore's DATA column.
    if ("file".equals(uri.getScheme())) {
      return uri.getPath();
    }
    // try-with-resources closes the cursor; query may return null, which the check below handles.
    try (Cursor cursor = getContentResolver().query(uri,
        new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(0);
      }
    } catch (RuntimeException ignored) {
      // Not a gallery image.
    }
    return null;
  }

  @Override
  public void onBroadcastStarted(String broadcastId, String userIdentifier, String userToken,
      ArrayList<String> rtcToken, long startTime, String broadcastImage) {
    runOnUiThread(() -> {
      Toast.makeText(this, R.string.ism_stream_started, Toast.LENGTH_SHORT).show();
      // Opens the live screen before finishing so it replaces this one; the OK result gives a
      // caller of this screen the stream id.
      startActivity(new Intent(this, liveScreen())
          .putExtra("streamId", broadcastId).putExtra("isBroadcaster", true));
      setResult(RESULT_OK, new Intent().putExtra("streamId", broadcastId));
      finish();
    });
  }

  @Override
  public void onError(String error) {
    runOnUiThread(() -> Toast.makeText(this, error != null ? error : getString(R.string.ism_error),
        Toast.LENGTH_SHORT).show());
  }

  @Override
  public void onImageUploadResult(String imageUrl) {
    runOnUiThread(() -> {
      // The upload may finish after the screen has closed, and Glide can't load into a destroyed
      // activity.
      if (isDestroyed()) {
        return;
      }
      coverImageUrl = imageUrl;
      Glide.with(this).load(imageUrl).into(ivCoverImage);
      ivRemoveCoverImage.setVisibility(View.VISIBLE);
      ivCoverImagePlaceHolder.setVisibility(View.GONE);
    });
  }

  @Override
  public void onImageUploadError(String error) {
    onError(error);
  }

  @Override
  protected void onDestroy() {
    // Releases the ButterKnife view bindings before the activity is torn down.
    unbinder.unbind();
    super.onDestroy();
  }
}
