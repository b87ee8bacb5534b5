/*
 * Lets the user rename a collection, pick a new cover from the gallery, or delete it, and hands
 * the work to the injected presenter. The extras fill the name field and the cover preview. A
 * cover picked later is kept as a content address in coverImage and is sent only when done() runs.
 * The presenter calls showProgress, then collectionEdited or deletedCollection, each of which sets
 * the result and closes the screen. Errors arrive through showMessage.
 */
package chat.hola.com.app.collections.edit_collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Renames a collection, changes its cover or deletes it ("collectionId", "collectionName" and
 * "coverImage" extras). Either change ends the screen with RESULT_OK; a deleted collection also
 * sets the "deleted" extra.
 */
public class EditCollectionActivity extends DaggerAppCompatActivity implements EditCollectionContract.View {
    /**
     * Request code for the gallery pick; onActivityResult accepts only results that carry it.
     */
    private static final int COVER = 51;

    @Inject
    EditCollectionPresenter presenter;

    ImageView iVcoverImage;
    EditText eT_name;
    ProgressBar progressBar;
    ImageView iV_done;
    TextView tV_delete;
    private Unbinder unbinder;
    private String collectionId;
    /**
     * Stays null until the user picks a picture, so an unchanged cover is not sent; the extra's
     * URL is only shown, never stored here.
     */
    private String coverImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_collection);
        unbinder = ButterKnife.bind(this);
        collectionId = getIntent().getStringExtra("collectionId");
        eT_name.setText(getIntent().getStringExtra("collectionName"));
        String cover = getIntent().getStringExtra("coverImage");
        // Without a cover extra, the image view keeps its layout default.
        if (cover != null) Glide.with(this).load(cover).centerCrop().into(iVcoverImage);
        progressBar.setVisibility(View.GONE);
    }

    public void done() {
        String name = eT_name.getText().toString().trim();
        // A name of only spaces is rejected before any request is made.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.profile_enter_collection_name, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.editCollection(collectionId, name, coverImage);
    }

    public void delete() {
        presenter.deleteCollection(collectionId);
    }

    public void changeCoverClick() {
        // ACTION_GET_CONTENT with an image type lets any app that offers images answer.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), COVER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data Uri, keeps the previous cover choice.
        if (requestCode == COVER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri picture = data.getData();
            iVcoverImage.setImageURI(picture);
            // Kept as text so the presenter can parse it back into a Uri and upload it.
            coverImage = picture.toString();
        }
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void collectionEdited() {
        // The caller gets the trimmed new name in "collectionName".
        setResult(RESULT_OK, new Intent().putExtra("collectionName", eT_name.getText().toString().trim()));
        finish();
    }

    @Override
    public void deletedCollection() {
        // The "deleted" flag is what tells CollectionActivity to close, because the collection no
        // longer exists.
        setResult(RESULT_OK, new Intent().putExtra("deleted", true));
        finish();
    }

    @Override
    public void showMessage(String message, int messageId) {
        // Server text wins; a null or empty message falls back to the string resource.
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
    }

    @Override
    protected void onDestroy() {
        // Only the view bindings are released here.
        unbinder.unbind();
        super.onDestroy();
    }
}
