/*
 * Inflates the activity layout, sets the title, and links a tab strip to a two-page pager. back()
 * hands navigation to the host activity.
 */
package chat.hola.com.app.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The activity feed as a fragment of the home: the You and Following tabs.
 */
public class ActivitiesFragment extends Fragment {
    ViewPager mViewPager;
    TabLayout mTabLayout;
    TextView tvTitle;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_user_activities, container, false);
        // The Unbinder kept here is released in onDestroyView, before super, so bindings do not
        // outlive the view.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(R.string.activity);
        // Using the child fragment manager ties the tab pages to this fragment's lifecycle instead
        // of the activity's.
        mViewPager.setAdapter(new ActivitiesPagerAdapter(getContext(), getChildFragmentManager()));
        // The tabs take their labels from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        return view;
    }

    public void back() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
