package chat.hola.com.app.search.people;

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

import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.search.SearchTabFragment;
import chat.hola.com.app.search.model.SearchData;

import com.lanrato.app.R;

import butterknife.ButterKnife;

/**
 * The People tab of the search: users whose user name or name has the text; a tap opens the profile.
 */
public class PeopleFragment extends SearchTabFragment {
    TextView howdooSugTv;
    RecyclerView peopleRv;
    LinearLayout llEmpty;
    ImageView ivEmpty;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_people, container, false);
        unbinder = ButterKnife.bind(this, view);
        howdooSugTv.setText(R.string.profile_tab_people);
        showList(peopleRv, this::open);
        return view;
    }

    /** Searches users by name for the text (all of them for an empty one). */
    @Override
    public void search(String text) {
        search("people", text);
    }

    @Override
    protected void showEmpty(boolean empty) {
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void open(SearchData result) {
        startActivity(new Intent(getContext(), ProfileActivity.class).putExtra("userId", result.getId()));
    }
}
