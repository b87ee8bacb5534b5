/*
 * Declares the landing screen's contract. The presenter runs requests and media steps, and it
 * reports back only through View callbacks. LandingModule binds the landing activity as the View.
 * Image posting crosses both sides in a fixed order: launchImagePicker, View.launchImagePicker,
 * parseMedia, View.launchCropImage, parseCropedImage, then View.launchPostActivity.
 */
package chat.hola.com.app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.profileScreen.model.Data;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface LandingContract {

    interface View extends BaseView {
        /**
         * status comes from the KYC answer's data object and is -1 when that object has no status
         * key.
         */
        void gotoWalletDashboard(Integer status);

        void guestTokenFetched();

        void hideActionBar();

        void visibleActionBar();

        void showLoader();

        void hideLoader();

        void intenetStatusChanged(boolean isOnline);

        void launchCropImage(Uri uri);

        void launchImagePicker(Intent intent);

        void launchPostActivity(CameraOutputModel model);

        void profilepic(Data data, String profilepic, boolean isStar, String userName, boolean isBusinessProfileInvailed, boolean isBusinessSelected);

        void pushFragment(Fragment fragment);

        void removeShift(BottomNavigationView navigation, int pos);

        boolean selectFragment(MenuItem item);

        /**
         * wallet is null when the answer holds no wallet except coin wallets, or when the list is
         * empty.
         */
        void showBalance(WalletResponse.Data.Wallet wallet);

        void showCoinBalance(WalletResponse.Data.Wallet wallet);

        void showPendingCalls(chat.hola.com.app.calling.model.Data callDetails);

        void showSnackMsg(int messageId);
    }

    interface Presenter {
        void getGuestToken();

        void getUserProfile();

        void getWalletBalance();

        void getPendingCalls();

        void friends();

        void kycVerification();

        /**
         * The caller passes token in, instead of the presenter reading the stored session token.
         */
        void patchLatLong(String token, double latitude, double longitude);

        void launchImagePicker();

        void parseMedia(int requestCode, int resultCode, Intent data);

        void parseCropedImage(int requestCode, int resultCode, Intent data);

        void instagramShare(String type, String path);
    }
}
