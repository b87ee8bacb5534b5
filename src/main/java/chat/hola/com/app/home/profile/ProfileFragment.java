/*
 * The signed-in user's profile tab. On view creation it binds the views, hides the follow button,
 * fills a ViewPager with nine injected tab fragments and reshapes LandingActivity's bar. The
 * profile is requested on resume while visible, on un-hiding and on reload. The presenter answers
 * with showProfileData, which stores the profile, requests four post lists and fills the header.
 * showPosts then routes each list to its tab by type. Most click handlers read the stored profile
 * and return while it is still null.
 */
package chat.hola.com.app.home.profile;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.BioCustomTextView;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileContract;
import chat.hola.com.app.profileScreen.bottomProfileMenu.ProfileMenuFrag;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.model.Data;
import chat.hola.com.app.profileScreen.pending.PendingPostFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.star_video.PlayVideoActivity;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.tag.TagFragment;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Profile tab of LandingActivity: the signed-in user's profile, its counts, and the tabs of
 * posts, tagged, liked, stories, channels, collections, purchased, pending and live history.
 */
public class ProfileFragment extends DaggerFragment implements ProfileContract.View {
    ImageView ivProfile;
    ImageView ivProfileBg;
    TextView tvProfileName;
    TextView tvLocation;
    TextView tvProfileMob;
    BioCustomTextView tvProfileStatus;
    LinearLayout linearSubCount;
    TextView tvPostTitle;
    TabLayout tabLayoutProfile;
    ViewPager viewPagerProfile;
    AppBarLayout appBarLayout;
    ToggleButton btnFollow;
    Toolbar toolbar;
    CoordinatorLayout root;
    LinearLayout llwallet;
    ImageView iV_wallet;
    ImageView ivCoin;
    TextView tv_earn;
    TextView tV_balance;
    ImageView iV_star;
    RelativeLayout rL_star_connect;
    ImageView iV_starVideo;
    TextView tV_starDesc;
    TextView tvPrivateTitle;
    TextView tvPrivateMessage;
    LinearLayout llPrivate;
    TextView tvUserName;
    TextView tVKnownAs;
    LinearLayout llBusinessProfileContact;
    TextView tvBusinessType;
    TextView tvwebsite;
    ImageView ivActivity;
    TextView tvActivity;
    TextView tvCoinBalance;
    ImageView ibEditProfile;
    TextView tvPostCount;
    TextView tvFollowingCount;
    TextView tvFollowersCount;
    TextView tvSubscriberCount;
    TextView tvFollowingTitle;
    TextView tvFollowersTitle;
    TextView tvSubscriberTitle;
    FloatingActionButton faButton;
    LinearLayout llCoinBalance;
    ImageView iV_scan;
    RelativeLayout rl_balance;
    ImageView iV_email;
    ImageView iV_chat;
    ImageView iV_phone;
    CardView cV_starVideo;
    Button ibBusinessCall;
    Button ibBusinessChat;
    Button ibBusinessEmail;
    Button ibBusinessLocation;
    ImageView iV_settings;
    LinearLayout llActivity;

    @Inject
    ProfilePresenter presenter;
    @Inject
    ChannelFragment channelFragment;
    @Inject
    ProfileStoryFrag profileStoryFrag;
    @Inject
    TagFragment tagFragment;
    @Inject
    LiveStreamHistoryFragment streamHistoryFragment;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    BlockDialog blockDialog;
    /**
     * A StoryFragment used as the first, posts tab; showPosts sends the posts list here.
     */
    @Inject
    StoryFragment postFragment;
    @Inject
    LikedPostFragment likedPostFragment;
    @Inject
    PendingPostFragment pendingPostFragment;
    @Inject
    CollectionFragment collectionFragment;
    @Inject
    PurchaseFragment purchaseFragment;

    private Unbinder unbinder;
    /**
     * The last profile from showProfileData. It stays null until the first answer arrives.
     */
    private Data data;

