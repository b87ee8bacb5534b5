package chat.hola.com.app.home.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * A feed under the Home tab of LandingActivity, as far as the landing screen drives it: the
 * action bar it shows and the coin balance. Its list, player and presenter (HomeFragment_ViewBinding,
 * HomeFragment_MembersInjector) come with the home feeds.
 */
public class HomeFragment extends DaggerFragment {
    public TextView tvCoinBalance;
    private int lastPosition;

    @Inject
    public HomeFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tvCoinBalance = view.findViewById(R.id.tvCoinBalance);
        changeVisibilityOfViews();
        return view;
    }

    /**
     * The feeds run full screen under the activity's action bar, with the Following / For You /
     * Exclusive tabs shown.
     */
    public void changeVisibilityOfViews() {
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.fullScreenFrame();
        activity.linearPostTabs.setVisibility(View.VISIBLE);
        activity.ivProfilePic.setVisibility(View.VISIBLE);
        activity.iV_plus.setVisibility(View.GONE);
        activity.tvSearch.setVisibility(View.GONE);
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void resetMediaPlayer() {
    }

    public void resetPlayBackOnList() {
    }

    public void updateViewCountoServer() {
    }

    public void getGuestDataFirstTime() {
    }
}
