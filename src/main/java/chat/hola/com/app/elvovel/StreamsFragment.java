/*
 * Shows a tabbed pager with two stream pages, but first makes sure the group-stream SDK session
 * belongs to the signed-in app user. Guests, and sessions whose identifier already equals the app
 * user id, get the pages at once. Otherwise findGroupStreamUser pages through the SDK's users
 * looking for that identifier. If none is found it creates the user, switches the session to it,
 * and then shows the pages. Every SDK callback path ends by posting showPages to the UI thread
 * through mActivity. showPages installs the pager only once per bound view.
 */
package chat.hola.com.app.elvovel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.android.support.DaggerFragment;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.response.user.FetchUsersResult;

import java.util.ArrayList;

import javax.inject.Inject;

public class StreamsFragment extends DaggerFragment {
    /**
     * Constructor injection lets StreamsFragment_Factory build the fragment; field injection
     * follows in that factory.
     */
    @Inject
    public StreamsFragment() {
    }

    @Inject
    TypefaceManager typefaceManager;
    /**
     * Kept across onCreateView calls so a recreated fragment view reuses the same inflated tree
     * instead of inflating again.
     */
    private View view;
    /**
     * Captured in onCreate so SDK callbacks can post to the UI thread, and cast to LandingActivity
     * for action bar changes.
     */
    private Activity mActivity;
    @BindView(R.id.tlStreamsTabs)
    TabLayout tlStreamsTabs;
    @BindView(R.id.vpStreamsFragments)
    ViewPager2 vpStreamsFragments;
    /**
     * Indexed by tab position, so entry 0 names the live users page and entry 1 the group streams
     * page, matching StreamsPagerAdapter.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Called by the TabLayoutMediator for each tab; titles must hold at least the adapter's two
     * entries or get throws.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reuse the already inflated view, detaching it from its old parent
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_streams, container, false);
        } else {
            // A reused view can still be attached to the old container, and Android refuses to add
            // a view that already has a parent, so it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        // Binding also runs for a reused view, so the pager and tab fields point at this tree
        // again after an unbind.
        ButterKnife.bind(this, view);


        titles.add(getString(R.string.ism_single_broadcaster));
        titles.add(getString(R.string.ism_multiple_broadcaster));

        // The pages act as the signed-in user's group-stream user, so they come once it is the SDK's.
        String userId = AppController.getInstance().getUserId_2();
        if (AppController.getInstance().isGuest()
                || userId.equals(ElvovelUiSdk.getInstance().getUserSession().getUserIdentifier())) {
            showPages();
        } else {
            // A null page token starts the search at the first page of users.
            findGroupStreamUser(userId, null);
        }
        // Runs immediately, without waiting for the user lookup to finish.
        changeVisibilityOfViews();
        return view;
    }

    /** Looks the signed-in user up among the group-stream users (by identifier, page by page). */
    private void findGroupStreamUser(String userId, String pageToken) {
        // Requests up to 100 users per page; the callback decides whether to fetch more, match, or
        // create.
        ElvovelUiSdk.getInstance().getElvovel().fetchUsers(new FetchUsersQuery.Builder()
                .setPageToken(pageToken).setCount(100).build(), (result, error) -> {
            // A failed fetch still shows the pages, leaving the session as it was.
            if (result == null) {
                mActivity.runOnUiThread(this::showPages);
                return;
            }
            // The first user whose identifier equals the app user id wins, and the search stops
            // there.
            for (FetchUsersResult.User user : result.getUsers()) {
                if (userId.equals(user.getUserIdentifier())) {
                    switchUser(user.getUserId(), user.getUserName(), userId, user.getUserProfilePic());
                    return;
                }
            }
            // A non-null token means more users, so the next page is requested from inside this
            // callback. For example, 250 users with no match take requests of 100, 100 and 50.
            if (result.getPageToken() != null) {
                findGroupStreamUser(userId, result.getPageToken());
            } else {
                // None yet: the group-stream server gets one, with the app's user id and profile name.
                String name = AppController.getInstance().getSharedPreferences().getString("userName", userId);
                String pic = AppController.getInstance().getSharedPreferences().getString("userProfilePic", null);
                ElvovelUiSdk.getInstance().getElvovel().addUser(new AddUserQuery.Builder().setUserName(name)
                        .setUserIdentifier(userId).setUserProfilePic(pic).build(), (added, addError) -> {
                    // On success the new SDK user becomes the session's user; on failure the pages
                    // are shown without switching.
                    if (added != null) switchUser(added.getUserId(), name, userId, pic);
                    else mActivity.runOnUiThread(this::showPages);
                });
            }
        });
    }

    /**
     * Switches the SDK session to the given group-stream user, with the app user id as its
     * identifier, then shows the pages on the UI thread.
     */
    private void switchUser(String gsUserId, String name, String userId, String pic) {
        ElvovelUiSdk.getInstance().getUserSession().switchUser(gsUserId, name, userId, pic);
        mActivity.runOnUiThread(this::showPages);
    }

    private void showPages() {
        // Skips when the pager is not bound or already has an adapter, so only the first call
        // installs the adapter and tab mediator.
        if (vpStreamsFragments == null || vpStreamsFragments.getAdapter() != null) return;
        StreamsPagerAdapter streamsPagerAdapter = new StreamsPagerAdapter(this);
        vpStreamsFragments.setAdapter(streamsPagerAdapter);

        // Keeps one neighbouring page alive; with two pages, both stay created.
        int offscreenPageLimit = 1;
        vpStreamsFragments.setOffscreenPageLimit(offscreenPageLimit);

        // The mediator builds one tab per adapter item and names each through setTabTitle.
        TabLayoutMediator mediator = new TabLayoutMediator(tlStreamsTabs, vpStreamsFragments,
                (tab, position) -> setTabTitle(tab, position));
        mediator.attach();
    }

    /**
     * Casts the host to LandingActivity, so this works only inside that activity. It shows the
     * action bar titled "Live" and hides the profile picture, plus button, post tabs and search.
     */
    public void changeVisibilityOfViews() //make required changes to activity actionbar
    {
        ((LandingActivity) mActivity).visibleActionBar();
        ((LandingActivity) mActivity).setTitle("Live", typefaceManager.getMediumFont());

        ((LandingActivity) mActivity).ivProfilePic.setVisibility(View.GONE);
        ((LandingActivity) mActivity).iV_plus.setVisibility(View.GONE);
        ((LandingActivity) mActivity).removeFullScreenFrame();
        ((LandingActivity) mActivity).linearPostTabs.setVisibility(View.GONE);
        ((LandingActivity) mActivity).tvSearch.setVisibility(View.GONE);
    }
}
