/*
 * Feeds a list of fragments to a ViewPager as its pages and labels the tabs with three fixed
 * titles: All, Coin In and Coin Out.
 */
package chat.hola.com.app.wallet.transaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TransactionPagerAdap extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments;
    ArrayList<String> titles = new ArrayList<>();

    public TransactionPagerAdap(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;

        // Titles match fragments by index, so the fragment list must hold its pages in this order
        // and must have no more than three.
        titles.add("All");
        titles.add("Coin In");
        titles.add("Coin Out");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles.get(position)!=null)
            return titles.get(position);
        return super.getPageTitle(position);
    }
}
