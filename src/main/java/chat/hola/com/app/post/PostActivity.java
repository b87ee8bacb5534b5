/*
 * Lets the user describe and publish a picture or video. onCreate reads the media path, type,
 * music id, recorded clips and caption from the Intent and shows a preview, and the tap handlers
 * fill in the post's fields, mostly through small text or list dialogs. Publishing runs upload off
 * the main thread. There, call sends each request synchronously with the user's token and language
 * headers and turns a failed response into an exception carrying the server's message. Success
 * marks a new post on AppController and brings the home screen back; failure re-enables the
 * publish button and shows the error.
 */
package chat.hola.com.app.post;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.hastag.AutoCompleteTextView;
import chat.hola.com.app.home.LandingActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A new post: the picture or video ("path", "type" = "image" or "video", "videoArray" for a
 * recorded video) with its title, category, location, channel, business and paid details, and
 * sharing to other apps. Opened from the home's camera and the video editor. Publishing uploads the
 * media file (v1/upload), then creates the post (v1/posts) and goes back to the home, which reads
 * its feed anew.
 */
public class PostActivity extends AppCompatActivity {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.ivPreview)
    ImageView ivPreview;
    @BindView(R.id.video_icon)
    ImageView video_icon;
    @BindView(R.id.vidViewPreview)
    PlayerView vidViewPreview;
    @BindView(R.id.sdPreview)
    ImageView sdPreview;
    @BindView(R.id.etPostTitle)
    AutoCompleteTextView etPostTitle;
    @BindView(R.id.actionBarRl)
    Toolbar toolbar;
    @BindView(R.id.tvAddLocation)
    TextView tvAddLocation;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.tvCategoryTitle)
    TextView tvCategoryTitle;
    @BindView(R.id.tvAddToMyChannel)
    TextView tvAddToMyChannel;
    @BindView(R.id.recyclerChannel)
    RecyclerView recyclerChannel;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.btnPublish)
    Button btnPublish;
    @BindView(R.id.switchAddToMyChannel)
    SwitchCompat switchAddToMyChannel;
    @BindView(R.id.rvRecentAddress)
    RecyclerView rvRecentAddress;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.switchFacebook)
    SwitchCompat switchFacebook;
    @BindView(R.id.switchInstagram)
    SwitchCompat switchInsta;
    @BindView(R.id.switchTwitter)
    SwitchCompat switchTwitter;
    @BindView(R.id.llChannel)
    RelativeLayout llChannel;
    @BindView(R.id.tvAddCategory)
    TextView tvAddCategory;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.llAddButton)
    LinearLayout llAddButton;
    @BindView(R.id.llBusinessDetail)
    LinearLayout llBusinessDetail;
    @BindView(R.id.tvBusinessPost)
    TextView tvBusinessPost;
    @BindView(R.id.tvActionButton)
    TextView tvActionButton;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvUrl)
    TextView tvUrl;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvPosType)
    TextView tvPosType;
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tvButtonText)
    TextView tvButtonText;
    @BindView(R.id.tvPriceAndMoney)
    TextView tvPriceAndMoney;
    @BindView(R.id.tvLink)
    TextView tvLink;
    @BindView(R.id.tvFacebook)
    TextView tvFacebook;
    @BindView(R.id.tvTwitter)
    TextView tvTwitter;
    @BindView(R.id.tvInstagram)
    TextView tvInstagram;
    @BindView(R.id.cbAllowComments)
    AppCompatCheckBox cbAllowComments;
    @BindView(R.id.cbAllowDownload)
    AppCompatCheckBox cbAllowDownload;
    @BindView(R.id.cbAllowDuet)
    AppCompatCheckBox cbAllowDuet;
    @BindView(R.id.tvAllowDuet)
    TextView tvAllowDuet;
    @BindView(R.id.llPaidPost)
    LinearLayout llPaidPost;
    @BindView(R.id.switchPaidPost)
    SwitchCompat switchPaidPost;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.rgAmountTag)
    RadioGroup rgAmountTag;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.viewFilter)
    View viewFilter;
    /**
     * Returned by ButterKnife.bind and released in onDestroy after the pending requests are
     * cleared.
     */
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read once from the Intent in onCreate. path may be replaced by the first clip of videoArray,
     * and publish refuses to start while path names no existing file.
     */
    private String path, type, musicId;
    private ArrayList<String> videoArray;
    /**
     * Filled by the dialogs, where null means not chosen and upload leaves the matching JSON key
     * out; categoryName is only shown, never sent.
     */
    String categoryId, categoryName, place, businessButtonText, businessUrl;
    /**
     * Set by the price dialog, where 0 means no price; it is sent as postAmount only while the
     * paid switch is off.
     */
    double price;
    /**
     * Flipped by postType; it decides whether the business details are shown and sent.
     */
    boolean businessPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        // type may be null; every check compares against a literal first, as in
        // "video".equals(type), so a missing extra means a non-video post.
        type = getIntent().getStringExtra("type");
        musicId = getIntent().getStringExtra("musicId");
        videoArray = getIntent().getStringArrayListExtra("videoArray");
        if ("video".equals(type) && videoArray != null && !videoArray.isEmpty()) {
            // The previews hand the clip they made (a filtered one) here; "path" is the recording.
            path = videoArray.get(0);
        }
        // Only an image is previewed here, straight from its file.
        if (path != null && "image".equals(type)) {
            ivPreview.setImageURI(Uri.fromFile(new File(path)));
        }
        // The video icon and player view show only for type "video"; any other value, null
        // included, hides them.
        video_icon.setVisibility("video".equals(type) ? View.VISIBLE : View.GONE);
        vidViewPreview.setVisibility("video".equals(type) ? View.VISIBLE : View.GONE);
        String caption = getIntent().getStringExtra("caption");
        if (caption != null) {
            etPostTitle.setText(caption);
        }
        // The business details start hidden until postType shows them, along with the flag that
        // sends them.
        llBusinessDetail.setVisibility(View.GONE);
    }

    /** What is done with the text a dialog asks for. */
    private interface Answer {
        void given(String text);
    }

    /** Asks for one line of text (or a number) and hands it on. */
    private void ask(int title, String current, boolean number, Answer answer) {
        EditText input = new EditText(this);
        input.setInputType(number ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
        if (current != null) input.setText(current);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> answer.given(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private OkHttpClient http() {
        return UnsafeOkHttpClient.getUnsafeOkHttpClient(getApplicationContext());
    }

    /**
     * Blocking: execute waits for the response, so both callers run this on Schedulers.io. An
     * empty body becomes an empty JSONObject. A non-2xx status throws with the body's message, or
     * "HTTP 500" for a 500 without one. A non-JSON body fails in the JSONObject constructor. The
     * try block closes the response.
     */
    private JSONObject call(Request.Builder request) throws Exception {
        request.header("authorization", String.valueOf(AppController.getInstance().getApiToken()))
                .header("lan", Constants.LANGUAGE);
        try (Response response = http().newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            if (!response.isSuccessful()) {
                throw new IllegalStateException(json.optString("message", "HTTP " + response.code()));
            }
            return json;
        }
    }

    @OnClick(R.id.tvAddLocation)
    public void location() {
        ask(R.string.post_location, place, false, answer -> {
            // An empty answer clears place, so it is not sent, and the button falls back to its
            // prompt text.
            place = answer.isEmpty() ? null : answer;
            tvLocation.setText(answer);
            tvAddLocation.setText(place == null ? getString(R.string.post_location) : place);
        });
    }

    /** The categories come from the backend; one is chosen from a list. */
    @OnClick(R.id.ll_category)
    public void addCategory() {
        // The categories are fetched anew on each tap, off the main thread; any failure, network
        // or parsing, ends in a toast showing its message.
        disposables.add(Observable.fromCallable(() -> call(new Request.Builder().url(BackendUrl.get("v1/postCategories"))).getJSONArray("data"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // ids and names are filled at the same index, so the chosen row's position
                    // picks its id.
                    List<String> ids = new ArrayList<>();
                    String[] names = new String[data.length()];
                    for (int i = 0; i < data.length(); i++) {
                        ids.add(data.getJSONObject(i).getString("id"));
                        names[i] = data.getJSONObject(i).getString("categoryName");
                    }
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.post_category)
                            .setItems(names, (d, which) -> {
                                categoryId = ids.get(which);
                                categoryName = names[which];
                                tvCategory.setText(categoryName);
                            })
                            .show();
                }, e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * Uploads the media, then creates the post with its details. A post with no media file is
     * refused before anything is sent.
     */
    @OnClick(R.id.btnPublish)
    public void publish() {
        if (path == null || !new File(path).isFile()) {
            Toast.makeText(this, R.string.post_no_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so a second tap cannot start another upload; only the failure path turns it
        // back on, since success leaves the screen.
        btnPublish.setEnabled(false);
        disposables.add(Observable.fromCallable(this::upload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postId -> {
                    AppController.getInstance().setNewPostCreated(true);
                    Toast.makeText(this, R.string.post_published, Toast.LENGTH_SHORT).show();
                    // CLEAR_TOP with SINGLE_TOP returns to a home screen already in the task,
                    // closing the screens above it, and hands it this intent instead of stacking a
                    // new copy.
                    startActivity(new Intent(this, LandingActivity.class)
                            .putExtra("menuIndex", 0)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }, e -> {
                    btnPublish.setEnabled(true);
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /** Runs off the main thread: the file to v1/upload, then the post to v1/posts; the post's id. */
    private String upload() throws Exception {
        File file = new File(path);
        // The MIME type follows only the type extra: anything other than "video" is sent as a
        // JPEG.
        String mime = "video".equals(type) ? "video/mp4" : "image/jpeg";
        JSONObject uploaded = call(new Request.Builder().url(BackendUrl.get("v1/upload"))
                .header("fileName", file.getName())
                .post(RequestBody.create(MediaType.parse(mime), file)));
        // The upload's URL fills both the media field and the thumbnail field below.
        String url = uploaded.getJSONObject("data").getString("url");

        JSONObject post = new JSONObject();
        // The trimmed caption text, which may be empty.
        post.put("title", etPostTitle.getText().toString().trim());
        // 1 for a video and 0 for anything else, matching the MIME choice above.
        post.put("mediaType1", "video".equals(type) ? 1 : 0);
        post.put("imageUrl1", url);
        post.put("thumbnailUrl1", url);
        // videoCount is sent only when the intent carried videoArray.
        if (videoArray != null) post.put("videoCount", videoArray.size());
        if (musicId != null) post.put("musicId", musicId);
        if (place != null) post.put("place", place);
        if (categoryId != null) post.put("categoryId", categoryId);
        post.put("allowComment", cbAllowComments.isChecked());
        post.put("allowDownload", cbAllowDownload.isChecked());
        post.put("allowDuet", cbAllowDuet.isChecked());
        post.put("channel", switchAddToMyChannel.isChecked());
        // A paid post takes its amount from etAmount: "12.5" sends 12.5, while empty or unparsable
        // text sends 0 rather than failing. Otherwise a price from the business dialog is sent
        // only when it is above 0.
        if (switchPaidPost.isChecked()) {
            double amount;
            try {
                amount = Double.parseDouble(etAmount.getText().toString().trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            post.put("isPaid", true);
            post.put("postAmount", amount);
        } else if (price > 0) {
            post.put("postAmount", price);
        }
        // Business fields go out only while the toggle is on; values entered before toggling it
        // off are kept but not sent.
        if (businessPost) {
            post.put("isBusinessPost", true);
            if (businessButtonText != null) post.put("businessButtonText", businessButtonText);
            if (businessUrl != null) post.put("businessUrl", businessUrl);
        }
        JSONObject created = call(new Request.Builder().url(BackendUrl.get("v1/posts"))
                .post(RequestBody.create(MediaType.parse("application/json"), post.toString())));
        // A response without data.postId throws here, so publish reports a failure.
        return created.getJSONObject("data").getString("postId");
    }

    @OnClick(R.id.ibClose)
    public void close() {
        onBackPressed();
    }

    @OnClick(R.id.ibBack)
    public void back() {
        onBackPressed();
    }

    /** A business post shows its action button, price and link. */
    @OnClick(R.id.tvPosType)
    public void postType() {
        // Each tap flips between business and regular.
        businessPost = !businessPost;
        llBusinessDetail.setVisibility(businessPost ? View.VISIBLE : View.GONE);
        tvType.setText(businessPost ? R.string.post_type_business : R.string.post_type_regular);
    }

    @OnClick(R.id.tvButtonText)
    public void actionButton() {
        // The button labels come from a string array resource; the chosen label itself, not its
        // index, is stored and later sent.
        String[] buttons = getResources().getStringArray(R.array.post_action_buttons);
        new AlertDialog.Builder(this)
                .setTitle(R.string.post_action_button)
                .setItems(buttons, (d, which) -> {
                    businessButtonText = buttons[which];
                    tvActionButton.setText(businessButtonText);
                })
                .show();
    }

    @OnClick(R.id.tvPriceAndMoney)
    public void price() {
        // The dialog is prefilled only with a price above 0. An empty or unparsable answer, such
        // as "abc", resets the price to 0 and blanks the label.
        ask(R.string.post_price, price > 0 ? String.valueOf(price) : null, true, answer -> {
            try {
                price = answer.isEmpty() ? 0 : Double.parseDouble(answer);
            } catch (NumberFormatException e) {
                price = 0;
            }
            tvPrice.setText(price > 0 ? String.valueOf(price) : "");
        });
    }

    @OnClick(R.id.tvLink)
    public void url() {
        ask(R.string.post_link, businessUrl, false, answer -> {
            // An empty answer clears businessUrl, so upload leaves it out.
            businessUrl = answer.isEmpty() ? null : answer;
            tvUrl.setText(answer);
        });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cleared before unbinding, so no callback reaches an unbound view.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
