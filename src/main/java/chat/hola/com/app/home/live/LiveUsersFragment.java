/*
 * Lists the followed users who are broadcasting and lets the user pull to reload. The presenter is
 * asked to load on every resume and on each swipe, and answers through showBroadcasters, which
 * replaces the adapter's list. unbinder also serves as the marker that the views exist: it is set
 * in onCreateView and nulled in onDestroyView.
 */
package chat.hola.com.app.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.live_stream.Home.live_users.LiveBroadcastersAdapter;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersContract;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The live tab's first page: the followed users who are broadcasting alone (the one-host live),
 * with a button to go live. The tab hides its own title bar, the live tab's host shows one. The
 * list is LiveUsersActivity's, loaded by the same presenter (LiveUsersFragmentModule).
 */
public class LiveUsersFragment extends DaggerFragment implements LiveUsersContract.View {

  @BindView(R.id.tvNoBroadcaster)
  TextView tvNoBroadCaster;
  @BindView(R.id.rvLiveBroadcasters)
  RecyclerView onLiveRecyclerView;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.appbarLayout)
  AppBarLayout appBarLayout;
  @Inject
  LiveUsersContract.Presenter presenter;
  private Unbinder unbinder;
  private final LiveBroadcastersAdapter adapter = new LiveBroadcastersAdapter();

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_live_users, container, false);
    unbinder = ButterKnife.bind(this, view);
    appBarLayout.setVisibility(View.GONE);
    onLiveRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    onLiveRecyclerView.setAdapter(adapter);
    // A swipe runs the same load as onResume; the spinner is stopped only when showBroadcasters
    // gets a result.
    refresh.setOnRefreshListener(presenter::loadBroadcasters);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads each time the fragment comes back to the front, so the list is fresh after returning
    // from another screen.
    presenter.loadBroadcasters();
  }

  @Override
  public void showBroadcasters(List<JsonObject> broadcasters) {
    // A result can arrive after onDestroyView; a null unbinder means the views are gone, so
    // nothing is touched.
    if (unbinder == null) return;
    refresh.setRefreshing(false);
    // Replaces rather than appends, so repeated loads never duplicate a broadcaster.
    adapter.broadcasters.clear();
    adapter.broadcasters.addAll(broadcasters);
    adapter.notifyDataSetChanged();
    // Exactly one of the empty message and the list is visible, e.g. zero broadcasters shows only
    // tvNoBroadCaster.
    tvNoBroadCaster.setVisibility(broadcasters.isEmpty() ? View.VISIBLE : View.GONE);
    onLiveRecyclerView.setVisibility(broadcasters.isEmpty() ? View.GONE : View.VISIBLE);
  }

  public void goLive() {
    startActivity(new android.content.Intent(getActivity(),
        chat.hola.com.app.live_stream.Home.StreamingMainActivity.class));
  }

  @Override
  public void onDestroyView() {
    // Nulling after unbinding makes any late showBroadcasters call return early.
    unbinder.unbind();
    unbinder = null;
    super.onDestroyView();
  }
}
