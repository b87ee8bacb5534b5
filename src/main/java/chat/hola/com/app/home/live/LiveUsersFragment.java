package chat.hola.com.app.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrato.app.R;

/**
 * The live tab's first page: the followed users who are broadcasting alone (the one-host live),
 * with a button to go live. The tab hides its own title bar, the live tab's host shows one.
 */
public class LiveUsersFragment extends Fragment {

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
  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_live_users, container, false);
    unbinder = ButterKnife.bind(this, view);
    appBarLayout.setVisibility(View.GONE);
    onLiveRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    showNoBroadcaster();
    refresh.setOnRefreshListener(() -> {
      showNoBroadcaster();
      refresh.setRefreshing(false);
    });
    return view;
  }

  /** Nobody followed is broadcasting alone: the backend lists no one-host live yet. */
  private void showNoBroadcaster() {
    tvNoBroadCaster.setVisibility(View.VISIBLE);
    onLiveRecyclerView.setVisibility(View.GONE);
  }

  public void goLive() {
    startActivity(new android.content.Intent(getActivity(),
        chat.hola.com.app.live_stream.Home.StreamingMainActivity.class));
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
