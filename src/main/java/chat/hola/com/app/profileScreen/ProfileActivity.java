package chat.hola.com.app.profileScreen;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * A user's profile: picture, counts of posts, followers, following and subscribers, bio, the
 * business details, the wallet, and the tabs of the user's posts. Opened from the home's profile
 * picture. The tabs' fragments and the presenter that ProfileActivity_MembersInjector injects come
 * with the profile part.
 */
public class ProfileActivity extends DaggerAppCompatActivity {
    @BindView(R.id.ivEditProfile)
    ImageView ibEditProfile;
    @BindView(R.id.ivProfile)
    ImageView ivProfile;
    @BindView(R.id.ivProfileBg)
    ImageView ivProfileBg;
    @BindView(R.id.tvProfileName)
    TextView tvProfileName;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvProfileMob)
    TextView tvProfileMob;
    @BindView(R.id.tvProfileStatus)
    TextView tvProfileStatus;
    @BindView(R.id.tvPostCount)
    TextView tvPostCount;
    @BindView(R.id.tvFollowingCount)
    TextView tvFollowingCount;
    @BindView(R.id.tvFollowersCount)
    TextView tvFollowersCount;
    @BindView(R.id.linearSubCount)
    LinearLayout linearSubCount;
    @BindView(R.id.tvSubscriberCount)
    TextView tvSubscriberCount;
    @BindView(R.id.tvPostTitle)
    TextView tvPostTitle;
    @BindView(R.id.tvFollowingTitle)
    TextView tvFollowingTitle;
    @BindView(R.id.tvFollowersTitle)
    TextView tvFollowersTitle;
    @BindView(R.id.tvSubscriberTitle)
    TextView tvSubscriberTitle;
    @BindView(R.id.tabLayoutProfile)
    TabLayout tabLayoutProfile;
    @BindView(R.id.viewPagerProfile)
    ViewPager viewPagerProfile;
    @BindView(R.id.faButton)
    FloatingActionButton faButton;
    @BindView(R.id.layoutAppBar)
    AppBarLayout appBarLayout;
    @BindView(R.id.btnFollow)
    ToggleButton btnFollow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.profileRoot)
    CoordinatorLayout root;
    @BindView(R.id.llwallet)
    LinearLayout llwallet;
    @BindView(R.id.iV_wallet)
    ImageView iV_wallet;
    @BindView(R.id.iV_scan)
    ImageView iV_scan;
    @BindView(R.id.tv_earn)
    TextView tv_earn;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.tV_balance)
    TextView tV_balance;
    @BindView(R.id.iV_star)
    ImageView iV_star;
    @BindView(R.id.rL_star_connect)
    RelativeLayout rL_star_connect;
    @BindView(R.id.iV_email)
    ImageView iV_email;
    @BindView(R.id.iV_chat)
    ImageView iV_chat;
    @BindView(R.id.iV_phone)
    ImageView iV_phone;
    @BindView(R.id.cV_starVideo)
    CardView cV_starVideo;
    @BindView(R.id.iV_starVideo)
    ImageView iV_starVideo;
    @BindView(R.id.tV_starDesc)
    TextView tV_starDesc;
    @BindView(R.id.tvPrivateTitle)
    TextView tvPrivateTitle;
    @BindView(R.id.tvPrivateMessage)
    TextView tvPrivateMessage;
    @BindView(R.id.llPrivate)
    LinearLayout llPrivate;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tVKnownAs)
    TextView tVKnownAs;
    @BindView(R.id.tvCoinBalance)
    TextView tvCoinBalance;
    @BindView(R.id.ibBusinessCall)
    Button ibBusinessCall;
    @BindView(R.id.ibBusinessChat)
    Button ibBusinessChat;
    @BindView(R.id.ibBusinessEmail)
    Button ibBusinessEmail;
    @BindView(R.id.ibBusinessLocation)
    Button ibBusinessLocation;
    @BindView(R.id.llBusinessProfileContact)
    LinearLayout llBusinessProfileContact;
    @BindView(R.id.tvBusinessType)
    TextView tvBusinessType;
    @BindView(R.id.tvwebsite)
    TextView tvwebsite;
    @BindView(R.id.iVshareProfile)
    ImageView iVshareProfile;
    @BindView(R.id.btnMessage)
    Button btnMessage;
    @BindView(R.id.btnSubscribe)
    ToggleButton btnSubscribe;
    @Inject
    BlockDialog dialog1;
    @Inject
    SessionManager sessionManager;
    @Inject
    TypefaceManager typefaceManager;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.ivEditProfile)
    public void editProfile() {
        // Comes with the profile part.
    }

    @OnClick(R.id.tvPostCount)
    public void post() {
        // Comes with the profile part.
    }

    @OnClick(R.id.tvFollowingCount)
    public void following() {
        // Comes with the profile part.
    }

    @OnClick(R.id.tvFollowersCount)
    public void followers() {
        // Comes with the profile part.
    }

    @OnClick(R.id.tvSubscriberCount)
    public void subscribes() {
        // Comes with the profile part.
    }

    @OnClick(R.id.faButton)
    public void fab() {
        // Comes with the profile part.
    }

    @OnClick(R.id.iV_wallet)
    public void walletClick() {
        // Comes with the profile part.
    }

    @OnClick(R.id.iV_scan)
    public void openMyQRCode() {
        // Comes with the profile part.
    }

    @OnClick(R.id.rl_balance)
    public void openTransaction() {
        // Comes with the profile part.
    }

    @OnClick(R.id.iV_email)
    public void showEmail() {
        // Comes with the profile part.
    }

    @OnClick(R.id.iV_chat)
    public void openChat() {
        // Comes with the profile part.
    }

    @OnClick(R.id.iV_phone)
    public void showPhoneNumber() {
        // Comes with the profile part.
    }

    @OnClick(R.id.cV_starVideo)
    public void openVideo() {
        // Comes with the profile part.
    }

    @OnClick(R.id.ibBusinessLocation)
    public void location() {
        // Comes with the profile part.
    }

    @OnClick(R.id.iVshareProfile)
    public void shareProfileOption() {
        // Comes with the profile part.
    }

    @OnClick(R.id.btnMessage)
    public void sendMessage() {
        // Comes with the profile part.
    }

    @OnClick(R.id.ivCloseAd)
    public void closeAd() {
        // Comes with the profile part.
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
