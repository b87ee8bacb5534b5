package chat.hola.com.app.activities_user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.home.activity.ActivitiesPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The user's activity: what others did on the user's posts ("You") and what the people the user
 * follows did ("Following"), in two tabs. Opened from the home's side menu.
 */
public class UserActivitiesActivity extends DaggerAppCompatActivity {
    @BindView(R.id.viewPagerActivities)
    ViewPager mViewPager;
    @BindView(R.id.tabLayoutActivities)
    TabLayout mTabLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_activities);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.menu_activity);
        mViewPager.setAdapter(new ActivitiesPagerAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.ibBack)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
