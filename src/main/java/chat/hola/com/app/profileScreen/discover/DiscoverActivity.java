/*
 * Screen for finding people, with two tabs: contacts and Facebook. It reuses a layout that also
 * contains a contact list, an error view, a search box and pull-to-refresh, and it hides or
 * disables them all because the tabs show the people. The pager gets its fragments and titles from
 * two lists in matching order. The find and back handlers open the invite screen and go back.
 */
package chat.hola.com.app.profileScreen.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.discover.contact.ContactFrag;
import chat.hola.com.app.profileScreen.discover.contact.ContactPresenter;
import chat.hola.com.app.profileScreen.discover.facebook.FacebookFrag;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import java.util.Arrays;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Discover people: the tabs of the phone's contacts who use the app (ContactFrag) and of Facebook
 * friends (FacebookFrag). Find people invites the contacts who don't (InviteContactActivity);
 * skip closes the screen.
 */
public class DiscoverActivity extends DaggerAppCompatActivity {
    @Inject
    public ContactPresenter presenter;

    TextView tvTitle;
    RecyclerView mRecyclerContact;
    SwipeRefreshLayout srSwipe;
    LinearLayout llErrorLayout;
    TextView tvErrorMessage;
    EditText etSearch;
    ImageView ivErrorImage;
    Button btnSkip;
    ImageView ivBack;
    Button btnFindPeople;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.profile_discover_people);
        // These views belong to the shared layout; the tab fragments show the people here instead.
        llErrorLayout.setVisibility(View.GONE);
        mRecyclerContact.setVisibility(View.GONE);
        srSwipe.setEnabled(false);
        etSearch.setVisibility(View.GONE);
        ViewPager pager = findViewById(R.id.vpDiscover);
        // Fragments and titles are matched by index: index 0 is contacts and index 1 is Facebook.
        pager.setAdapter(new ProfileActivity.TabAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new ContactFrag(), new FacebookFrag()),
                Arrays.asList(getString(R.string.profile_tab_contacts), getString(R.string.profile_tab_facebook))));
        ((TabLayout) findViewById(R.id.tabDiscover)).setupWithViewPager(pager);
    }

    /**
     * Opens the screen for inviting contacts who do not use the app.
     */
    public void find() {
        startActivity(new Intent(this, InviteContactActivity.class));
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the activity itself is destroyed.
        unbinder.unbind();
        super.onDestroy();
    }
}
