/*
 * One tab of the search screen, listing places that match the query. onCreateView binds the views,
 * sets the header and calls showList, which runs the first search with the current text. Later
 * queries arrive through search. showEmpty toggles the empty panel after each result, and a tapped
 * row opens TrendingDetail for that place.
 */
package chat.hola.com.app.search.locations;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.search.SearchTabFragment;
import chat.hola.com.app.search.model.SearchData;

import com.lanrato.app.R;

import butterknife.ButterKnife;

/**
 * The Places tab of the search; a tap opens the posts made there (TrendingDetail).
 */
public class LocationsFragment extends SearchTabFragment {
    TextView howdooSugTv;
    RecyclerView peopleRv;
    LinearLayout llEmpty;
    ImageView ivEmpty;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_locations, container, false);
        unbinder = ButterKnife.bind(this, view);
        howdooSugTv.setText(R.string.profile_tab_places);
        // Called last, so the views that showEmpty uses are bound before any result arrives.
        showList(peopleRv, this::open);
        return view;
    }

    /** Searches places by name for the text (all of them for an empty one). */
    @Override
    public void search(String text) {
        // "locations" is the type key the presenter searches; a new query drops the search still
        // running.
        search("locations", text);
    }

    @Override
    protected void showEmpty(boolean empty) {
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void open(SearchData result) {
        // Only the name goes with type "location"; no id is passed, so the place is identified by
        // its name alone.
        startActivity(new Intent(getContext(), TrendingDetail.class).putExtra("type", "location").putExtra("name", result.getName()));
    }
}
