/*
 * Shows the sound categories in a list and a single favourites tab. onCreate binds the views,
 * routes list taps to the presenter's category presenter, sets up a one-page pager holding
 * DubFavFragment, and then asks the presenter for categories. The presenter calls back through the
 * View methods: getList opens DubsActivity for one category, and reload repeats the category
 * request. The ButterKnife binding made in onCreate is released in onDestroy.
 */
package chat.hola.com.app.dublycategory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.dublycategory.favourite.DubFavFragment;
import chat.hola.com.app.dublycategory.modules.DubCategory;
import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;
import chat.hola.com.app.lanrato.DubsActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The sound picker: the music categories (a tap opens the category's sounds) and, in a tab, the
 * user's favourite sounds.
 */
public class DubCategoryActivity extends DaggerAppCompatActivity implements DubCategoryContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sliding_tabs)
    TabLayout sliding_tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Inject
    DubCategoryContract.Presenter presenter;
    @Inject
    DubCategoryAdapter adapter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dub_category);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. The Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        // The listener is set before the adapter is attached to the list, so item taps reach the
        // presenter's category presenter.
        adapter.setListener(presenter.getCategoryPresenter());
        rvCategories.setAdapter(adapter);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and with a
        // getCount of 1 the pager holds just the favourites page.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new DubFavFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.dub_favourites);
            }
        });
        // The tab strip takes its single tab, and that tab's label, from the pager adapter's
        // getPageTitle.
        sliding_tabs.setupWithViewPager(viewpager);

        presenter.getCategories(true);
    }

    @Override
    public void categories(List<DubCategory> dubCategoryList) {
    }

    @Override
    public void getList(String categoryId, String category) {
        // The category id and name travel as extras under the keys categoryId and category.
        Intent intent = new Intent(this, DubsActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("category", category);
        startActivity(intent);
    }

    @OnClick(R.id.ivBack)
    public void backpress() {
        onBackPressed();
    }

    @Override
    public void showMessage(String message, int messageId) {
        // A non-empty message is shown as given. For a null or empty message the string resource
        // messageId is shown instead.
        Toast.makeText(this, message != null && !message.isEmpty() ? message : getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
        presenter.getCategories(true);
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy, releasing the views bound in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
