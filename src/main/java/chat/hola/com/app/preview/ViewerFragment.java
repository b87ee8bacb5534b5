/*
 * Shows, in a bottom sheet, the list of people who saw a story. The host pushes pages in through
 * addViewers, into a list the adapter shares. Each scroll reports the layout manager's counts back
 * to the host PreviewActivity, which decides whether to load more. Pages added before the view
 * exists are kept in that list and show once onCreateView builds the adapter.
 */
package chat.hola.com.app.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.preview.adapter.ViewerListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;

/**
 * The sheet of who saw a story (ViewerListAdapter); its host adds the pages as they arrive
 * (addViewers), and the list's scrolling asks it for the next. The cross closes it.
 */
public class ViewerFragment extends BottomSheetDialogFragment {
    @Inject
    TypefaceManager typefaceManager;

    RecyclerView listViewer;

    private Unbinder unbinder;
    private final List<Viewer> viewers = new ArrayList<>();
    private ViewerListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, as dagger-android expects, so the injected field
        // is set before any later lifecycle code reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewer, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ViewerListAdapter(getContext(), viewers);
        listViewer.setLayoutManager(new LinearLayoutManager(getContext()));
        listViewer.setAdapter(adapter);
        listViewer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast means the sheet works only when PreviewActivity hosts it; any other
                // host would throw ClassCastException on the first scroll.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                ((PreviewActivity) getActivity()).viewerListScroll(manager.getChildCount(), manager.getItemCount(), manager.findFirstVisibleItemPosition());
            }
        });
        return view;
    }

    /** Adds a page of viewers (the first page replaces what was shown). */
    public void addViewers(List<Viewer> page, boolean first) {
        // With first set, the list is emptied before the page is added, so the page replaces the
        // earlier rows instead of following them.
        if (first) viewers.clear();
        viewers.addAll(page);
        // The adapter is null until the view is built; the rows then show from the shared list
        // once it is.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public int getViewerCount() {
        return viewers.size();
    }

    public void stop() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView once the sheet's view is gone.
        unbinder.unbind();
    }
}
