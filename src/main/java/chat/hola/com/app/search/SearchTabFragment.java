package chat.hola.com.app.search;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.search.model.SearchData;
import chat.hola.com.app.search.model.SearchResultAdapter;
import chat.hola.com.app.search.people.PeoplePresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * A tab of the search: the results of one kind for the search screen's text, in a list; a tap goes
 * to the tab's listener.
 */
public abstract class SearchTabFragment extends Fragment implements PeoplePresenter.View {
    protected Unbinder unbinder;
    private final List<SearchData> results = new ArrayList<>();
    private SearchResultAdapter adapter;
    private Disposable running;

    /** Shows the results in the list, a tap going to the listener, and searches the search screen's text. */
    protected void showList(RecyclerView list, SearchResultAdapter.Listener listener) {
        adapter = new SearchResultAdapter(results, listener);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        search(((SearchActivity) requireActivity()).getSearchText());
    }

    public abstract void search(String text);

    /** Searches the results of the type for the text, dropping a search still running. */
    protected void search(String type, String text) {
        if (running != null) running.dispose();
        running = ((SearchActivity) requireActivity()).presenter.search(type, text, this);
    }

    @Override
    public void showResults(List<SearchData> list) {
        results.clear();
        results.addAll(list);
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
        showEmpty(results.isEmpty());
    }

    /** Called after the list shows new results, with whether there are none. */
    protected void showEmpty(boolean empty) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (running != null) running.dispose();
        unbinder.unbind();
    }
}
