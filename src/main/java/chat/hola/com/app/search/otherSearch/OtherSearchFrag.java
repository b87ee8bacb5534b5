package chat.hola.com.app.search.otherSearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.search.SearchTabFragment;
import chat.hola.com.app.search.model.SearchData;

import com.lanrato.app.R;

import butterknife.ButterKnife;

/**
 * The Tags tab of the search; a tap opens the hashtag's posts (TrendingDetail).
 */
public class OtherSearchFrag extends SearchTabFragment {
    RecyclerView trendingRv;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_tags, container, false);
        unbinder = ButterKnife.bind(this, view);

        showList(trendingRv, this::open);
        return view;
    }

    /** Searches hashtags for the text (all of them for an empty one). */
    @Override
    public void search(String text) {
        search("tags", text);
    }

    void open(SearchData result) {
        startActivity(new Intent(getContext(), TrendingDetail.class).putExtra("type", "hashtag").putExtra("name", result.getName()));
    }
}
