/*
 * Runs the app's main screen: a bottom bar and a side drawer switch between feed, trending, chat
 * and profile fragments in one FrameLayout, mostly by hiding and showing fragments that stay
 * added, so each keeps its state. Each switch goes through selectFragment, which begins a fresh
 * FragmentTransaction in the shared field ft before fragment() and changeTab() add, show or hide
 * with it. The injected LandingPresenter does the network work (profile, wallet, KYC status,
 * pending calls, guest token, location), and the LandingContract.View overrides here update the
 * screen. Sharing runs in two chains: downloadMediaToShare, then a download, then downloadResult
 * choosing one share intent; or the prepareDynamicLink methods, which build a short link on a
 * worker thread and share it when the task completes. onCreate also wires ads, the chat badge,
 * permission prompts and a call notification channel.
 */
package chat.hola.com.app.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Database.CouchDbController;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.ImageCropper.CropImage;
import chat.hola.com.app.Share.socialmedia.DownloadMedia;
import chat.hola.com.app.Share.socialmedia.DownloadMediaToShareResult;
import chat.hola.com.app.Share.socialmedia.SupportedSocialMediaAppsConfig;
import chat.hola.com.app.Utilities.BottomNavigationViewHelper;
import chat.hola.com.app.Utilities.ConfirmDialog;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TimestampSorter;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.calling.myapplication.utility.CallStatus;
import chat.hola.com.app.calling.video.call.CallingActivity;
import chat.hola.com.app.cameraActivities.SandriosCamera;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity;
import chat.hola.com.app.ecom.help.HelpActivity;
import chat.hola.com.app.ecom.wishlist.WishListActivity;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.home.FeedFragment;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.elvovel.StreamsFragment;
import chat.hola.com.app.home.social.SocialFragment;
import chat.hola.com.app.home.stories.StoriesFrag;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.IPServicePojo;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.orders.historyscreen.HistoryActivity;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.post.model.UploadObserver;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.language.LocaleHelper;
import chat.hola.com.app.profileScreen.model.Data;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.settings.SettingsActivity;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;

import com.fenriro.example.integrationapp.videoeditor.IntegrationAppExportVideoContract;
import com.fenriro.sdk.cameraui.domain.CameraUIType;
import com.fenriro.sdk.ve.data.ExportResult;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.ve.flow.VideoEditorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanrato.app.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.onesignal.OSPermissionObserver;
import com.onesignal.OSPermissionStateChanges;
import com.onesignal.OneSignal;
import com.squareup.otto.Bus;

import dagger.android.support.DaggerAppCompatActivity;

import io.elvovel.groupstreaming.ui.utils.AlertProgress;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The bottom bar and drawer listener interfaces declare the same
 * onNavigationItemSelected(MenuItem) signature, so one method serves both, and both end in
 * selectFragment.
 */
