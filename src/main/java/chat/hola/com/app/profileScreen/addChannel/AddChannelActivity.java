/*
 * Collects a new channel's name, privacy switch, optional picture and required category, then
 * creates the channel on the server. The picture comes from the system content picker and the
 * category from BusinessCategoryActivity. Both come back through onActivityResult, which stores
 * the URI and the category id in fields that save reads. save checks its input, builds the request
 * body, uploads any picked picture off the main thread, then posts the channel; on success it
 * returns RESULT_OK and finishes. Pending requests are held in a CompositeDisposable that
 * onDestroy clears.
 */
package chat.hola.com.app.profileScreen.addChannel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Creates a channel: its name, picture, category and whether it is private. A channel needs a
 * name and a category.
 */
public class AddChannelActivity extends DaggerAppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell the picture pick apart from the category
     * pick.
     */
    private static final int PICTURE = 81, CATEGORY = 82;

    @Inject
    HowdooService service;
    @Inject
    PostObserver postObserver;

    TextView tvCreateChannel;
    TextView tvPrivateChannel;
    EditText etChannelName;
    SwitchCompat switchPrivateChannel;
    RelativeLayout root;
    Button btnCancel;
    Button btnSave;
    Button btnUploadPhoto;
    ImageView ivProfile;
    FrameLayout flAddProfile;
    TextView tvCategory;
    TextView tvCategoryName;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by a category result. save refuses to send while it is null.
     */
    private String categoryId;
    /**
     * URI of the picked picture. While it is null, the request body carries no "image" entry.
     */
    private Uri image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_channel);
        unbinder = ButterKnife.bind(this);
        tvCreateChannel.setText(R.string.profile_create_channel);
        tvPrivateChannel.setText(R.string.profile_private_channel);
        tvCategory.setText(R.string.profile_category);
    }

    /**
     * addProfile and tvCategoryName only forward to setIvProfile and category, so each pick can be
     * started from two places.
     */
    public void addProfile() {
        setIvProfile();
    }

    public void setIvProfile() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICTURE);
    }

    public void category() {
        startActivityForResult(new Intent(this, BusinessCategoryActivity.class), CATEGORY);
    }

    public void tvCategoryName() {
        category();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent changes nothing, so earlier picks are kept.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == CATEGORY) {
            // Reads the "categoryId" and "categoryName" extras from the category screen's result.
            // Only the id goes into the request.
            categoryId = data.getStringExtra("categoryId");
            tvCategoryName.setText(data.getStringExtra("categoryName"));
        } else if (requestCode == PICTURE && data.getData() != null) {
            Uri picture = data.getData();
            ivProfile.setImageURI(picture);
            image = picture;
        }
    }

    public void save() {
        String name = etChannelName.getText().toString().trim();
        // The name was trimmed first, so a name made only of spaces is refused.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.profile_enter_channel_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (categoryId == null) {
            Toast.makeText(this, R.string.profile_enter_business_category, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("channelName", name);
        body.put("categoryId", categoryId);
        body.put("private", switchPrivateChannel.isChecked());
        // The button stays disabled while the request runs, so a second tap cannot send a second
        // create. Every result path turns it back on.
        btnSave.setEnabled(false);
        // A picked picture is uploaded first; the channel gets its served URL.
        disposables.add(Observable.fromCallable(() -> {
                    // The upload runs inside fromCallable, so it happens on the IO scheduler
                    // before createChannel, and its result becomes the "image" value. If the
                    // upload throws, the flow ends in the error handler.
                    if (image != null) body.put("image", AppController.getInstance().uploadPicture(image));
                    return body;
                })
                .flatMap(request -> service.createChannel(AppController.getInstance().getApiToken(), Constants.LANGUAGE, request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    btnSave.setEnabled(true);
                    if (response.code() == 200) {
                        postObserver.postData(true);
                        Toast.makeText(this, R.string.profile_channel_created, Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the caller that a channel was created.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        String message = getString(R.string.profile_error);
                        try {
                            // When the error body parses as JSON, its "message" field replaces the
                            // generic text. A body that is not JSON keeps the generic error.
                            message = new JSONObject(response.errorBody().string()).optString("message");
                        } catch (Exception ignored) {
                        }
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    btnSave.setEnabled(true);
                    Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show();
                }));
    }

    public void cancel() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing first drops pending callbacks, so none of them touch views after unbind.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
