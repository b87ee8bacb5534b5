/*
 * Hosts the chat section inside LandingActivity. When its view is created, it adds one
 * ChatsFragment to chatsContainer and sets the landing screen's action bar, title and icons for
 * this section. selectTab lets a caller switch the Chats/Calls tab once the view exists.
 */
package chat.hola.com.app.home.connect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import chat.hola.com.app.home.LandingActivity;

import com.google.android.material.tabs.TabLayout;

import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * A bottom tab of LandingActivity, as far as the landing screen drives it: the action bar it
 * shows, and its Chats / Calls tabs; the Chats tab holds ChatsFragment.
 */
public class ConnectFragment extends DaggerFragment {
    private TabLayout tabLayout;

    @Inject
    public ConnectFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        // After the fragment is recreated, the restored child is found here, so a second
        // ChatsFragment is not stacked on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.chatsContainer) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.chatsContainer, new ChatsFragment()).commit();
        }
        changeVisibilityOfViews();
        return view;
    }

    public void changeVisibilityOfViews() {
        LandingActivity activity = (LandingActivity) getActivity();
        // Skipped when the fragment is not attached, or when the activity's linearPostTabs is not
        // yet set.
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.removeFullScreenFrame();
        activity.setTitle(getString(R.string.menu_chat), Typeface.DEFAULT_BOLD);
        activity.linearPostTabs.setVisibility(View.GONE);
        activity.ivProfilePic.setVisibility(View.VISIBLE);
        activity.iV_plus.setVisibility(View.VISIBLE);
        activity.tvSearch.setVisibility(View.GONE);
    }

    public void selectTab(int position) {
        // Before onCreateView the tab layout is null and the call is ignored; an out-of-range
        // position gives a null tab and is ignored too.
        if (tabLayout == null) return;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) tab.select();
    }
}
