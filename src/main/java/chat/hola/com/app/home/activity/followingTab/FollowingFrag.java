/*
 * Shows the Following tab. After injection it builds a vertical list backed by the injected
 * adapter and asks the presenter to load. The result arrives through the View callbacks, which
 * either fill the list or reveal the empty text.
 */
package chat.hola.com.app.home.activity.followingTab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.activity.followingTab.model.Following;
import chat.hola.com.app.manager.session.SessionManager;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The Following tab: what the users the user follows did.
 */
public class FollowingFrag extends Fragment implements FollowingPresenter.View {
    @Inject
    FollowingPresenter presenter;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    FollowingAdapter followingAdapter;
    @Inject
    SessionManager sessionManager;
    @Inject
    BlockDialog dialog;

    private TextView tvEmpty;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_following, container, false);
        RecyclerView list = view.findViewById(R.id.recyclerFollowing);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(followingAdapter);
        // The load starts each time the view is created, so coming back from the back stack
        // fetches the feed again.
        presenter.loadFollowing(this);
        return view;
    }

    @Override
    public void showFollowing(List<Following> following) {
        // Answers that arrive after onDestroyView find tvEmpty null and are dropped, so no
        // destroyed view is touched.
        if (tvEmpty == null) return;
        followingAdapter.setData(following);
        // An empty list shows the empty text, and a non-empty list hides it.
        tvEmpty.setVisibility(following.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void loadFailed(String message) {
        if (tvEmpty == null) return;
        tvEmpty.setVisibility(android.view.View.VISIBLE);
        // On failure the empty text shows the error message, and rows already in the adapter stay.
        tvEmpty.setText(message);
    }

    @Override
    public void onDestroyView() {
        tvEmpty = null;
        super.onDestroyView();
    }
}
