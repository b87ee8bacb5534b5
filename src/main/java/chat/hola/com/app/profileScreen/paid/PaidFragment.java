/*
 * Builds the paid-posts tab in onCreateView and loads it once. It sets up a three-column grid over
 * posts, then makes a single getProfilePosts request for kind paid. The answer is parsed on the
 * main thread into the list the adapter holds. The empty layout shows for an empty list, a non-200
 * status or a failed request.
 */
package chat.hola.com.app.profileScreen.paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.paid.model.PaidAdapter;

import com.google.gson.Gson;
import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * The profile tab of the user's paid posts (PaidAdapter), for the user of the "userId" argument
 * or the signed-in one.
 */
public class PaidFragment extends DaggerFragment {
    /**
     * PaidAdapter holds this list by reference, so it is cleared and refilled in place and the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    private final List<Data> posts = new ArrayList<>();
    @Inject
    HowdooService service;

    public PaidFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(R.string.no_posts);
        view.findViewById(R.id.btnCreatePost).setVisibility(View.GONE);
        RecyclerView recycler = view.findViewById(R.id.recyclerProfileTab);
        PaidAdapter adapter = new PaidAdapter(getContext(), posts);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(adapter);
        SwipeRefreshLayout swipe = view.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh is off and has no listener, so the tab shows one load for each view it
        // creates.
        swipe.setEnabled(false);
        // With no bundle or no userId key, the request falls back to the signed-in user's id from
        // AppController.
        String userId = getArguments() != null ? getArguments().getString("userId") : null;
        // Offset 0 and limit 20 fetch only the first page. With 25 paid posts, five never appear
        // here.
        service.getProfilePosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, "paid",
                userId != null ? userId : AppController.getInstance().getUserId_2(), 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The fragment's view can be gone by the time the answer arrives; the callback
                    // then touches nothing.
                    if (getView() == null) return;
                    if (response.code() != 200) {
                        view.findViewById(R.id.llEmpty).setVisibility(View.VISIBLE);
                        return;
                    }
                    posts.clear();
                    // The body's data array is turned back into a string and parsed by Gson as
                    // Data[]. A missing key or bad JSON throws inside this consumer, and RxJava
                    // passes that to the error handler below.
                    posts.addAll(Arrays.asList(new Gson().fromJson(
                            new JSONObject(response.body().string()).getJSONArray("data").toString(), Data[].class)));
                    adapter.notifyDataSetChanged();
                    view.findViewById(R.id.llEmpty).setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    if (getView() != null) view.findViewById(R.id.llEmpty).setVisibility(View.VISIBLE);
                });
        return view;
    }
}
