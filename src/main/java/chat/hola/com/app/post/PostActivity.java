package chat.hola.com.app.post;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.hastag.AutoCompleteTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

/**
 * A new post: the picture or video ("path", "type" = "image" or "video", "videoArray" for a
 * recorded video) with its title, category, location, channel, business and paid details, and
 * sharing to other apps. Opened from the home's camera and the video editor.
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
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        unbinder = ButterKnife.bind(this);
        String path = getIntent().getStringExtra("path");
        if (path != null && "image".equals(getIntent().getStringExtra("type"))) {
            ivPreview.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    @OnClick(R.id.tvAddLocation)
    public void location() {
        // Comes with the post part.
    }

    @OnClick(R.id.ll_category)
    public void addCategory() {
        // Comes with the post part.
    }

    @OnClick(R.id.btnPublish)
    public void publish() {
        // Comes with the post part.
    }

    @OnClick(R.id.ibClose)
    public void close() {
        onBackPressed();
    }

    @OnClick(R.id.ibBack)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.tvPosType)
    public void postType() {
        // Comes with the post part.
    }

    @OnClick(R.id.tvButtonText)
    public void actionButton() {
        // Comes with the post part.
    }

    @OnClick(R.id.tvPriceAndMoney)
    public void price() {
        // Comes with the post part.
    }

    @OnClick(R.id.tvLink)
    public void url() {
        // Comes with the post part.
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
