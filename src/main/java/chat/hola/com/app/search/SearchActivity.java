/*
 * Builds a four-tab pager of search fragments and sends every tab the same query. onCreate reuses
 * fragments the fragment manager restored and creates fresh ones only for types it doesn't find.
 * It then hands the tabs and their titles to ProfileActivity.TabAdapter. Each edit of the search
 * field calls search on every tab that is currently added. Tabs attached later read the current
 * text through getSearchText.
 */
package chat.hola.com.app.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.search.channel.ChannelFragment;
import chat.hola.com.app.search.locations.LocationsFragment;
import chat.hola.com.app.search.otherSearch.OtherSearchFrag;
import chat.hola.com.app.search.people.PeopleFragment;
import chat.hola.com.app.search.people.PeoplePresenter;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Searches people, channels, tags and places, a tab each; opened from the home's search field.
 * The text typed is searched in every tab at once.
 */
public class SearchActivity extends DaggerAppCompatActivity {
    /**
     * Shared by all tabs, which reach it through this activity to run their searches.
     */
    @Inject
    public PeoplePresenter presenter;

    private EditText etSearch;
    private PeopleFragment peopleFragment;
    private ChannelFragment channelFragment;
    private OtherSearchFrag tagFragment;
    private LocationsFragment locationsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_search);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        etSearch = findViewById(R.id.etSearch);
        peopleFragment = new PeopleFragment();
        channelFragment = new ChannelFragment();
        tagFragment = new OtherSearchFrag();
        locationsFragment = new LocationsFragment();
        // After a restore the manager already holds the old tabs. Swapping them in for the new
        // instances keeps afterTextChanged talking to the fragments actually on screen.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof PeopleFragment) peopleFragment = (PeopleFragment) f;
            else if (f instanceof ChannelFragment) channelFragment = (ChannelFragment) f;
            else if (f instanceof OtherSearchFrag) tagFragment = (OtherSearchFrag) f;
            else if (f instanceof LocationsFragment) locationsFragment = (LocationsFragment) f;
        }
        List<Fragment> tabs = Arrays.asList(peopleFragment, channelFragment, tagFragment, locationsFragment);
        List<String> titles = Arrays.asList(getString(R.string.profile_tab_people), getString(R.string.profile_tab_channels),
                getString(R.string.profile_tab_tags), getString(R.string.profile_tab_places));
        ViewPager pager = findViewById(R.id.vpSearch);
        // With four tabs, a limit of 3 keeps all of them alive, so each stays added and receives
        // every query.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new ProfileActivity.TabAdapter(getSupportFragmentManager(), tabs, titles));
        ((TabLayout) findViewById(R.id.tabSearch)).setupWithViewPager(pager);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = getSearchText();
                // isAdded skips tabs not yet attached; those search the current text themselves
                // when their list is first shown.
                if (peopleFragment.isAdded()) peopleFragment.search(text);
                if (channelFragment.isAdded()) channelFragment.search(text);
                if (tagFragment.isAdded()) tagFragment.search(text);
                if (locationsFragment.isAdded()) locationsFragment.search(text);
            }
        });
    }

    public String getSearchText() {
        // Trimmed, so "  cat " searches "cat" and a field holding only spaces searches the empty
        // text.
        return etSearch.getText().toString().trim();
    }
}
