/*
 * Shows a user's profile and lets the viewer follow, message or share it, with a pager of post
 * tabs beneath. On creation it settles whether the profile is the signed-in user's (userId null)
 * or another user's, and that choice fixes which buttons and tabs appear. Each time the screen
 * resumes it asks the presenter for the profile, and each profile reply makes it ask for four
 * kinds of posts, which come back through showPosts to the matching tab. Follow taps go to the
 * presenter, and its answer through followStatusChanged sets the toggle and the follower count.
 */
package chat.hola.com.app.profileScreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.profileScreen.bottomProfileMenu.ProfileMenuFrag;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.model.Data;
import chat.hola.com.app.profileScreen.paid.PaidFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.star_video.PlayVideoActivity;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.tag.TagFragment;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A user's profile: picture, counts of posts, followers, following and subscribers, bio, the
 * business details, the wallet, and the tabs of the user's posts. Opened from the home's profile
 * picture for the signed-in user, or with the "userId" extra for another user, who can be followed
 * and unfollowed here.
 */
public class ProfileActivity extends ProfileScreenActivity implements ProfileContract.View {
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
    @Inject
    ProfilePresenter presenter;
    /**
     * The profile menu sheet, opened by the floating button on the own profile only.
     */
    @Inject
    ProfileMenuFrag profileMenuFrag;
    /**
     * The tab fragments are injected instances held for the screen's life, so showPosts can hand
     * them data directly, whether or not their views exist yet.
     */
    @Inject
    ChannelFragment channelFragment;
    @Inject
    ProfileStoryFrag profileStoryFrag;
    @Inject
    TagFragment tagFragment;
    @Inject
    LiveStreamHistoryFragment streamHistoryFragment;
    @Inject
    StoryFragment postFragment;
    @Inject
    LikedPostFragment likedPostFragment;
    @Inject
    CollectionFragment collectionFragment;
    @Inject
    PurchaseFragment purchaseFragment;
    @Inject
    PaidFragment paidFragment;
    private Unbinder unbinder;
    /** The shown user: null for the signed-in one. */
    private String userId;
    /**
     * The last profile received; it is null until the first reply, so the taps that read it check
     * for null first.
     */
    private Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        unbinder = ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        // Opening one's own profile by id is treated as opening it from home, so the own-profile
        // buttons and tabs appear.
        if (userId != null && userId.equals(AppController.getInstance().getUserId_2())) userId = null;
        boolean own = userId == null;
        ibEditProfile.setVisibility(own ? View.VISIBLE : View.GONE);
        btnFollow.setVisibility(own ? View.GONE : View.VISIBLE);
        btnMessage.setVisibility(own ? View.GONE : View.VISIBLE);
        llwallet.setVisibility(own ? View.VISIBLE : View.GONE);
        // The star video card starts hidden and shows only once a profile with a star video
        // arrives.
        cV_starVideo.setVisibility(View.GONE);
        // No code here joins the subscribe toggle: it doesn't show.
        btnSubscribe.setVisibility(View.GONE);
        // The toggle is hidden on the own profile, so these calls always carry another user's id.
        btnFollow.setOnClickListener(v -> {
            // The toggle shows the new state; the presenter confirms or puts it back.
            if (btnFollow.isChecked()) presenter.follow(userId);
            else presenter.unfollow(userId);
        });
        // The tabs are set up once here, not on each load, so the pager keeps its fragments and
        // position across reloads.
        setupTabs(own);
    }

    /** Loads when shown, and again whenever it comes back to the front (a screen over it changed the profile). */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // The signed-in profile and another user's profile are loaded by different presenter
        // calls.
        if (userId == null) presenter.loadProfileData();
        else presenter.loadMemberData(userId);
    }

    private void setupTabs(boolean own) {
        Bundle args = new Bundle();
        // Every tab gets the shown userId, which is null for the signed-in user.
        args.putString("userId", userId);
        List<Fragment> tabs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        addTab(tabs, titles, postFragment, R.string.profile_tab_posts, args);
        addTab(tabs, titles, tagFragment, R.string.profile_tab_tagged, args);
        addTab(tabs, titles, profileStoryFrag, R.string.profile_tab_stories, args);
        addTab(tabs, titles, channelFragment, R.string.profile_tab_channels, args);
        // The liked, collections and purchased tabs appear only on the own profile, giving nine
        // tabs there and six on another user's.
        if (own) {
            addTab(tabs, titles, likedPostFragment, R.string.profile_tab_liked, args);
            addTab(tabs, titles, collectionFragment, R.string.profile_tab_collections, args);
            addTab(tabs, titles, purchaseFragment, R.string.profile_tab_purchased, args);
        }
        addTab(tabs, titles, paidFragment, R.string.profile_tab_paid, args);
        addTab(tabs, titles, streamHistoryFragment, R.string.profile_tab_live, args);
        // Keeps one page on each side of the current one alive; pages farther away lose their
        // views, but the fragments stay in the tabs list.
        viewPagerProfile.setOffscreenPageLimit(1);
        // Tabs restored with the screen are not the injected ones that get the posts: drop them so the pager takes these.
        FragmentManager manager = getSupportFragmentManager();
        // FragmentPagerAdapter looks its fragments up by the tag android:switcher:<pager
        // id>:<position>. If restored fragments with those tags stayed, it would reuse them
        // instead of calling getItem, and setData would go to injected tabs that are never shown.
        FragmentTransaction stale = manager.beginTransaction();
        String pagerTag = "android:switcher:" + viewPagerProfile.getId() + ":";
        for (Fragment f : manager.getFragments())
            if (f.getTag() != null && f.getTag().startsWith(pagerTag)) stale.remove(f);
        // commitNow removes them synchronously, before setAdapter lets the pager look those tags
        // up.
        stale.commitNow();
        viewPagerProfile.setAdapter(new TabAdapter(getSupportFragmentManager(), tabs, titles));
        tabLayoutProfile.setupWithViewPager(viewPagerProfile);
        // Scrollable mode keeps up to nine titles readable instead of squeezing them into the
        // screen width.
        tabLayoutProfile.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void addTab(List<Fragment> tabs, List<String> titles, Fragment tab, int title, Bundle args) {
        // A fragment that already has arguments keeps them instead of having them replaced.
        if (tab.getArguments() == null) tab.setArguments(args);
        tabs.add(tab);
        titles.add(getString(title));
    }

    /** The profile's tabs, each a fragment kept while the screen lives. */
    public static class TabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> tabs;
        private final List<String> titles;

        public TabAdapter(FragmentManager manager, List<Fragment> tabs, List<String> titles) {
            // With this behaviour only the page on screen is resumed and its neighbours stay
            // started, so work a tab does in onResume runs only for the visible tab.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabs = tabs;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the held instance rather than a new one, so the fragment the pager shows is
            // the same one showPosts feeds.
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void showProfileData(Data data) {
        this.data = data;
        // The posts are asked for on every profile reply, and onResume brings a reply each time,
        // so the tabs refresh whenever the screen returns.
        presenter.loadPosts("posts", userId);
        presenter.loadPosts("tagged", userId);
        presenter.loadPosts("liked", userId);
        presenter.loadPosts("channels", userId);
        // Example: a first name of Ana with no last name gives Ana. With neither name, the joined
        // text is a single space that trims to empty, and the username shows instead.
        String name = ((data.getFirstName() == null ? "" : data.getFirstName()) + " "
                + (data.getLastName() == null ? "" : data.getLastName())).trim();
        tvProfileName.setText(name.isEmpty() ? data.getUserName() : name);
        tvUserName.setText(data.getUserName());
        tVKnownAs.setText(data.getKnownAs());
        tvProfileStatus.setText(data.getStatus());
        tvProfileMob.setText(data.getNumber());
        tvPostCount.setText(String.valueOf(data.getPostsCount()));
        tvFollowersCount.setText(String.valueOf(data.getFollowersCount()));
        tvFollowingCount.setText(String.valueOf(data.getFollowingCount()));
        tvSubscriberCount.setText(String.valueOf(data.getSubscriberCount()));
        // A followStatus of 1 checks the toggle; any other value leaves it off.
        btnFollow.setChecked(data.getFollowStatus() == 1);
        cV_starVideo.setVisibility(TextUtils.isEmpty(data.getStarVideo()) ? View.GONE : View.VISIBLE);
        boolean business = data.isActiveBussinessProfile();
        llBusinessProfileContact.setVisibility(business ? View.VISIBLE : View.GONE);
        // The business call and email buttons follow the allow flags even when the business block
        // around them is hidden.
        ibBusinessCall.setVisibility(data.isAllowCall() ? View.VISIBLE : View.GONE);
        ibBusinessEmail.setVisibility(data.isAllowEmail() ? View.VISIBLE : View.GONE);
        // The Phone and Email shortcuts, with their labels, as Call and Email (the Contact settings).
        ((View) iV_phone.getParent()).setVisibility(data.isAllowCall() ? View.VISIBLE : View.GONE);
        ((View) iV_email.getParent()).setVisibility(data.isAllowEmail() ? View.VISIBLE : View.GONE);
        tvBusinessType.setText(data.getBusinessCategory());
        tvwebsite.setText(data.getBusinessWebsite());
        // The tabs are hidden only on another user's private profile that is not followed
        // (followStatus other than 1); the own profile is never hidden, because its userId is
        // null.
        boolean hidden = userId != null && data.getPrivate() == 1 && data.getFollowStatus() != 1;
        llPrivate.setVisibility(hidden ? View.VISIBLE : View.GONE);
        viewPagerProfile.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // An empty or null picture URL leaves the current image untouched instead of loading
        // nothing into it.
        if (!TextUtils.isEmpty(data.getProfilePic()))
            Glide.with(this).load(data.getProfilePic()).circleCrop().into(ivProfile);
        if (!TextUtils.isEmpty(data.getProfileCoverImage()))
            Glide.with(this).load(data.getProfileCoverImage()).centerCrop().into(ivProfileBg);
    }

    @Override
    public void showPosts(String type, java.util.List<chat.hola.com.app.home.model.Data> posts) {
        // Any other type is ignored; the stories, paid and live tabs get no data here.
        if (type.equals("posts")) postFragment.setData(posts);
        else if (type.equals("tagged")) tagFragment.setData(posts);
        else if (type.equals("liked")) likedPostFragment.setData(posts);
        else if (type.equals("channels")) channelFragment.setData(posts);
    }

    @Override
    public void followStatusChanged(int followStatus, int followersCount) {
        // Sets the toggle and the follower count from the values the presenter returned, whatever
        // the tap had shown.
        btnFollow.setChecked(followStatus == 1);
        tvFollowersCount.setText(String.valueOf(followersCount));
    }

    @OnClick(R.id.ivEditProfile)
    public void editProfile() {
        // Request code 1; the edited profile shows because onResume reloads when this screen comes
        // back.
        startActivityForResult(new Intent(this, EditProfileActivity.class), 1);
    }

    @OnClick(R.id.tvPostCount)
    public void post() {
        viewPagerProfile.setCurrentItem(0);
    }

    @OnClick(R.id.tvFollowingCount)
    public void following() {
        // shownUserId gives the signed-in user's id on the own profile, because userId is null
        // there.
        startActivity(new Intent(this, FollowersActivity.class).putExtra("userId", shownUserId()).putExtra("type", "following"));
    }

    @OnClick(R.id.tvFollowersCount)
    public void followers() {
        startActivity(new Intent(this, FollowersActivity.class).putExtra("userId", shownUserId()).putExtra("type", "followers"));
    }

    private String shownUserId() {
        return userId != null ? userId : AppController.getInstance().getUserId_2();
    }

    @OnClick(R.id.tvSubscriberCount)
    public void subscribes() {
        startActivity(new Intent(this, SubscriptionActivity.class));
    }

    @OnClick(R.id.faButton)
    public void fab() {
        // The menu opens only on the own profile and gets the last loaded data, which is null
        // before the first reply.
        if (userId == null) profileMenuFrag.profile(data).show(getSupportFragmentManager(), "profileMenu");
    }

    @OnClick(R.id.iV_wallet)
    public void walletClick() {
        startActivity(new Intent(this, WalletDashboardActivity.class));
    }

    @OnClick(R.id.iV_scan)
    public void openMyQRCode() {
        startActivity(new Intent(this, MyQRCodeActivity.class));
    }

    @OnClick(R.id.rl_balance)
    public void openTransaction() {
        startActivity(new Intent(this, TransactionActivity.class));
    }

    @OnClick(R.id.iV_email)
    public void showEmail() {
        // Shows the business email when one is set, or else the account email, through
        // showMessage.
        if (data != null) showMessage(data.getBusinessEmail() != null ? data.getBusinessEmail() : data.getEmail(), R.string.profile_error);
    }

    @OnClick(R.id.iV_chat)
    public void openChat() {
        // The home's Chats tab (the fourth of its bottom menu).
        startActivity(new Intent(this, LandingActivity.class).putExtra("postLoginMenuIndex", 3)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @OnClick(R.id.iV_phone)
    public void showPhoneNumber() {
        // Uses the same fallback as the email: the business phone, or else the account number.
        if (data != null) showMessage(data.getBusinessPhone() != null ? data.getBusinessPhone() : data.getNumber(), R.string.profile_error);
    }

    @OnClick(R.id.cV_starVideo)
    public void openVideo() {
        if (data != null && !TextUtils.isEmpty(data.getStarVideo()))
            startActivity(new Intent(this, PlayVideoActivity.class).putExtra("url", data.getStarVideo()));
    }

    @OnClick(R.id.ibBusinessLocation)
    public void location() {
        if (data != null) showMessage(data.getBusinessAddress(), R.string.profile_error);
    }

    @OnClick(R.id.iVshareProfile)
    public void shareProfileOption() {
        // There is nothing to share before the first profile arrives.
        if (data == null) return;
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.profile_share_text, data.getUserName())), getString(R.string.share)));
    }

    @OnClick(R.id.btnMessage)
    public void sendMessage() {
        // A chat with the shown user, as the contacts list opens one.
        if (data == null) return;
        // The message button is hidden on the own profile, so receiverUid here is always another
        // user's id.
        startActivity(new Intent(this, ChatMessageScreen.class).putExtra("receiverUid", userId)
                .putExtra("receiverName", tvProfileName.getText().toString())
                .putExtra("receiverIdentifier", data.getUserName())
                .putExtra("receiverImage", data.getProfilePic())
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @OnClick(R.id.ivCloseAd)
    public void closeAd() {
        // No ads are shown here (the ads stand-in loads none).
    }

    @Override
    public void reload() {
        // Reloads the profile the same way onResume does.
        load();
    }

    @Override
    protected void onDestroy() {
        // Releases the view references bound in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
