package chat.hola.com.app.home.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * A bottom tab of LandingActivity, as far as the landing screen drives it: the action bar it
 * shows. Its content comes with its own part.
 */
public class ProfileFragment extends DaggerFragment {

    @Inject
    public ProfileFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        changeVisibilityOfViews();
        return view;
    }

    public void changeVisibilityOfViews() {
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.removeFullScreenFrame();
        activity.setTitle(getString(R.string.menu_profile), Typeface.DEFAULT_BOLD);
        activity.linearPostTabs.setVisibility(View.GONE);
        activity.ivProfilePic.setVisibility(View.VISIBLE);
        activity.iV_plus.setVisibility(View.GONE);
        activity.tvSearch.setVisibility(View.GONE);
    }
}