    @Inject
    public ProfileFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This is the user's own profile, so there is nobody to follow.
        btnFollow.setVisibility(View.GONE);
        // Runs after binding, since the tabs and the bar need the bound views.
        setupTabs();
        changeVisibilityOfViews();
        return view;
    }

    private void setupTabs() {
        List<Fragment> tabs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // This array and names are parallel: the i-th fragment gets the i-th title. The loop runs
        // over fragments.length, so a tab added here without a title throws
        // ArrayIndexOutOfBoundsException.
        Fragment[] fragments = {postFragment, tagFragment, likedPostFragment, profileStoryFrag, channelFragment,
                collectionFragment, purchaseFragment, pendingPostFragment, streamHistoryFragment};
        int[] names = {R.string.profile_tab_posts, R.string.profile_tab_tagged, R.string.profile_tab_liked,
                R.string.profile_tab_stories, R.string.profile_tab_channels, R.string.profile_tab_collections,
                R.string.profile_tab_purchased, R.string.profile_tab_pending, R.string.profile_tab_live};
        for (int i = 0; i < fragments.length; i++) {
            tabs.add(fragments[i]);
            titles.add(getString(names[i]));
        }
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPagerProfile.setAdapter(new ProfileActivity.TabAdapter(getChildFragmentManager(), tabs, titles));
        tabLayoutProfile.setupWithViewPager(viewPagerProfile);
        // Scrollable mode lets nine titles fit by scrolling instead of being squeezed.
        tabLayoutProfile.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public void changeVisibilityOfViews() {
        // Throws ClassCastException if hosted outside LandingActivity.
        LandingActivity activity = (LandingActivity) getActivity();
        // Returns without touching the bar when detached or when the host's post tabs do not exist
        // yet.
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.removeFullScreenFrame();
        activity.setTitle(getString(R.string.menu_profile), Typeface.DEFAULT_BOLD);
        activity.linearPostTabs.setVisibility(View.GONE);
        activity.ivProfilePic.setVisibility(View.VISIBLE);
        activity.iV_plus.setVisibility(View.GONE);
        activity.tvSearch.setVisibility(View.GONE);
    }

    @Override
    public void showProfileData(Data data) {
        this.data = data;
        // Requests the four lists before the view check, so they are asked for even without a
        // view. Each answer comes back to showPosts under the same type string.
        presenter.loadPosts("posts", null);
        presenter.loadPosts("tagged", null);
        presenter.loadPosts("liked", null);
        presenter.loadPosts("channels", null);
        // After the view is gone there is nothing to fill; the profile is still stored for the
        // handlers.
        if (tvProfileName == null) return;
        // First "Ann" with a null last name gives "Ann " trimmed to "Ann". Both null gives an
        // empty string, and the user name is shown instead.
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
        // The business contact row follows the business flag. The call and email buttons follow
        // the profile's allowCall and allowEmail.
        llBusinessProfileContact.setVisibility(data.isActiveBussinessProfile() ? View.VISIBLE : View.GONE);
        ibBusinessCall.setVisibility(data.isAllowCall() ? View.VISIBLE : View.GONE);
        ibBusinessEmail.setVisibility(data.isAllowEmail() ? View.VISIBLE : View.GONE);
        // The Phone and Email shortcuts, with their labels, as Call and Email (the Contact settings).
        ((View) iV_phone.getParent()).setVisibility(data.isAllowCall() ? View.VISIBLE : View.GONE);
        ((View) iV_email.getParent()).setVisibility(data.isAllowEmail() ? View.VISIBLE : View.GONE);
        // The card shows only with a non-empty URL, the same test openVideo applies.
        cV_starVideo.setVisibility(TextUtils.isEmpty(data.getStarVideo()) ? View.GONE : View.VISIBLE);
        tvBusinessType.setText(data.getBusinessCategory());
        tvwebsite.setText(data.getBusinessWebsite());
        // The balance comes from the session, not from the profile answer.
        tvCoinBalance.setText(sessionManager.getCoinBalance());
        // Without a picture, the layout's default image stays.
        if (!TextUtils.isEmpty(data.getProfilePic()))
            Glide.with(this).load(data.getProfilePic()).circleCrop().into(ivProfile);
    }

    @Override
    public void showPosts(String type, java.util.List<chat.hola.com.app.home.model.Data> posts) {
        // The type strings must match those passed to loadPosts; any other type is ignored.
        if (type.equals("posts")) postFragment.setData(posts);
        else if (type.equals("tagged")) tagFragment.setData(posts);
        else if (type.equals("liked")) likedPostFragment.setData(posts);
        else if (type.equals("channels")) channelFragment.setData(posts);
    }

    @Override
    public void followStatusChanged(int followStatus, int followersCount) {
        // Only the count is updated; followStatus is not shown on one's own profile.
        tvFollowersCount.setText(String.valueOf(followersCount));
    }

    public void editProfile() {
        // Request code 1. On return, onResume loads the profile again anyway.
        startActivityForResult(new Intent(getContext(), EditProfileActivity.class), 1);
    }

    /** Loads when shown, and again whenever the shown tab comes back to the front (a screen over it changed the profile). */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab skips the load; onHiddenChanged does it when the tab is shown.
        if (!isHidden()) presenter.loadProfileData();
    }

    /** LandingActivity shows the tab again rather than making it anew: loads again then. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) presenter.loadProfileData();
    }

    public void followers() {
        // Followers and following open the same screen for the signed-in user; the type extra
        // picks the list.
        startActivity(new Intent(getContext(), FollowersActivity.class)
                .putExtra("userId", sessionManager.getUserId()).putExtra("type", "followers"));
    }

    public void following() {
        startActivity(new Intent(getContext(), FollowersActivity.class)
                .putExtra("userId", sessionManager.getUserId()).putExtra("type", "following"));
    }

    public void post() {
        // Index 0 is the posts tab by the order in setupTabs.
        viewPagerProfile.setCurrentItem(0);
    }

    public void fab() {
        // Passes the stored profile as it is, which is null before the first load.
        new ProfileMenuFrag().profile(data).show(getChildFragmentManager(), "profileMenu");
    }

    public void settings() {
        // Opens the same menu as fab.
        new ProfileMenuFrag().profile(data).show(getChildFragmentManager(), "profileMenu");
    }

    public void shareProfileOption() {
        // Nothing is shared until a profile has loaded.
        if (data == null) return;
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.profile_share_text, data.getUserName())), getString(R.string.share)));
    }

    public void showEmail() {
        // Prefers the business email only when it is non-null. For example, an empty business
        // email is passed on, and showMessage then shows the profile_error text.
        if (data != null) showMessage(data.getBusinessEmail() != null ? data.getBusinessEmail() : data.getEmail(), R.string.profile_error);
    }

    public void showPhoneNumber() {
        // Same rule for the phone: the business number if non-null, else the account number.
        if (data != null) showMessage(data.getBusinessPhone() != null ? data.getBusinessPhone() : data.getNumber(), R.string.profile_error);
    }

    public void location() {
        // A missing address falls back to the profile_error text through showMessage.
        if (data != null) showMessage(data.getBusinessAddress(), R.string.profile_error);
    }

    public void openVideo() {
        if (data != null && !TextUtils.isEmpty(data.getStarVideo()))
            startActivity(new Intent(getContext(), PlayVideoActivity.class).putExtra("url", data.getStarVideo()));
    }

    public void subscribers() {
        startActivity(new Intent(getContext(), SubscriptionActivity.class));
    }

    public void activity() {
        startActivity(new Intent(getContext(), UserActivitiesActivity.class));
    }

    public void coinWallet() {
        startActivity(new Intent(getContext(), CoinActivity.class));
    }

    public void openMyQRCode() {
        startActivity(new Intent(getContext(), MyQRCodeActivity.class));
    }

    public void openTransaction() {
        startActivity(new Intent(getContext(), TransactionActivity.class));
    }

    /** The home's Chats tab. */
    public void openChat() {
        ((LandingActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.chat);
    }

    public void closeAd() {
        // No ads are shown here (the ads stand-in loads none).
    }

    @Override
    public void showMessage(String message, int messageId) {
        // Skipped when detached. A null or empty message shows the string of messageId instead.
        if (getContext() != null)
            Toast.makeText(getContext(), TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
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
        // Runs the same load as onResume.
        presenter.loadProfileData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
