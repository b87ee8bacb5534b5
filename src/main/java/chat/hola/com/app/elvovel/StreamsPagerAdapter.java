/*
 * Supplies the two pages of StreamsFragment's ViewPager2: position 0 is the live users list and
 * position 1 the group streams list. The adapter is tied to the hosting fragment, so the page
 * fragments follow its lifecycle. The item count is fixed at two, so the pager asks createFragment
 * only for positions 0 and 1.
 */
package chat.hola.com.app.elvovel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment;

public class StreamsPagerAdapter extends FragmentStateAdapter {
    /**
     * Must match the number of cases in createFragment and the titles added by StreamsFragment.
     */
    private static final int FRAGMENTS_COUNT = 2;

    StreamsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new LiveUsersFragment();
            case 1:
                return new GroupStreamsFragment();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return FRAGMENTS_COUNT;
    }
}
