/*
 * Supplies the two pages, and a title for each, to the activity pager.
 */
package chat.hola.com.app.home.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import chat.hola.com.app.home.activity.followingTab.FollowingFrag;
import chat.hola.com.app.home.activity.youTab.YouFrag;

import com.lanrato.app.R;

/**
 * The activity screen's two tabs: You, then Following.
 */
public class ActivitiesPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public ActivitiesPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behavior only the visible page is resumed, and the other page stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the Following page, and getCount keeps positions to 0
        // and 1.
        return position == 0 ? new YouFrag() : new FollowingFrag();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title choice mirrors getItem, so the tab labels match the page order.
        return context.getString(position == 0 ? R.string.you : R.string.following);
    }
}