public class LandingActivity extends DaggerAppCompatActivity implements LandingContract.View, SandriosCamera.CameraCallback,
        BottomNavigationView.OnNavigationItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, OSPermissionObserver, DownloadMediaToShareResult {
    /**
     * Request code matched in onRequestPermissionsResult; when its first result is granted, the
     * filter camera opens without extras.
     */
    private static final int REQUEST_CODE = 111;
    private static final String TAG = LandingActivity.class.getSimpleName();
    /**
     * Shared event bus, taken once when the class loads; onCreate registers this instance and
     * onDestroy unregisters it.
     */
    private static Bus bus = AppController.getBus();
    /**
     * Read once when the class loads, so a locale saved later is not reflected here; setAppLocale
     * reads the persisted value afresh.
     */
    public static String LANGUAGE = LocaleHelper.getPersistedLocale();
    /**
     * Static, so shared by all instances; fragment() sets it back to false on every navigation
     * pick, and nothing in this class sets it to true.
     */
    public static boolean isConnect = false;
    @Inject
    UploadObserver uploadObserver;
    @Inject
    BlockDialog blockDialog;
    /**
     * The three feed fragments, home, popular and xclusive, are injected once and reused for the
     * life of the activity; navigation hides and shows these same instances and never creates new
     * ones.
     */
    @Inject
    HomeFragment homeFragment;
    @Inject
    public PopularFragment popularFragment;
    @Inject
    XclusiveFragment xclusiveFragment;
    @Inject
    TrendingFragment trendingFragment;
    @Inject
    ConnectFragment connectFragment;
    @Inject
    ProfileFragment profileFragment;
    @Inject
    ContactFragment contactFragment;
    @Inject
    LandingPresenter landingPresenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    NetworkConnector networkConnector;
    @Inject
    UserHandler userHandler;
    @Inject
    ImageSourcePicker imageSourcePicker;
    @Inject
    ConnectionObserver connectionObserver;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.actionBarRl)
    RelativeLayout actionBarRl;
    @BindView(R.id.search)
    public SearchView search;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.linearPostTabs)
    public LinearLayout linearPostTabs;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.tVForYou)
    TextView tVForYou;
    @BindView(R.id.tvCoins)
    public TextView tvCoins;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tVExclusive)
    TextView tVExclusive;
    /**
     * Created and loaded in onCreate; its listener loads a fresh request after each close.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate, so showLoader must not be reached before then; hideLoader accepts a
     * null loader or one that is not showing.
     */
    Loader loader;
    /**
     * Request code for PostActivity, started by onComplete; onActivityResult passes a RESULT_OK
     * result to the presenter's instagramShare.
     */
    private final int CAMERA_REQUEST = 222;
    /**
     * Request code for the image picker started by launchImagePicker; every result with this code,
     * whatever its resultCode, goes to the presenter's parseMedia.
     */
    private final int RESULT_LOAD_IMAGE = 1;
    @Inject
    TypefaceManager typeFaceManager;
    @BindView(R.id.tVFollowing)
    TextView tVFollowing;
    @BindView(R.id.iV_plus)
    public ImageView iV_plus;
    @BindView(R.id.iVcamera)
    public ImageView iVcamera;
    @BindView(R.id.vHighlightFollowing)
    View vHighlightFollowing;
    @BindView(R.id.vHighlightForYou)
    View vHighlightForYou;
    @BindView(R.id.vHighlightExclusive)
    View vHighlightExclusive;
    @BindView(R.id.liveStream)
    public ImageView ivLiveStream;
    @BindView(R.id.profilePicIv)
    public ImageView ivProfilePic;
    private CallbackManager callbackManager;
    /**
     * Set and read only in onBackPressed; resetBackPressFlag clears it.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Transaction shared by the navigation methods. selectFragment and changeTab(true) replace it
     * with a new one, and pushFragment and the show branches commit it. A FragmentTransaction can
     * be committed only once, so each navigation must begin a new one before calling those
     * methods.
     */
    private FragmentTransaction ft;
    private Unbinder unbinder;
    private TextView chatBadge;
    private String path;
    private boolean isStar = false;
    private String type;
    private FusedLocationProviderClient fusedLocationClient;
    private Data profileData;
    /**
     * Chooses the screen for status 1 in gotoWalletDashboard. It is true after a coin entry point
     * (tvCoins or the drawer's coins item) and false after the balance label's wallet(). Example:
     * tap the balance, the presenter reports status 1, isCoinWallet is false, so
     * WalletDashboardActivity opens.
     */
    private boolean isCoinWallet = false;
    private boolean isMoveDone = false;
    /**
     * Created in onCreate; isFacebookInstalled needs it.
     */
    private SupportedSocialMediaAppsConfig supportedSocialMediaAppsConfig;
    /**
     * Builds the dialogs for showProgressDialog; created in onCreate.
     */
    private AlertProgress alertProgress;
    /**
     * Index of the feed sub-tab: 0 shows homeFragment under tVFollowing, 1 popularFragment under
     * tVForYou, 2 xclusiveFragment under tVExclusive. It starts at 1, and onResume sets it to 0
     * after a new post.
     */
    private int selectedSubTabPosition = 1;
    /**
     * Progress dialog of the link-sharing flow. Each showProgressDialog call replaces it, and
     * hideProgressDialog dismisses it when the short-link task completes.
     */
    private AlertDialog alertDialog;
    private ShareDialog shareOnFacebookDialog;
    /**
     * Holds the exported clip path passed to PostActivity as "videoArray"; rebuilt on each
     * successful export.
     */
    private ArrayList<String> recordedVideoFiles;
    /**
     * The share confirmation dialog from downloadMediaToShare; prepareMediaDownload locks it while
     * the file downloads and downloadResult dismisses it.
     */
    private AlertDialog alert;

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the result API requires. The callback first tries a cast to Inactive. Any
     * other result type throws there, the exception is printed, and only a Success result goes on
     * to be posted.
     */
    ActivityResultLauncher<Intent> videoExportLauncher =
            registerForActivityResult(new IntegrationAppExportVideoContract(), new ActivityResultCallback<ExportResult>() {

                @Override
                public void onActivityResult(ExportResult data) {
                    try {
                        ExportResult.Inactive result = (ExportResult.Inactive) data;
                        if (result != null) {
                            // Runs the activity's resume work again (friends, profile, balances,
                            // profile picture, chat badge) when the editor returns without an
                            // export.
                            onResume();
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!(data instanceof ExportResult.Success)) {
                        return;
                    }
                    ExportResult.Success result2 = (ExportResult.Success) data;
                    // Only the first element of the exported video list is read, here and below.
                    String soundTrackUri = result2.getVideoList().get(0).getSoundTrackUri().getPath().toString();

                    // A new list each time, so PostActivity gets exactly one path, the first
                    // clip's source file, both as "path" and as the only entry of "videoArray".
                    recordedVideoFiles = new ArrayList<>();
                    recordedVideoFiles.add(result2.getVideoList().get(0).getSourceUri().getPath().toString());
                    type = "video";
                    Intent intent = new Intent(LandingActivity.this, PostActivity.class);
                    intent.putExtra("path", result2.getVideoList().get(0).getSourceUri().getPath());
                    intent.putExtra("type", type);
                    intent.putExtra("videoArray", recordedVideoFiles);
                    startActivity(intent);
                }
            });

    /**
     * Shown when the photo share dialog cannot be displayed; showFacebookShareUnavailableAlt shows
     * the same text for the video case.
     */
    private void showFacebookShareUnavailable() {
        Toast.makeText(this, getString(R.string.facebook_share_not_available), Toast.LENGTH_SHORT).show();
    }

    private void showFacebookShareUnavailableAlt() {
        Toast.makeText(this, getString(R.string.facebook_share_not_available), Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for fine and coarse location together through Dexter. The last known location is read
     * only when both are granted; a partial or permanent denial ends quietly. The rationale step
     * continues the request without showing any explanation. onCreate calls this only for a
     * signed-in user.
     */
    private void CheckLocationPermissions() {
        MultiplePermissionsListener multiplePermissionsListener =
                new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            fetchLastLocation();
                        }

                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        System.out.println(TAG + " " + permissions);
                        token.continuePermissionRequest();
                    }
                };
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(multiplePermissionsListener)
                .withErrorListener(
                        new PermissionRequestErrorListener() {
                            @Override
                            public void onError(DexterError error) {
                                System.out.println(TAG + " " + error);
                            }
                        })
                .onSameThread()
                .check();
    }

    /**
     * Opens the app-info prompt only for three device makers. Build.MANUFACTURER is lower-cased
     * first, so a mixed-case maker string still matches its lower-case label; any other maker gets
     * nothing. onCreate calls this until the session records that the user confirmed the prompt.
     */
    private void askDeviceSpecificPermission() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        switch (manufacturer) {
            case "xiaomi":
            case "vivo":
            case "oppo":
                openAppInfoDialog();
                break;
            default:

                break;
        }
    }

    /**
     * Asks each feed fragment that exists to send its view counts. Called on each bottom-tab or
     * sub-tab switch, before the new fragment is shown.
     */
    private void callForViewCountUpdate() {

        if (homeFragment != null) {
            homeFragment.updateViewCountoServer();
        }
        if (popularFragment != null) {
            popularFragment.updateViewCountoServer();
        }
        if (xclusiveFragment != null) {
            xclusiveFragment.updateViewCountoServer();
        }

    }

    /**
     * The early return fires only when neither location permission is granted, so either one is
     * enough to continue. The success listener is bound to this activity, so the Tasks API drops
     * it when the activity stops. A null location, when none is cached yet, is passed on and
     * ignored by updateLocationOnServer.
     */
    private void fetchLastLocation() {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient
                .getLastLocation()
                .addOnSuccessListener(
                        this,
                        new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                updateLocationOnServer(location);
                            }
                        });
    }

    /**
     * Applies one menu pick, using the transaction selectFragment has just begun in ft. Returns
     * true when the pick is accepted, and false when a guest is sent to sign in or the id has no
     * case. Each bottom tab records its index with setHomeTab: 0 home, 1 trending, 3 chat, 4 for
     * the friends item; the camera records nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean fragment(int itemId, MenuItem item) {
        // Cleared on every pick, before any case runs.
        isConnect = false;
        switch (itemId) {

            case R.id.friends:
                // A guest stops here: the three feed players are reset so playback does not go on
                // behind the sign-in dialog, and false reports the pick as not handled.
                if (AppController.getInstance().isGuest()) {
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    xclusiveFragment.resetMediaPlayer();
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                homeFragment.resetMediaPlayer();
                popularFragment.resetMediaPlayer();
                xclusiveFragment.resetMediaPlayer();
                // The first visit adds the fragment and commits. Later visits show the existing
                // instance, so its data remain, and then ask it to refresh through
                // changeVisibilityOfViews.
                if (!profileFragment.isAdded()) {
                    pushFragment(profileFragment);
                } else {
                    ft.show(profileFragment);
                    ft.commitAllowingStateLoss();
                    profileFragment.changeVisibilityOfViews();
                }
                if (trendingFragment.isAdded())
                    ft.hide(trendingFragment);
                if (connectFragment.isAdded())
                    ft.hide(connectFragment);
                if (homeFragment.isAdded())
                    ft.hide(homeFragment);
                if (popularFragment.isAdded())
                    ft.hide(popularFragment);
                if (xclusiveFragment.isAdded())
                    ft.hide(xclusiveFragment);
                callForViewCountUpdate();
                // Non-home tabs use an opaque bar with untinted icons; the home case below
                // switches to a transparent bar with an all-white icon tint.
                bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white_black));
                bottomNavigationView.setItemIconTintList(null);
                sessionManager.setHomeTab(4);
                return true;
            case R.id.home:
                isStar = false;
                // changeTab(false) keeps the transaction selectFragment began, shows the feed
                // sub-tab held in selectedSubTabPosition and hides the other two.
                changeTab(false);
                if (trendingFragment.isAdded())
                    ft.hide(trendingFragment);
                if (connectFragment.isAdded())
                    ft.hide(connectFragment);
                if (profileFragment.isAdded())
                    ft.hide(profileFragment);
                bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.transparent));
                bottomNavigationView.setItemIconTintList(ContextCompat.getColorStateList(this,
                        R.color.landing_icon_all_white));
                sessionManager.setHomeTab(0);
                return true;
            case R.id.trending:

                if (AppController.getInstance().isGuest()) {
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    xclusiveFragment.resetMediaPlayer();
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                isStar = false;
                homeFragment.resetMediaPlayer();
                popularFragment.resetMediaPlayer();
                xclusiveFragment.resetMediaPlayer();
                if (!trendingFragment.isAdded()) {
                    pushFragment(trendingFragment);
                } else {
                    ft.show(trendingFragment);
                    ft.commitAllowingStateLoss();
                    trendingFragment.changeVisibilityOfViews();
                }
                if (homeFragment.isAdded())
                    ft.hide(homeFragment);
                if (popularFragment.isAdded())
                    ft.hide(popularFragment);
                if (xclusiveFragment.isAdded())
                    ft.hide(xclusiveFragment);
                if (connectFragment.isAdded())
                    ft.hide(connectFragment);
                if (profileFragment.isAdded())
                    ft.hide(profileFragment);
                callForViewCountUpdate();
                bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white_black));
                bottomNavigationView.setItemIconTintList(null);
                sessionManager.setHomeTab(1);
                return true;
            case R.id.camera:
                if (AppController.getInstance().isGuest()) {
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    xclusiveFragment.resetMediaPlayer();
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                isStar = false;
                callForViewCountUpdate();
                // The camera pick leaves the current fragments as they are and opens the video
                // editor over them; its export returns through videoExportLauncher.
                openVideoEditor2();
                return true;
            case R.id.chat:

                if (AppController.getInstance().isGuest()) {
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    xclusiveFragment.resetMediaPlayer();
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                isStar = false;
                homeFragment.resetMediaPlayer();
                popularFragment.resetMediaPlayer();
                xclusiveFragment.resetMediaPlayer();
                if (!connectFragment.isAdded()) {
                    pushFragment(connectFragment);
                } else {
                    ft.show(connectFragment);
                    ft.commitAllowingStateLoss();
                    connectFragment.changeVisibilityOfViews();
                }
                if (homeFragment.isAdded())
                    ft.hide(homeFragment);
                if (popularFragment.isAdded())
                    ft.hide(popularFragment);
                if (xclusiveFragment.isAdded())
                    ft.hide(xclusiveFragment);
                if (trendingFragment.isAdded())
                    ft.hide(trendingFragment);
                if (profileFragment.isAdded())
                    ft.hide(profileFragment);
                callForViewCountUpdate();
                bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white_black));
                bottomNavigationView.setItemIconTintList(null);
                sessionManager.setHomeTab(3);
                return true;
            case R.id.actionHelp:
            case R.id.actionFaq:
                // Drawer entries that open another screen are unchecked again, because
                // selectFragment checked them first.
                item.setChecked(false);
                startActivity(new Intent(this, HelpActivity.class));
                return true;
            case R.id.actionActivity:
                item.setChecked(false);
                isStar = false;
                startActivity(new Intent(this, UserActivitiesActivity.class));
                return true;
            case R.id.actionWishlist:
                item.setChecked(false);
                startActivity(new Intent(this, WishListActivity.class));
                return true;
            case R.id.actionSavedPost:
                item.setChecked(false);
                startActivity(new Intent(this, SavedActivity.class));
                return true;
            case R.id.actionAddress:
                item.setChecked(false);
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                } else {
                    Intent intent = new Intent(this, SavedAddressListActivity.class);
                    intent.putExtra("from", "profileScreen");
                    startActivity(intent);
                    return true;
                }
            case R.id.actionHistory:
                item.setChecked(false);
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                startActivity(new Intent(this, HistoryActivity.class));
                return true;
            case R.id.actionCard:
                item.setChecked(false);
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                startActivity(new Intent(this, CardActivity.class)
                        .putExtra("currencySymbol", sessionManager.getCurrencySymbol())
                        .putExtra("userId", sessionManager.getUserId()));
                return true;
            case R.id.actionCoins:
                item.setChecked(false);
                // The coins entry ends with break, not return, so it falls to the shared tail
                // below: home tab index set to 0 and false returned.
                isCoinWallet = true;
                item.setIcon(R.drawable.ic_coin_small);
                item.setIconTintList(null);
                startActivity(new Intent(this, CoinActivity.class));
                break;
            case R.id.actionWallet:
                item.setChecked(false);
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                startActivity(new Intent(this, WalletDashboardActivity.class));
                return true;
            case R.id.actionSettings:
                item.setChecked(false);
                // Settings needs the profileData kept by profilepic; before that arrives, the pick
                // does nothing but is still reported as handled.
                if (profileData != null) {
                    Intent intent = new Intent(this, SettingsActivity.class);
                    intent.putExtra("profileData", profileData);
                    startActivity(intent);
                }
                return true;
            // The friends (ContactFragment) over the current tab, until a bottom tab is picked.
            case R.id.actionFriends:
                item.setChecked(false);
                homeFragment.resetMediaPlayer();
                popularFragment.resetMediaPlayer();
                xclusiveFragment.resetMediaPlayer();
                // Hides every fragment the manager holds, feeds, tabs and any overlay alike, so
                // only the contact list is left visible.
                for (Fragment f : getSupportFragmentManager().getFragments()) ft.hide(f);
                // An already-added contact list is shown again, otherwise it is added; either path
                // commits ft.
                if (contactFragment.isAdded()) ft.show(contactFragment).commitAllowingStateLoss();
                else pushFragment(contactFragment);
                ((androidx.drawerlayout.widget.DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawers();
                removeFullScreenFrame();
                setTitle(item.getTitle().toString(), Typeface.DEFAULT_BOLD);
                linearPostTabs.setVisibility(View.GONE);
                bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white_black));
                bottomNavigationView.setItemIconTintList(null);
                return true;
            // The live tab (StreamsFragment), the stories (StoriesFrag) or the social list
            // (SocialFragment) over the current one, until a bottom tab is picked.
            case R.id.actionLive:
            case R.id.actionStories:
            case R.id.actionSocial:
                item.setChecked(false);
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                }
                // The three overlays share the tag "live", and each new one replaces the old.
                // Nothing changes when the one already there has the requested class; otherwise
                // the old one is removed and a new instance added. Example: with StreamsFragment
                // showing, picking actionStories compares StreamsFragment with StoriesFrag, finds
                // them different, removes it and adds a new StoriesFrag.
                Fragment over = getSupportFragmentManager().findFragmentByTag("live");
                if (over == null || over.getClass() != (item.getItemId() == R.id.actionLive ? StreamsFragment.class
                        : item.getItemId() == R.id.actionStories ? StoriesFrag.class : SocialFragment.class)) {
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    xclusiveFragment.resetMediaPlayer();
                    for (Fragment f : getSupportFragmentManager().getFragments()) ft.hide(f);
                    if (over != null) ft.remove(over);
                    // Only the live list keeps the current window layout; stories and social
                    // restore the frame between the action bar and the bottom bar.
                    if (item.getItemId() != R.id.actionLive) removeFullScreenFrame();
                    setTitle(item.getTitle().toString(), Typeface.DEFAULT_BOLD);
                    linearPostTabs.setVisibility(View.GONE);
                    // A new instance is built on each switch, so an overlay starts fresh after a
                    // removal.
                    ft.add(R.id.frameLayout, item.getItemId() == R.id.actionLive ? new StreamsFragment()
                            : item.getItemId() == R.id.actionStories ? new StoriesFrag() : new SocialFragment(), "live")
                            .commitAllowingStateLoss();
                    bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white_black));
                    bottomNavigationView.setItemIconTintList(null);
                }
                return true;
        }
        // Reached by ids with no case and by the coins entry: home tab index reset to 0 and the
        // pick reported as not handled.
        sessionManager.setHomeTab(0);
        return false;
    }

    /**
     * Locks the confirmation dialog (no cancel, disabled button showing the preparing text) and
     * names the file after the user, with .jpg for images and .mp4 otherwise. It then passes this
     * activity, which implements downloadResult, to the download. alert must already hold the
     * dialog, which it does because only that dialog's Share button leads here. The watermark
     * segment goes in after every "upload/" in the URL: for example, ".../upload/v12/a.mp4"
     * becomes ".../upload/w_150,g_south_east,l_watermark:watermark.png/v12/a.mp4".
     */
    private void prepareMediaDownload(AppCompatTextView tvCancel, boolean isImage, String username, View contentView, String url, boolean shareToFacebook, boolean shareToInstagram, boolean shareToWhatsApp, boolean shareToTwitter, boolean shareToSnapchat, View localView) {

        alert.setCancelable(false);
        tvCancel.setEnabled(false);
        tvCancel.setText(getString(R.string.share_preparing));

        String filename;
        if (isImage) {
            filename = username + ".jpg";
        } else {
            filename = username + ".mp4";
        }

        ProgressBar pbPreparingToShare = contentView.findViewById(R.id.pbDownload);

        String shareWatermarkingUrl =
                url.replace("upload/", "upload/w_150,g_south_east,l_watermark:watermark.png/");
        DownloadMedia.startMediaDownload(
                pbPreparingToShare,
                shareWatermarkingUrl,
                this,
                filename,
                isImage,
                shareToFacebook,
                shareToInstagram,
                shareToWhatsApp,
                shareToTwitter,
                shareToSnapchat);
    }

    /**
     * Lists every activity that answers MAIN with LAUNCHER and returns the first whose package
     * matches this app's, compared ignoring case; returns null when none matches.
     */
    public static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        //create the intent with default start activity for your application
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        //all apps with main + launcher intent
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : resolveInfos) {
            if (info.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                return info.activityInfo.name;
            }
        }
        return null;
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it can run after any completion,
     * repeated or not.
     */
    private void hideProgressDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void showToast(String errorMessage__) {
        Toast.makeText(this, errorMessage__, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null location is skipped. Otherwise it is stored in the session first, then sent with the
     * current API token through the presenter.
     */
    private void updateLocationOnServer(Location location) {
        if (location != null) {
            sessionManager.setCurrentLocation(location);
            landingPresenter.patchLatLong(
                    AppController.getInstance().getApiToken(), location.getLatitude(), location.getLongitude());
        }

    }

    /**
     * Posted through a Handler created on the main thread in onBackPressed, so the flag is cleared
     * on that same thread.
     */
    private void resetBackPressFlag() {
        doubleBackToExitPressedOnce = false;
    }

    /**
     * Marks the prompt as answered so onCreate stops showing it, then opens the app details page
     * in system settings. If no activity handles that intent, the general application list opens
     * instead. The dialog is dismissed in both cases.
     */
    private void onAppInfoConfirmed(ConfirmDialog dialog, View view) {
        sessionManager.setAskAutoStart(true);
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.example.app"));
            startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            startActivity(intent);
        }
        dialog.dismiss();
    }

    /**
     * Non-cancellable prompt with relabelled buttons. Only the confirm button gets a listener
     * here, so askAutoStart is saved only on confirm, and otherwise onCreate offers the prompt
     * again on a later creation.
     */
    private void openAppInfoDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, R.mipmap.ic_launcher, getString(R.string.device_specific_settings_msg));
        confirmDialog.show();
        confirmDialog.setCancelable(false);
        Button okButton = (Button) confirmDialog.findViewById(R.id.btnYes);
        Button cancelButton = (Button) confirmDialog.findViewById(R.id.btnNo);
        okButton.setText(getString(R.string.open_app_info));
        cancelButton.setText(getString(R.string.cancel));
        okButton.setOnClickListener(v -> onAppInfoConfirmed(confirmDialog, v));
    }

    /**
     * Same prompt shape for background restriction; confirming saves the backgroundRestrictAsk
     * flag that onCreate checks before showing it again.
     */
    private void openBackgroundRestrictedDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, R.mipmap.ic_launcher, getString(R.string.app_background_restrictiion_msg));
        confirmDialog.show();
        confirmDialog.setCancelable(false);
        Button okButton = (Button) confirmDialog.findViewById(R.id.btnYes);
        Button cancelButton = (Button) confirmDialog.findViewById(R.id.btnNo);
        okButton.setText(getString(R.string.open_app_info));
        cancelButton.setText(getString(R.string.cancel));
        okButton.setOnClickListener(v -> onBackgroundRestrictionConfirmed(confirmDialog, v));
    }

    /**
     * Requests both storage permissions. With both granted, it opens the full-screen filter camera
     * or the fragment-based camera, as AppController's full-screen flag says, tagging the launch
     * with call "post". If either is permanently denied, a toast asks for the permission instead.
     */
    private void openCamera() {
        MultiplePermissionsListener multiplePermissionsListener =
                new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (AppController.getInstance().isFullScreenCameraTobeOpened()) {
                                startActivity(new Intent(LandingActivity.this, DeeparFiltersTabCameraActivity.class).
                                        putExtra("call", "post"));
                            } else {
                                startActivity(new Intent(LandingActivity.this, CameraInFragmentsActivity.class).
                                        putExtra("call", "post"));
                            }

                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showMessage(null, R.string.permission_requires);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                };
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(multiplePermissionsListener)
                .onSameThread()
                .check();
    }

    /**
     * Starts the editor's camera with an empty Uri and null extras; the outcome comes back through
     * the callback of videoExportLauncher.
     */
    private void openVideoEditor2() {
        Intent intent = VideoCreationActivity.startFromCamera(LandingActivity.this, (Uri) Uri.EMPTY, null, null, null, CameraUIType.TYPE_1);
        videoExportLauncher.launch(intent);
    }

    /**
     * Loads the picture as a bitmap, crops it to a circle before display, and uses the default
     * profile icon as placeholder and on error; any exception from the load is swallowed.
     */
    private void profilePic(String profilepic) {
        try {
            Glide.with(this)
                    .asBitmap()
                    .load(profilepic)
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_tab)
                    .error(R.drawable.ic_profile_tab)
                    .into(new BitmapImageViewTarget(ivProfilePic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivProfilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
        }
    }


    /**
     * Saves that the user answered the background-restriction prompt, then opens the same settings
     * pages as onAppInfoConfirmed, with the same fallback.
     */
    private void onBackgroundRestrictionConfirmed(ConfirmDialog dialog, View view) {
        sessionManager.setBackgroundRestrictAsk(true);
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.example.app"));
            startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            startActivity(intent);
        }
        dialog.dismiss();
    }

    /**
     * On success, shares a text holding the short link through the system chooser; on failure,
     * nothing is shared. Either way the progress dialog from prepareDynamicLink closes, because
     * the complete listener fires for both outcomes.
     */
    private void shareShortLinkResult(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            Uri shareLink = task.getResult().getShortLink();

            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT,
                    "Watch this post on Example app now  (" + shareLink.toString() + ")");
            share.putExtra(Intent.EXTRA_SUBJECT,
                    AppController.getInstance().getString(R.string.app_name));
            share.setType("text/plain");
            startActivity(Intent.createChooser(share,
                    AppController.getInstance().getString(R.string.share_post)));
        }
        hideProgressDialog();
    }

    /**
     * Broadcasts the launcher badge count with this package and the launcher activity's class
     * name; does nothing when no launcher activity is found. onCreate sends 0.
     */
    public static void setBadge(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);

        context.sendBroadcast(intent);
    }

    /**
     * From API 26 the file is exposed through the FileProvider whose authority is the package name
     * plus ".provider"; older versions use a plain file Uri. Photos and videos each build their
     * own share content, and the dialog opens only when the SDK reports it can show that content
     * type. The outcome reaches shareCallback through callbackManager.
     */
    private void shareOnFacebook(boolean isImage, String filePath) {
        File file = new File(filePath);

        Uri apkURI = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            apkURI =
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);
        } else {
            apkURI = Uri.fromFile(file);
        }

        ShareContent shareContent = null;
        if (isImage) {
            SharePhoto photo = new SharePhoto.Builder().setImageUrl(apkURI).build();

            shareContent = new SharePhotoContent.Builder().addPhoto(photo).build();
            if (ShareDialog.canShow(SharePhotoContent.class)) {
                shareOnFacebookDialog.show(shareContent);
            } else {
                runOnUiThread(() -> showFacebookShareUnavailable());
            }
        } else {
            ShareVideo shareVideo = new ShareVideo.Builder().setLocalUrl(apkURI).build();
            shareContent =
                    new ShareVideoContent.Builder()
                            .setVideo(shareVideo)
                            .setContentTitle(getString(R.string.share_post_title))
                            .setContentDescription(getString(R.string.share_post_description))
                            .build();
            if (ShareDialog.canShow(ShareVideoContent.class)) {
                shareOnFacebookDialog.show(shareContent);
            } else {
                runOnUiThread(() -> showFacebookShareUnavailableAlt());
            }
        }
    }

    private void shareOnInstagarm(boolean isImage, String filePath) {

        String type = null;

        if (isImage) {
            type = "image/*";
        } else {
            type = "video/*";
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        String specificPackage = "com.instagram.android";
        shareIntent.setPackage(specificPackage);
        Uri originalBitmap = null;
        File file = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            originalBitmap =
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);
        } else {
            originalBitmap = Uri.fromFile(file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, originalBitmap);
        startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * Path used when no target flag is set: the same Uri handling, with no package set, so the
     * chooser lists every app that accepts the media type.
     */
    private void shareOnOtherSocialMediaApps(boolean isImage, String filePath) {
        String type = null;

        if (isImage) {
            type = "image/*";
        } else {
            type = "video/*";
        }

        File file = new File(filePath);
        Uri apkURI = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            apkURI =
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);
        } else {
            apkURI = Uri.fromFile(file);
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM, apkURI);
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_post_description));
        startActivity(Intent.createChooser(share,
                AppController.getInstance().getString(R.string.share_post)));
    }

    private void shareOnSnapchat(boolean isImage, String filePath) {
        File file = new File(filePath);

        Uri attachment = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            attachment =
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);
        } else {
            attachment = Uri.fromFile(file);
        }

        String appName =
                "\nCheck out " + getString(R.string.app_name)
                        + ", a Short Video & Social Media App for your Smartphone.";

        // The text is the app-name line, then the store URL, then two newlines; shareOnTwitter and
        // shareOnWhatsApp build the same text.
        String playStoreUrl = appName + "https://play.google.com/store/apps/details?id=com.example.app\n\n";
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("*/*");
        i.setPackage("com.snapchat.android");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.putExtra(Intent.EXTRA_TEXT, playStoreUrl);
        i.putExtra(Intent.EXTRA_STREAM, attachment);
        startActivity(i);
    }

    /**
     * Same steps as shareOnSnapchat with another fixed package: file Uri with a read grant,
     * invitation text and a direct start.
     */
    private void shareOnTwitter(boolean isImage, String filePath) {
        File file = new File(filePath);

        Uri attachment = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            attachment =
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);
        } else {
            attachment = Uri.fromFile(file);
        }

        String appName =
                "\nCheck out " + getString(R.string.app_name)
                        + ", a Short Video & Social Media App for your Smartphone.";

        String playStoreUrl = appName + "https://play.google.com/store/apps/details?id=com.example.app\n\n";
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("*/*");
        i.setPackage("com.twitter.android");
        i.putExtra(Intent.EXTRA_TEXT, playStoreUrl);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.putExtra(Intent.EXTRA_STREAM, attachment);
        startActivity(i);
    }

    /**
     * Same steps again for a third fixed package.
     */
    private void shareOnWhatsApp(boolean isImage, String filePath) {

        File file = new File(filePath);

        Uri attachment = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            attachment =
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);
        } else {
            attachment = Uri.fromFile(file);
        }

        String appName =
                "\nCheck out " + getString(R.string.app_name)
                        + ", a Short Video & Social Media App for your Smartphone.";

        String playStoreUrl = appName + "https://play.google.com/store/apps/details?id=com.example.app\n\n";
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("*/*");
        i.setPackage("com.whatsapp");
        i.putExtra(Intent.EXTRA_TEXT, playStoreUrl);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.putExtra(Intent.EXTRA_STREAM, attachment);
        startActivity(i);
    }

    /**
     * Builds a new dialog on every call, replacing the previous reference. It is shown only while
     * the activity is not finishing, since showing a dialog on a finishing activity can fail.
     */
    private void showProgressDialog(String message) {
        alertDialog = alertProgress.getProgressDialog(this, message);
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * The long link joins the long-link base, the given link and both query-parameter strings in
     * that order, and the iOS parameters are added. It runs on the worker thread started by
     * prepareDynamicLink, but the complete listener is bound to this activity. So
     * shareShortLinkResult runs on the main thread, and is dropped if the activity stops first.
     * Failures are also logged.
     */
    private void createAndShareShortLink(String link) {

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(
                        Uri.parse(
                                AppController.getInstance().getString(R.string.dynamic_long_link_url)
                                        + link
                                        + AppController.getInstance().getString(R.string.dynamic_query_param)
                                        + AppController.getInstance().getString(R.string.dynamic_query_param_ios)))
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(
                        this,
                        task -> shareShortLinkResult(task))
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                e.printStackTrace();
                                Log.d(TAG, "onFailure-DynamicLink " + e);
                            }
                        });
    }

    /**
     * Picks the target package from the first true flag in the order isWhatsAppShare,
     * isInstagramShare, isTwitterShare, isSnapchatShare, each with a text/plain type. When no flag
     * is set, the intent carries neither type nor package. The progress dialog closes whether or
     * not the link was built.
     */
    private void shareShortLinkToApp(boolean isWhatsAppShare, boolean isInstagramShare, boolean isTwitterShare, boolean isSnapchatShare, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            Uri shareLink = task.getResult().getShortLink();

            String link = shareLink.toString();

            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

            if (isWhatsAppShare) {
                sharingIntent.setType("text/plain");
                sharingIntent.setPackage("com.whatsapp");
            } else if (isInstagramShare) {
                sharingIntent.setType("text/plain");
                sharingIntent.setPackage("com.instagram.android");
            } else if (isTwitterShare) {
                sharingIntent.setType("text/plain");
                sharingIntent.setPackage("com.twitter.android");
            } else if (isSnapchatShare) {
                sharingIntent.setType("text/plain");
                sharingIntent.setPackage("com.snapchat.android");
            }

            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    "Watch this post on Example app now  (" + link + ")");
            startActivity(sharingIntent);

        }
        hideProgressDialog();
    }

    /**
     * Unlike createAndShareShortLink, this prefixes the link-base URL and adds only the first
     * query-parameter string, with no iOS parameters. The complete listener is bound to this
     * activity, so shareShortLinkToApp gets the result on the main thread.
     */
    private void createAppShareLink(String link, boolean isWhatsAppShare, boolean isInstagramShare, boolean isTwitterShare, boolean isSnapchatShare) {

        String finalLink = AppController.getInstance().getString(R.string.dynamic_link_base_url) + link;
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(
                        Uri.parse(
                                AppController.getInstance().getString(R.string.dynamic_long_link_url)
                                        + finalLink
                                        + AppController.getInstance().getString(R.string.dynamic_query_param)))
                .buildShortDynamicLink()
                .addOnCompleteListener(
                        this,
                        task -> shareShortLinkToApp(isWhatsAppShare, isInstagramShare, isTwitterShare, isSnapchatShare, task))
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                e.printStackTrace();
                            }
                        });
    }

    /**
     * Bound click that opens the activity list; it is not limited to signed-in users.
     */
    @OnClick(R.id.activity)
    public void activity() {
        isStar = false;
        startActivity(new Intent(this, UserActivitiesActivity.class));
    }

    /**
     * Counts chats with unread messages for the bottom-bar badge. It reads the user's chat
     * document, loads each chat by its document id, sorts the list by timestamp and counts entries
     * whose hasNewMessage is true. A missing chat document counts as zero. Example: three chats,
     * two with hasNewMessage true, give a badge of "2".
     */
    public void addChat() {
        int chatNotification = 0;
        CouchDbController db = AppController.getInstance().getDbController();
        Map<String, Object> userMap = db.getAllChatDetails(AppController.getInstance().getChatDocId());
        if (userMap != null) {
            ArrayList<String> receiverUidArray = (ArrayList<String>) userMap.get("receiverUidArray");
            ArrayList<String> receiverDocIdArray = (ArrayList<String>) userMap.get("receiverDocIdArray");
            ArrayList<Map<String, Object>> mapList = new ArrayList<>();
            // The loop bound is receiverUidArray's size while receiverDocIdArray is indexed, so
            // both lists must have the same length.
            for (int i = 0; i < receiverUidArray.size(); i++) {
                Map<String, Object> chat = db.getParticularChatInfo(receiverDocIdArray.get(i));
                mapList.add(chat);
                Collections.sort(mapList, new TimestampSorter());
            }
            chatNotification = 0;
            for (int i = 0; i < mapList.size(); i++) {
                // The cast needs every chat map to carry a non-null boolean hasNewMessage.
                boolean hasNewMessage = (boolean) mapList.get(i).get("hasNewMessage");
                if (hasNewMessage) {
                    chatNotification++;
                }
            }
        } else {
            chatNotification = 0;
        }
        // On zero the count argument is ignored; -1 only marks the hide call.
        if (chatNotification == 0) {
            updateChatBadge(false, -1);
        } else if (chatNotification > 0) {
            updateChatBadge(true, chatNotification);
        }
    }

    /**
     * Wraps the base context with the persisted locale before the activity resolves any resource,
     * so strings load in the saved language from the first layout.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    /**
     * Guests go to sign-in. Otherwise the editor opens only when its SDK reports it is available;
     * the fallback toast text is a literal, not a resource.
     */
    @OnClick(R.id.iVcamera)
    public void cameraClick() {
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(this);
            return;
        }
        isStar = false;
        if (VideoEditorUtils.isAvailable()) {
            openVideoEditor2();
        } else {
            Toast.makeText(LandingActivity.this, "camera not avaliable at present", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the feed fragment chosen by selectedSubTabPosition and hides the other two. isTab is
     * true from a sub-tab click, which needs a new transaction, and false from fragment()'s home
     * case, which reuses the one selectFragment began. The other two feeds' players are reset
     * first, and the labels and underline views are restyled so only the chosen one is white and
     * highlighted.
     */
    public void changeTab(boolean isTab) {
        if (isTab) ft = getSupportFragmentManager().beginTransaction();
        callForViewCountUpdate();
        switch (selectedSubTabPosition) {
            case 0:
                popularFragment.resetMediaPlayer();
                xclusiveFragment.resetMediaPlayer();
                tVFollowing.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                tVForYou.setTextColor(ContextCompat.getColor(this, R.color.star_grey));
                tVExclusive.setTextColor(ContextCompat.getColor(this, R.color.star_grey));
                vHighlightFollowing.setVisibility(View.VISIBLE);
                vHighlightForYou.setVisibility(View.GONE);
                vHighlightExclusive.setVisibility(View.GONE);
                if (!homeFragment.isAdded()) {
                    pushFragment(homeFragment);
                } else {
                    // getHomeTab still holds the tab before this pick, because fragment() records
                    // 0 only after changeTab returns. So the list jumps to its first item only
                    // when the user was already on home. Example: coming back from trending (1)
                    // keeps the old position, while switching sub-tabs while on home (0) resets
                    // it.
                    if (sessionManager.getHomeTab() == 0) homeFragment.setLastPosition(0);
                    ft.show(homeFragment);
                    ft.commitAllowingStateLoss();
                    homeFragment.changeVisibilityOfViews();
                    homeFragment.resetPlayBackOnList();
                }
                if (popularFragment.isAdded())
                    ft.hide(popularFragment);
                if (xclusiveFragment.isAdded())
                    ft.hide(xclusiveFragment);
                break;
            case 1:
                homeFragment.resetMediaPlayer();
                xclusiveFragment.resetMediaPlayer();
                tVFollowing.setTextColor(ContextCompat.getColor(this, R.color.star_grey));
                tVForYou.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                tVExclusive.setTextColor(ContextCompat.getColor(this, R.color.star_grey));
                vHighlightFollowing.setVisibility(View.GONE);
                vHighlightForYou.setVisibility(View.VISIBLE);
                vHighlightExclusive.setVisibility(View.GONE);
                if (!popularFragment.isAdded()) {
                    pushFragment(popularFragment);
                } else {
                    // Same position rule as for homeFragment above.
                    if (sessionManager.getHomeTab() == 0) popularFragment.setLastPosition(0);
                    ft.show(popularFragment);
                    ft.commitAllowingStateLoss();
                    popularFragment.changeVisibilityOfViews();
                    popularFragment.resetPlayBackOnList();
                }
                if (homeFragment.isAdded())
                    ft.hide(homeFragment);
                if (xclusiveFragment.isAdded())
                    ft.hide(xclusiveFragment);
                break;
            case 2:
                popularFragment.resetMediaPlayer();
                homeFragment.resetMediaPlayer();
                tVFollowing.setTextColor(ContextCompat.getColor(this, R.color.star_grey));
                tVForYou.setTextColor(ContextCompat.getColor(this, R.color.star_grey));
                tVExclusive.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                vHighlightFollowing.setVisibility(View.GONE);
                vHighlightForYou.setVisibility(View.GONE);
                vHighlightExclusive.setVisibility(View.VISIBLE);
                if (!xclusiveFragment.isAdded()) {
                    pushFragment(xclusiveFragment);
                } else {
                    // The exclusive feed has no position reset, so it keeps its place on every
                    // return.
                    ft.show(xclusiveFragment);
                    ft.commitAllowingStateLoss();
                    xclusiveFragment.changeVisibilityOfViews();
                    xclusiveFragment.resetPlayBackOnList();
                }
                if (popularFragment.isAdded())
                    ft.hide(popularFragment);
                if (homeFragment.isAdded())
                    ft.hide(homeFragment);
                break;
        }
    }

    /**
     * Popup from the plus icon: new chat opens the contact screen. Group and secret chat add
     * REORDER_TO_FRONT, so an existing instance of that screen in the task is brought forward
     * instead of a new one being stacked.
     */
    @OnClick(R.id.iV_plus)
    public void chatOptions() {
        PopupMenu popup = new PopupMenu(this, iV_plus);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.plus_icon_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent callingIntent;
                switch (item.getItemId()) {
                    case R.id.newChat:
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "ChatFragment");
                        startActivity(new Intent(LandingActivity.this, ContactActivity.class));
                        break;
                    case R.id.groupChat:
                        callingIntent = new Intent(LandingActivity.this, CreateGroup.class);
                        callingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(callingIntent);
                        break;
                    case R.id.secretChat:
                        callingIntent = new Intent(LandingActivity.this, ContactsSecretChat.class);
                        callingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(callingIntent);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        popup.show();
    }

    /**
     * Marks the coin path, read later by gotoWalletDashboard, and opens the coin screen directly,
     * without a KYC check.
     */
    @OnClick(R.id.tvCoins)
    public void coinWallet() {
        isCoinWallet = true;
        startActivity(new Intent(this, CoinActivity.class));
    }

    /**
     * Creates the high-importance ringtone channel for calls once; when a channel with this id
     * exists, it is left untouched. Android ignores later app changes to an existing channel's
     * sound and importance. The id is a fixed prefix joined to "call_notification".
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createCallNotificationChannel() {
        android.net.Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        AudioAttributes audioAttributes =
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build();
        String callChannelId = "com.example.app".concat("call_notification");
        String channelName = getString(R.string.call_notificaiton);
        if (notificationManager.getNotificationChannel(callChannelId) == null) {
            NotificationChannel mChannel =
                    new NotificationChannel(callChannelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(alarmSound, audioAttributes);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            // Bubbles exist only from API 29, so that setting is applied only there; onCreate
            // calls this method only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mChannel.setAllowBubbles(true);
            }
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Builds the share confirmation dialog and stores it in alert. Its Share button starts the
     * download with the same arguments, and the chosen flags travel unchanged through the download
     * to downloadResult. The dialog is shown only while the activity is not finishing.
     */
    public void downloadMediaToShare(
            String mediaUrl,
            boolean isImage,
            String userName,
            boolean shareToFacebook,
            boolean shareToInstagram,
            boolean shareToWhatsApp,
            boolean shareToTwitter,
            boolean shareToSnapchat) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View localView = inflater.inflate(R.layout.share_confirmation, null);
        AppCompatTextView tvShare = (AppCompatTextView) localView.findViewById(R.id.tvShare);
        tvShare.setEnabled(true);
        tvShare.setText(getString(R.string.share));
        tvShare.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startMediaDownload(
                                tvShare,
                                isImage,
                                userName,
                                localView,
                                mediaUrl,
                                shareToFacebook,
                                shareToInstagram,
                                shareToWhatsApp,
                                shareToTwitter,
                                shareToSnapchat,
                                localView);
                    }
                });
        alertBuilder.setView(localView);
        alert = alertBuilder.create();
        alert.setCancelable(true);
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Receives the download outcome and closes the confirmation dialog first. An error message is
     * shown as a toast on the UI thread. Otherwise the first true flag, checked in the order
     * shareToFacebook, shareToInstagram, shareToWhatsApp, shareToTwitter, shareToSnapchat, picks
     * the share method; with none set, the generic chooser is used. Example: shareToWhatsApp and
     * shareToTwitter both true leads only to shareOnWhatsApp.
     */
    @Override
    public void downloadResult(
            String errorMessage,
            String filePath,
            boolean isImage,
            boolean shareToFacebook,
            boolean shareToInstagram,
            boolean shareToWhatsApp,
            boolean shareToTwitter,
            boolean shareToSnapchat) {

        if (alert != null && alert.isShowing()) {
            try {
                alert.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (errorMessage != null) {
            // Error
            runOnUiThread(
                    () -> showToast(errorMessage));
        } else {
            // Success full download of file
            if (shareToFacebook) {
                shareOnFacebook(isImage, filePath);
            } else if (shareToInstagram) {
                shareOnInstagarm(isImage, filePath);
            } else if (shareToWhatsApp) {
                shareOnWhatsApp(isImage, filePath);
            } else if (shareToTwitter) {
                shareOnTwitter(isImage, filePath);
            } else if (shareToSnapchat) {
                shareOnSnapchat(isImage, filePath);
            } else {
                shareOnOtherSocialMediaApps(isImage, filePath);
            }
        }
    }

    /**
     * Guests are sent to sign-in; a tap on the sub-tab already selected does nothing, so the feed
     * is not shown again.
     */
    @OnClick(R.id.tVFollowing)
    public void followingClick() {
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(this);
            return;
        }
        if (selectedSubTabPosition != 0) {
            selectedSubTabPosition = 0;
            changeTab(true);
        }
    }

    /**
     * Unlike Following, this sub-tab is open to guests; a repeated tap is ignored.
     */
    @OnClick(R.id.tVForYou)
    public void forYouClick() {
        if (selectedSubTabPosition != 1) {
            selectedSubTabPosition = 1;
            changeTab(true);
        }
    }

    /**
     * Makes the status bar translucent and lets the frame fill the whole parent, with no rules
     * placing it below the action bar or above the bottom bar, so content runs under both;
     * removeFullScreenFrame undoes this.
     */
    public void fullScreenFrame() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Only delegates to the presenter; onResume calls it for every signed-in return to the screen.
     */
    public void getWalletBalance() {
        landingPresenter.getWalletBalance();
    }

    /**
     * Routes by KYC status: 0 opens the validation screen with the not-verified texts, 1 opens the
     * coin screen or the wallet dashboard according to isCoinWallet, and any other value opens the
     * KYC screen. Example: status 2 starts KycActivity.
     */
    @Override
    public void gotoWalletDashboard(Integer status) {
        Intent intent;
        switch (status) {
            case 0:
                intent = new Intent(this, ValidateActivity.class)
                        .putExtra("image", R.drawable.ic_validate)
                        .putExtra("title", getString(R.string.kyc_not_verified))
                        .putExtra("message", getString(R.string.kyc_not_verified_message));
                break;
            case 1:
                if (isCoinWallet)
                    intent = new Intent(this, CoinActivity.class);
                else
                    intent = new Intent(this, WalletDashboardActivity.class);
                break;
            default:
                intent = new Intent(this, KycActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Once a guest token exists, loads the first guest data in the popular and home feeds; the
     * exclusive feed is not asked.
     */
    @Override
    public void guestTokenFetched() {
        if (popularFragment != null) {
            popularFragment.getGuestDataFirstTime();
        }
        if (homeFragment != null) {
            homeFragment.getGuestDataFirstTime();
        }
    }

    /**
     * Entry point from the confirmation dialog's Share button; all arguments pass straight to
     * prepareMediaDownload.
     */
    public void startMediaDownload(
            AppCompatTextView tvCancel,
            boolean isImage,
            String userName,
            View contentView,
            String url,
            boolean shareToFacebook,
            boolean shareToInstagram,
            boolean shareToWhatsApp,
            boolean shareToTwitter,
            boolean shareToSnapchat,
            View localView) {
        prepareMediaDownload(
                tvCancel,
                isImage,
                userName,
                contentView,
                url,
                shareToFacebook,
                shareToInstagram,
                shareToWhatsApp,
                shareToTwitter,
                shareToSnapchat,
                localView);
    }


    @Override
    public void hideActionBar() {
        actionBarRl.setVisibility(View.GONE);
    }

    /**
     * Dismisses only a loader that exists and is showing.
     */
    @Override
    public void hideLoader() {
        if (loader != null && loader.isShowing())
            loader.dismiss();
    }

    @Override
    public void intenetStatusChanged(boolean isOnline) {
    }

    /**
     * Needs the config created in onCreate.
     */
    public boolean isFacebookInstalled() {
        return supportedSocialMediaAppsConfig.isFacebookInstalled(getPackageManager());
    }

    @Override
    public void isInternetAvailable(boolean isConnectedToInternet) {

    }

    /**
     * The cropper returns with CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which onActivityResult
     * passes to the presenter's parseCropedImage.
     */
    @Override
    public void launchCropImage(Uri uri) {
        CropImage.activity(uri).start(this);
    }

    @Override
    public void launchImagePicker(Intent intent) {
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * Goes straight to onComplete, so both entry points start PostActivity the same way.
     */
    @Override
    public void launchPostActivity(CameraOutputModel model) {
        onComplete(model);
    }

    /**
     * Model type 0 is sent as "image" and any other type as "video". The post screen is started
     * for a result so its RESULT_OK can go on to instagramShare in onActivityResult.
     */
    @Override
    public void onComplete(CameraOutputModel model) {
        Intent intent = new Intent(getApplicationContext(), PostActivity.class);
        intent.putExtra("path", model.getPath());
        intent.putExtra("type", model.getType() == 0 ? "image" : "video");
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Guests get sign-in; others open the live users list, flagged as coming from here, with a
     * left-slide transition.
     */
    @OnClick(R.id.liveStream)
    public void liveStream() {
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(this);
        } else {
            isStar = false;
            startActivity(new Intent(this, LiveUsersActivity.class).putExtra("isLiveStream", true)
                    .putExtra("fromLandingActivity", true));
            overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
        }
    }

    /**
     * Routes results by request code, checked in order. CAMERA_REQUEST is taken only with
     * RESULT_OK; any other result code with 222 falls through to the last branch. Code 123 moves
     * the chat fragment to its second tab and the bottom bar to position 4, and 1010 is only
     * logged. Everything else, including the share dialog's result, goes to callbackManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==CAMERA_REQUEST&&resultCode==RESULT_OK) {
            landingPresenter.instagramShare(data.getStringExtra("type"), data.getStringExtra("path"));
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            landingPresenter.parseMedia(requestCode, resultCode, data);
        }  else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            landingPresenter.parseCropedImage(requestCode,resultCode,data);
        } else if (requestCode == 123) {
            connectFragment.selectTab(1);
            removeShift(bottomNavigationView, 4);
        } else if (requestCode == 1010) {
            Log.e(TAG, String.valueOf(data));

        }else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Double press to exit applies only while a feed fragment is visible. The first press arms
        // the flag and shows a message; a second press within 2000 ms finishes the activity. Once
        // the handler clears the flag, the count starts again. On any other tab, back returns to
        // menu position 0. Comments over the screen (FeedFragment.comments) close first.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Back-stack entries, if any, are popped first, and nothing else happens on that
            // press.
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (homeFragment.isVisible() || popularFragment.isVisible() || xclusiveFragment.isVisible()) {
            if (doubleBackToExitPressedOnce) {
                // On the second press in time, super handles back first, then
                // supportFinishAfterTransition finishes the activity.
                super.onBackPressed();
                supportFinishAfterTransition();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            showMessage(null, R.string.back_press_message);

            new Handler().postDelayed(() -> resetBackPressFlag(), 2000);
        }else {
            removeShift(bottomNavigationView, 0);
        }
    }

    /**
     * Calls the popular feed's onResume directly after a configuration change; any exception from
     * it is ignored.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            popularFragment.onResume();
        } catch (Exception e) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; the support action bar then overlays the content
        // instead of pushing it down.
        supportRequestWindowFeature(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_page);
        // The keyboard stays hidden on entry, and the window pans instead of resizing when it
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Views are bound here, so @BindView fields and @OnClick methods work only from this point
        // until onDestroy unbinds them.
        unbinder = ButterKnife.bind(this);
        ((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(this);
        // A tap on the search icon goes to the search screen (the bound click is the SearchView's own).
        search.setOnSearchClickListener(v -> search());
        bus.register(this);
        // Push permission changes arrive in onOSPermissionChanged.
        OneSignal.addPermissionObserver(this);
        setAppLocale();
        tVFollowing.setTypeface(typeFaceManager.getRobotoCondensedBold());
        tVForYou.setTypeface(typeFaceManager.getRobotoCondensedBold());
        tVExclusive.setTypeface(typeFaceManager.getRobotoCondensedBold());

        tvCoins.setVisibility(View.GONE);
        // A guest requests a guest token now; the IP lookup below requests it again when it
        // succeeds.
        if (AppController.getInstance().isGuest()) {
            landingPresenter.getGuestToken();
        }
        loader = new Loader(this);
        // Clears the launcher badge on every creation.
        setBadge(this, 0);
        // Background lookup of IP address, city and country, which IPAddress.onPostExecute stores
        // in the session.
        new IPAddress().execute();
        // Location is requested only for a signed-in user.
        if (AppController.getInstance().getSignedIn())
            CheckLocationPermissions();
        // Initializes the ads SDK with the app id resource and prepares one interstitial, loading
        // it at once.
        MobileAds.initialize(this, getString(R.string.admob_appid));
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ");
            }

            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onAdFailedToLoad: " + errorCode);
            }

            public void onAdOpened() {
                Log.d(TAG, "onAdOpened: ");
            }

            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");
            }

            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication: ");
            }

            public void onAdClosed() {
                Log.d(TAG, "onAdClosed: ");
                // Each close starts loading the next ad, so the field again holds an ad that is
                // loading or loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The badge view is inflated into the fourth bottom item, index 3, the chat tab whose
        // home-tab index is also 3. chatBadge must be set before addChat, which writes to it.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        BottomNavigationItemView chatTab = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
        bottomNavigationView.setItemIconTintList(null);
        View chatRedDot = LayoutInflater.from(this).inflate(R.layout.notification_badge, chatTab, true);
        chatBadge = chatRedDot.findViewById(R.id.tV_badge);
        addChat();
        // Selects bottom item 0 at start, and only then registers this activity as the bottom
        // bar's listener.
        removeShift(bottomNavigationView, 0);
        // Friends are fetched until AppController reports them fetched; onResume repeats this
        // check.
        if (!AppController.getInstance().isFriendsFetched()) {
            landingPresenter.friends();
        }
        // For signed-in users, loads pending calls and the profile, and gives the user handler the
        // API token, when present, and the user id.
        if (!AppController.getInstance().isGuest()) {
            landingPresenter.getPendingCalls();
            landingPresenter.getUserProfile();
            if (AppController.getInstance().getApiToken() != null)
                userHandler.setAuthToken(AppController.getInstance().getApiToken());
            userHandler.setUserId(AppController.getInstance().getUserId_2());
        }

        // The device prompt is offered until the user confirms it.
        if (!sessionManager.isAskAutoStart()) {
            askDeviceSpecificPermission();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createCallNotificationChannel();
        }
        ActivityManager activityManager;
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);


        // The version check comes first, so isBackgroundRestricted, which exists only from API 28,
        // is reached only there. A signed-in, background-restricted user who has not yet answered
        // then sees the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !AppController.getInstance().isGuest() && activityManager.isBackgroundRestricted() && !sessionManager.isBackgroundRestrictAsk()) {
            openBackgroundRestrictedDialog();
        }
        // onActivityResult forwards unmatched results to this manager, and the share dialog
        // reports to shareCallback through it.
        callbackManager = CallbackManager.Factory.create();
        shareOnFacebookDialog = new ShareDialog(this);
        shareOnFacebookDialog.registerCallback(
                callbackManager,
                shareCallback);

        supportedSocialMediaAppsConfig = new SupportedSocialMediaAppsConfig();
        alertProgress = new AlertProgress();

        // Files saved for earlier shares are deleted in the background on each creation.
        try {

            // Clearing the downloadpath

            new ClearDownloadedFilesAsyncTask().execute();

        } catch (Exception e) {

        }
    }

    /**
     * An instance field, so it is set at construction, before onCreate registers it with the share
     * dialog, even though it is declared after that method. Each outcome shows a toast.
     */
    private final FacebookCallback<Sharer.Result> shareCallback =
            new FacebookCallback<Sharer.Result>() {
                @Override
                public void onCancel() {
                    Toast.makeText(LandingActivity.this,
                            AppController.getInstance()
                                    .getString(R.string.facebook_share_canceled),
                            Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(
                            LandingActivity.this, String.format("Error: %s", error.toString()), Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onSuccess(Sharer.Result result) {
                    Toast.makeText(LandingActivity.this,
                            AppController.getInstance()
                                    .getString(R.string.facebook_share_successfull),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            };


    /**
     * Deletes each entry directly under the app's files directory plus "/share/". A subdirectory
     * that still holds files stays, because File.delete removes only empty directories. A missing
     * directory is skipped and any exception is swallowed. Being static, it holds no reference to
     * the activity.
     */
    public static class ClearDownloadedFilesAsyncTask extends AsyncTask<Void, Void, String> {

        public ClearDownloadedFilesAsyncTask() {
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {

                File directory = new File(AppController.getInstance().getFilesDir() + "/share/");
                if (directory.isDirectory()) {

                    String[] children = directory.list();
                    for (String child : children) {
                        new File(directory, child).delete();
                    }
                }

            } catch (Exception e) {

            }

            return "";
        }
    }

    /**
     * Unregisters from the bus before super.onDestroy and unbinds views after it; any exception is
     * printed instead of propagating.
     */
    @Override
    protected void onDestroy() {
        try {
            bus.unregister(this);
            super.onDestroy();
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The side menu closes on a pick, so the screen it opens shows.
        ((androidx.drawerlayout.widget.DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawers();
        return selectFragment(item);
    }

    /**
     * postLoginMenuIndex selects the bottom item at that index. sharePost carries a feed post as
     * JSON, parsed with Gson into the feed model and shared through FeedFragment.share. This
     * method does not call setIntent, so getIntent() still returns the launching intent
     * afterwards.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("postLoginMenuIndex")) {
                int menuIndex = intent.getIntExtra("postLoginMenuIndex", sessionManager.getHomeTab());
                removeShift(bottomNavigationView, menuIndex);
            }
            // The post detail's share icon: the feed card's share of that post.
            if (intent.hasExtra("sharePost")) {
                FeedFragment.share(this, new Gson().fromJson(intent.getStringExtra("sharePost"), chat.hola.com.app.home.model.Data.class));
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Shows a plain dialog only on the change from enabled to disabled notifications; every change
     * is logged.
     */
    @Override
    public void onOSPermissionChanged(OSPermissionStateChanges stateChanges) {

        if (stateChanges.getFrom().areNotificationsEnabled() && !stateChanges.getTo().areNotificationsEnabled()) {
            new android.app.AlertDialog.Builder(this)
                    .setMessage("Notifications Disabled!")
                    .show();
        }
        Log.i("Debug", "onOSPermissionChanged: " + stateChanges);
    }

    /**
     * Code 26 opens the image picker only when exactly two results came back, both granted, and
     * read storage is granted; any other outcome shows a snackbar. An empty result from an
     * interrupted request therefore counts as a refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 26) {
            if (grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                landingPresenter.launchImagePicker();
            } else {
                showSnackMsg(R.string.string_1006);
            }
        } else if (requestCode == REQUEST_CODE) {

            // the result arrays are empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(LandingActivity.this, DeeparFiltersTabCameraActivity.class));
            }
        }
    }

    /**
     * Runs on every return to the screen. It fetches friends if needed, loads the wallet balance
     * and profile for signed-in users, and redraws the profile picture from the session. After a
     * new post it selects the bottom item given by the launching intent's "menuIndex", with the
     * Following sub-tab. It also sets the presenter as connectivity listener and recounts the chat
     * badge.
     */
    @Override
    protected void onResume() {
        if (!AppController.getInstance().isFriendsFetched()) {
            landingPresenter.friends();
        }
        if (!AppController.getInstance().isGuest()) {
            getWalletBalance();
            landingPresenter.getUserProfile();
        }
        // With null data only the session's picture URL is loaded; profileData stays as it was.
        profilepic(null, sessionManager.getUserProfilePic(), sessionManager.isStar(), sessionManager.getUserName(), sessionManager.isBusinessProfileAvailable(), sessionManager.isBusinessProfile());
        if (AppController.getInstance().isNewPostCreated()) {
            AppController.getInstance().setNewPostCreated(false);
            // The stored tab becomes 4 before it is read as the default for "menuIndex", so
            // without that extra bottom item 4 is selected.
            sessionManager.setHomeTab(4);
            selectedSubTabPosition = 0;
            int menuIndex = getIntent().getIntExtra("menuIndex", sessionManager.getHomeTab());
            removeShift(bottomNavigationView, menuIndex);
            BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);
        }
        AppController.getInstance().setConnectivityListener(landingPresenter);
        addChat();

        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the progress dialog on the calling thread and builds the full long URL only for the
     * log. It then starts a worker thread that builds the short link from the same link;
     * shareShortLinkResult closes the dialog.
     */
    public void prepareDynamicLink(String remoteVideoPath) {
        String link = AppController.getInstance().getString(R.string.dynamic_link_base_url) + remoteVideoPath;
        showProgressDialog(getResources().getString(R.string.please_wait));
        Uri fullUrlUri = Uri.parse(
                AppController.getInstance().getString(R.string.dynamic_long_link_url)
                        + link
                        + AppController.getInstance().getString(R.string.dynamic_query_param)
                        + AppController.getInstance().getString(R.string.dynamic_query_param_ios));

        Log.d(TAG, "prepareDynamicLink: " + fullUrlUri);
        new Thread(
                () -> createAndShareShortLink(link))
                .start();
    }

    /**
     * Shows the progress dialog, then builds the short link on a worker thread. The flags are
     * passed on in createAppShareLink's order, isWhatsappShare before isInstagramShare.
     */
    public void prepareDynamicLinkForApp(String profileData, boolean isInstagramShare, boolean isWhatsappShare, boolean isTwitterShare, boolean isSnapchatShare) {
        showProgressDialog(getResources().getString(R.string.please_wait));
        new Thread(
                () -> createAppShareLink(profileData, isWhatsappShare, isInstagramShare, isTwitterShare, isSnapchatShare))
                .start();
    }

    @OnClick(R.id.profilePicIv)
    public void profilePic() {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    /**
     * For a signed-in user with data, it keeps profileData (which Settings needs), stores the
     * business profile flag and loads data's picture. It then always loads the profilepic URL into
     * the same view. Glide clears an earlier request on a view when a new one targets it, so this
     * second load is the one that stays.
     */
    @Override
    public void profilepic(Data data, String profilepic, boolean isStar, String userName, boolean isBusinessProfileInvailed, boolean isBusinessSelected) {
        if (!AppController.getInstance().isGuest() && data != null) {
            profileData = data;
            sessionManager.setBusinessProfileAvailable(data.isActiveBussinessProfile());
            profilePic(data.getProfilePic());
        }
        try {
            Glide.with(this)
                    .asBitmap()
                    .load(profilepic)
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_tab)
                    .into(new BitmapImageViewTarget(ivProfilePic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivProfilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fragment to the frame in the current ft and commits at once. An
     * IllegalStateException, such as one from committing the same transaction twice, is printed,
     * and the fragment is not added.
     */
    @Override
    public void pushFragment(Fragment fragment) {
        try {
            ft.add(R.id.frameLayout, fragment);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void reload() {

    }

    /**
     * Restores the normal layout: no translucent status bar, and the frame placed below the action
     * bar and above the bottom bar container.
     */
    public void removeFullScreenFrame() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.actionBarRl);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomNavigationViewLl);
        frameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Selects the bottom item at pos by calling selectFragment directly, then sets this activity
     * as the listener again. Example: pos 0 picks the first bottom item and runs the home case.
     */
    @Override
    public void removeShift(BottomNavigationView navigation, int pos) {
        selectFragment(navigation.getMenu().getItem(pos));
        navigation.setOnNavigationItemSelectedListener(this);
    }

    /**
     * Collapses the search field back to its icon and opens the search screen; the search click
     * listener set in onCreate also lands here.
     */
    @OnClick(R.id.search)
    public void search() {
        search.setIconified(true);
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * Begins every navigation: it checks the item, starts the fresh transaction that fragment()
     * and changeTab use, and hides the contact list. It drops the "live" overlay when the item
     * belongs to the bottom bar and is not the camera. Example: with StreamsFragment open, picking
     * trending removes it, while picking the camera keeps it. Drawer items also keep it, because
     * findItem returns null for them.
     */
    @Override
    public boolean selectFragment(MenuItem item) {
        item.setChecked(true);
        ft = getSupportFragmentManager().beginTransaction();
        Fragment live = getSupportFragmentManager().findFragmentByTag("live");
        if (live != null && item.getItemId() != R.id.camera
                && bottomNavigationView.getMenu().findItem(item.getItemId()) != null) ft.remove(live);
        if (contactFragment.isAdded()) ft.hide(contactFragment);
        isStar = false;
        if (item.getItemId() == R.id.friends) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStar", isStar);
        }
        return fragment(item.getItemId(), item);
    }

    /**
     * Hands session expiry to the session manager with the application context, which outlives
     * this activity.
     */
    @Override
    public void sessionExpired() {
        sessionManager.sessionExpired(getApplicationContext());
    }

    /**
     * Applies the persisted locale to this activity, read afresh rather than taken from LANGUAGE.
     */
    public void setAppLocale() {
        String locale = LocaleHelper.getPersistedLocale();
        LocaleHelper.setLocale(this, locale);
    }

    /**
     * Sets the action bar title's text and typeface together; the drawer overlays pass a bold
     * font.
     */
    public void setTitle(String title, Typeface font) {
        this.title.setText(title);
        this.title.setTypeface(font);
    }

    @Override
    public void showBalance(WalletResponse.Data.Wallet wallet) {
        // Wallet availability is recorded for any response; the stored values change only when the
        // wallet has a balance. The label is built from the stored values, so a response without a
        // balance shows the last saved one. Example: symbol "$" and balance "12.5" give "$ "
        // followed by formatMoney(12.5).
        sessionManager.setWalletAvailable(wallet != null);
        if (wallet != null && wallet.getBalance() != null) {
            sessionManager.setWalletId(wallet.getWalletid());
            sessionManager.setWalletBalance(wallet.getBalance());
            sessionManager.setCurrencySymbol(wallet.getCurrencySymbol());
            sessionManager.setCurrency(wallet.getCurrency());
        }
        String balance = sessionManager.getCurrencySymbol()
                + " " + Utilities.formatMoney(Double.valueOf(sessionManager.getWalletBalance()));
        tvBalance.setText(balance);
    }

    @Override
    public void showCoinBalance(WalletResponse.Data.Wallet wallet) {
        // A null wallet changes nothing. The header label gets the formatted balance, while the
        // three feed labels, when their views are bound, get the raw stored string.
        if (wallet != null) {
            sessionManager.setCoinWalletId(wallet.getWalletid());
            sessionManager.setCoinBalance(wallet.getBalance());
            String balance = Utilities.formatMoney(Double.valueOf(sessionManager.getCoinBalance()));
            tvCoins.setText(balance);
            if (homeFragment != null && homeFragment.tvCoinBalance != null)
                homeFragment.tvCoinBalance.setText(sessionManager.getCoinBalance());
            if (popularFragment != null && popularFragment.tvCoinBalance != null)
                popularFragment.tvCoinBalance.setText(sessionManager.getCoinBalance());
            if (xclusiveFragment != null && xclusiveFragment.tvCoinBalance != null)
                xclusiveFragment.tvCoinBalance.setText(sessionManager.getCoinBalance());
        }
    }

    @Override
    public void showLoader() {
        loader.show();
    }


    @Override
    public void showMessage(String message, int messageId) {
        // A null or empty message falls back to the string resource messageId.
        String messageTemp = message == null || message.isEmpty() ? getResources().getString(messageId) : message;
        Toast.makeText(this, messageTemp, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the call screen for a pending call. NEW_TASK with CLEAR_TASK clears the task that
     * screen starts in, and EXCLUDE_FROM_RECENTS keeps it out of the recents list. The call's
     * user, type, id and room go along with the NEW_CALL status.
     */
    @Override
    public void showPendingCalls(chat.hola.com.app.calling.model.Data callDetails) {
        Intent intent = new Intent(this, CallingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("userName", callDetails.getUserName());
        intent.putExtra("userImage", callDetails.getUserImage());
        intent.putExtra("userId", callDetails.getUserId());
        intent.putExtra("callStatus", CallStatus.NEW_CALL);
        intent.putExtra("type", callDetails.getType());
        intent.putExtra("callId", callDetails.getId());
        intent.putExtra("room", callDetails.getRoom());
        startActivity(intent);
    }

    @Override
    public void showSnackMsg(int messageId) {
        String message = getResources().getString(messageId);
        final Snackbar snackBar = Snackbar.make(root, "" + message, Snackbar.LENGTH_SHORT);
        snackBar.show();
        // Centres the Snackbar text by finding the library's own text view.
        TextView tv = snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Shows the count when showOrHide is true; otherwise clears the text and hides the badge.
     * Exceptions, such as from a badge not yet inflated, are printed.
     */
    public void updateChatBadge(boolean showOrHide, int count) {
        try {
            if (showOrHide) {
                chatBadge.setText(String.valueOf(count));
                chatBadge.setVisibility(View.VISIBLE);
            } else {
                chatBadge.setText(getString(R.string.double_inverted_comma));
                chatBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void userBlocked() {
        blockDialog.show();
    }

    @Override
    public void visibleActionBar() {
        actionBarRl.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the coin flag, so a status of 1 from the KYC check opens the wallet dashboard.
     */
    @OnClick(R.id.tvBalance)
    public void wallet() {
        isCoinWallet = false;
        landingPresenter.kycVerification();
    }

    /**
     * Open to guests; a repeated tap does nothing.
     */
    @OnClick(R.id.tVExclusive)
    public void xclusivePostsClicked() {
        if (selectedSubTabPosition != 2) {
            selectedSubTabPosition = 2;
            changeTab(true);
        }
    }

    /**
     * Fetches a JSON IP lookup from the backend on a worker thread and stores the result on the
     * main thread.
     */
    private class IPAddress extends AsyncTask<Void, Void, IPServicePojo> {

        @Override
        protected IPServicePojo doInBackground(Void... voids) {
            String url = BackendUrl.get("json");
            HttpURLConnection conn = null;
            try {
                URL lookupUrl = new URL(url);
                conn = (HttpURLConnection) lookupUrl.openConnection();
                conn.setRequestMethod("GET");
                StringBuffer responseData = new StringBuffer();
                String inputline;
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Lines are joined without separators, which keeps the JSON intact.
                while ((inputline = in.readLine()) != null) {
                    responseData.append(inputline);
                }
                in.close();
                Gson gson = new Gson();
                return gson.fromJson(responseData.toString(), IPServicePojo.class);


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Any failure, from connecting to parsing, yields null; the finally block closes the
            // connection in every case.
            return null;
        }

        @Override
        protected void onPostExecute(IPServicePojo ipServicePojo) {
            super.onPostExecute(ipServicePojo);
            // A null result stores nothing. On success, IP, city and country go into the session,
            // and a guest requests a guest token again.
            if (ipServicePojo != null) {
                sessionManager.setIpAdress(ipServicePojo.getIp());
                sessionManager.setCity(ipServicePojo.getCity());
                sessionManager.setCountry(ipServicePojo.getCountry());
                if (AppController.getInstance().isGuest()) {
                    landingPresenter.getGuestToken();
                }
            }
        }
    }
}
