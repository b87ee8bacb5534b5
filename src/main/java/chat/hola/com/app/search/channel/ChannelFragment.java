package chat.hola.com.app.search.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.search.model.SearchData;
import chat.hola.com.app.search.model.SearchResultAdapter;
import chat.hola.com.app.search.people.PeoplePresenter;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * The Channels tab of the search; a tap opens the channel's posts (TrendingDetail).
 */
public class ChannelFragment extends Fragment implements PeoplePresenter.View {
    TextView howdooSugTv;
    RecyclerView peopleRv;
    LinearLayout llEmpty;
    ImageView ivEmpty;

    private Unbinder unbinder;
    private final List<SearchData> results = new ArrayList<>();
    private SearchResultAdapter adapter;
    private Disposable running;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_channel, container, false);
        unbinder = ButterKnife.bind(this, view);
        howdooSugTv.setText(R.string.profile_tab_channels);
        adapter = new SearchResultAdapter(results, this::open);
        peopleRv.setLayoutManager(new LinearLayoutManager(getContext()));
        peopleRv.setAdapter(adapter);
        search(((SearchActivity) requireActivity()).getSearchText());
        return view;
    }

    /** Searches channels by name for the text (all of them for an empty one). */
    public void search(String text) {
        if (running != null) running.dispose();
        running = ((SearchActivity) requireActivity()).presenter.search("channels", text, this);
    }

    @Override
    public void showResults(List<SearchData> list) {
        results.clear();
        results.addAll(list);
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
        llEmpty.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void open(SearchData result) {
        startActivity(new Intent(getContext(), TrendingDetail.class).putExtra("type", "channel").putExtra("name", result.getName()).putExtra("channelId", result.getId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (running != null) running.dispose();
        unbinder.unbind();
    }
}
