/*
 * Builds the pending-posts tab and fills it once per view. It inflates the shared profile-tab
 * layout, hides the create button, turns off pull-to-refresh and wires a three-column grid to
 * posts. It then builds its own Retrofit service and asks getProfilePosts for kind pending, offset
 * 0 and size 20. Results are parsed on the main thread. The scroller, which holds the empty state
 * here, shows for an empty list, a non-200 status or a failure.
 */
package chat.hola.com.app.profileScreen.pending;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.model.Data;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The profile tab of the user's posts awaiting approval (PendingPostAdapter), for the user of the
 * "userId" argument or the signed-in one.
 */
public class PendingPostFragment extends Fragment {
    /**
     * PendingPostAdapter holds this list by reference. It is only ever cleared and refilled, never
     * replaced, so the adapter keeps seeing it.
     */
    private final List<Data> posts = new ArrayList<>();

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(R.string.no_pending_posts);
        view.findViewById(R.id.btnCreatePost).setVisibility(View.GONE);
        // Disabled because no refresh listener is set; the list loads only when the view is
        // created.
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        RecyclerView recycler = view.findViewById(R.id.recyclerProfileTab);
        PendingPostAdapter adapter = new PendingPostAdapter(getContext(), posts);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(adapter);
        // Falls back to the signed-in user when the bundle or its userId is absent.
        String userId = getArguments() != null ? getArguments().getString("userId") : null;
        // No injector holds this tab: it builds its backend service as SessionApiCall does.
        new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(getContext()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class)
                .getProfilePosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, "pending",
                        userId != null ? userId : AppController.getInstance().getUserId_2(), 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The fragment's view can be destroyed before the request finishes, so the
                    // callback stops here.
                    if (getView() == null) return;
                    if (response.code() != 200) {
                        // A failed status shows the empty state but leaves any rows already in
                        // posts.
                        view.findViewById(R.id.scroller).setVisibility(View.VISIBLE);
                        return;
                    }
                    posts.clear();
                    // The data array is reserialized and parsed by Gson as Data[]. A parse
                    // exception inside this consumer is passed by RxJava to the error handler.
                    posts.addAll(Arrays.asList(new Gson().fromJson(
                            new JSONObject(response.body().string()).getJSONArray("data").toString(), Data[].class)));
                    adapter.notifyDataSetChanged();
                    view.findViewById(R.id.scroller).setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    if (getView() != null) view.findViewById(R.id.scroller).setVisibility(View.VISIBLE);
                });
        return view;
    }
}
