/*
 * Shows the trending tab. onCreateView attaches the fragment to TrendingPresenter, gives each
 * RecyclerView its layout manager and injected adapter, and routes chip taps to
 * presenter.getContent and pull-to-refresh to presenter.getCategories. It then starts the first
 * load. The presenter answers on the main thread through showCategories, showContent and
 * showProgress. onDestroyView detaches it so that replies arriving later are dropped. The attach
 * must come before the first request, or the reply handlers find no view and return.
 */
package chat.hola.com.app.home.trending;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;
import chat.hola.com.app.manager.session.SessionManager;

import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The Trending bottom tab of LandingActivity: the categories in a strip, and the hashtags trending
 * in the first one, each with its posts; pull to refresh.
 */
public class TrendingFragment extends DaggerFragment {
    @Inject
    TrendingContentAdapter contentAdapter;
    @Inject
    BlockDialog dialog;
    @Inject
    HeaderAdapter headerAdapter;
    @Inject
    TrendingPresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    TypefaceManager typefaceManager;

    ViewPager bannerViewPager;
    RecyclerView gvContent;
    LinearLayout llEmpty;
    LinearLayout llHashTags;
    RecyclerView rvHeader;
    SwipeRefreshLayout swiperefresh;
    TextView tvHashTags;

    private Unbinder unbinder;

    @Inject
    public TrendingFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Attached before getCategories runs so its reply finds a view; the presenter's handlers
        // return early while the view is null.
        presenter.attachView(this);
        rvHeader.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHeader.setAdapter(headerAdapter);
        // A chip tap loads only that category's hashtags and replaces the content list; the
        // category list is not reloaded.
        headerAdapter.setListener(presenter::getContent);
        gvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        gvContent.setAdapter(contentAdapter);
        // A refresh reloads the categories, and that reply then loads the first category's
        // content, not the category tapped last.
        swiperefresh.setOnRefreshListener(presenter::getCategories);
        changeVisibilityOfViews();
        presenter.getCategories();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbinding turns pending replies into no-ops, because each presenter
        // handler checks for a null view first.
        presenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Sets up LandingActivity's shared toolbar for this tab: action bar shown, full-screen frame
     * removed, bold title, post tabs and plus icon hidden, profile picture and search shown. It
     * returns without changes when the fragment is detached or linearPostTabs is not yet set.
     */
    public void changeVisibilityOfViews() {
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity == null || activity.linearPostTabs == null) return;
        activity.visibleActionBar();
        activity.removeFullScreenFrame();
        activity.setTitle(getString(R.string.menu_trending), Typeface.DEFAULT_BOLD);
        activity.linearPostTabs.setVisibility(View.GONE);
        activity.ivProfilePic.setVisibility(View.VISIBLE);
        activity.iV_plus.setVisibility(View.GONE);
        activity.tvSearch.setVisibility(View.VISIBLE);
    }

    void showCategories(List<Header> headers) {
        headerAdapter.setData(headers);
    }

    void showContent(List<TrendingResponse> content) {
        contentAdapter.setData(content);
        // The empty layout shows only for a zero-length list; any hashtag at all hides it.
        llEmpty.setVisibility(content.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void showProgress(boolean show) {
        // Guarded because the presenter may call this while the refresh layout reference is null.
        if (swiperefresh != null) swiperefresh.setRefreshing(show);
    }
}
