package chat.hola.com.app.activities_user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The user's activity: what others did on the user's posts ("You") and what the people the user
 * follows did ("Following"), in two tabs. Opened from the home's side menu.
 */
public class UserActivitiesActivity extends AppCompatActivity {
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
