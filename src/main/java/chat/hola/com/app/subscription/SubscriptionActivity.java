/*
 * Sets up a two-tab pager of the user's subscriptions: active ones on the first tab and cancelled
 * ones on the second. The tab layout takes its titles from the pager adapter.
 */
package chat.hola.com.app.subscription;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import chat.hola.com.app.subscription.active.ActiveFragment;
import chat.hola.com.app.subscription.cancelled.CancelledFragment;

import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivitySubscriptionBinding;

import dagger.android.support.DaggerAppCompatActivity;

/** The user's subscriptions to stars in two tabs: active and cancelled. */
public class SubscriptionActivity extends DaggerAppCompatActivity {
    /** The list asked for: the stars the user subscribes to. */
    public static final int MY_SUBSCRIPTIONS = 1;
    /** Its parts: running and renewed every month, or cancelled. */
    public static final int ACTIVE = 1, CANCELLED = 2;

    private ActivitySubscriptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.title.setText(R.string.coins_subscriptions);
        binding.viewPager.setAdapter(new Pages(getSupportFragmentManager()));
        // The tabs are built from the adapter's count and page titles, so the adapter has to be
        // set before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Inner rather than static, so getPageTitle can call the activity's getString.
     */
    private class Pages extends FragmentPagerAdapter {
        Pages(FragmentManager fm) {
            // Only the visible page is resumed; the other page is held at most at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Must agree with getItem and getPageTitle, which map position 0 to active and any
            // other position to cancelled.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the page's fragment is not already in the
            // fragment manager, so a new instance is not created on every swipe.
            return position == 0 ? new ActiveFragment() : new CancelledFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.coins_active : R.string.coins_cancelled);
        }
    }
}
