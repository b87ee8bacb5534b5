/*
 * Shows the backend's gifts in a RecyclerView built in code: onCreateView loads the list on an IO
 * thread and fills the shared gifts list on the main thread. A row tap calls send with that row's
 * position, which posts the gift id and the host id. On success it hands the gift to the
 * activity's sendGift and closes the sheet. Both requests go through call(), which adds the auth
 * and language headers and turns a failed status into an exception whose message is shown as a
 * toast. The pending requests are disposed in onDestroyView so late answers do not touch a view
 * that is gone.
 */
package chat.hola.com.app.live_stream.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrato.app.R;

import io.elvovel.groupstreaming.ui.gifts.GiftsActionCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The gifts' sheet of a live, one for a live screen (its util module provides it): the backend's
 * gifts (v1/liveStream/gifts); sending one pays its coins from the viewer's coin balance
 * (v1/liveStream/gift, refused when short) and then hands it to the screen (a GiftsActionCallback),
 * which shows it in the live.
 */
public class GiftFragment extends BottomSheetDialogFragment {
    /**
     * The rows in the backend's order; written only on the main thread and read by GiftsAdapter by
     * position.
     */
    private final List<JSONObject> gifts = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        // Gives the code-built list the layout id rvGifts.
        list.setId(R.id.rvGifts);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new GiftsAdapter());
        disposables.add(Observable.fromCallable(() -> call(new Request.Builder()
                .url(BackendUrl.get("v1/liveStream/gifts"))).getJSONArray("data"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Each item of "data" is appended in order, then the whole list is redrawn.
                    for (int i = 0; i < data.length(); i++) gifts.add(data.getJSONObject(i));
                    list.getAdapter().notifyDataSetChanged();
                }, this::showError));
        return list;
    }

    private void send(int position) {
        JSONObject gift = gifts.get(position);
        // The live's host receives it: named in the sheet's arguments, or in the live screen's extras.
        Bundle live = getArguments() != null ? getArguments() : requireActivity().getIntent().getExtras();
        // If neither bundle has userId, host is null, and org.json's put with a null value drops
        // the key, so the body then carries only giftId.
        String host = live == null ? null : live.getString("userId");
        disposables.add(Observable.fromCallable(() -> call(new Request.Builder()
                .url(BackendUrl.get("v1/liveStream/gift"))
                .post(RequestBody.create(MediaType.parse("application/json"),
                        new JSONObject().put("giftId", gift.getString("giftId")).put("userId", host).toString()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> {
                    // Only an activity implementing GiftsActionCallback shows the gift in the
                    // live; otherwise the sheet just closes.
                    if (getActivity() instanceof GiftsActionCallback) {
                        ((GiftsActionCallback) getActivity()).sendGift(gift.optString("category"), position,
                                gift.getInt("coins"), gift.getString("giftName"));
                    }
                    // Reached only on success; on failure showError makes a toast and the sheet
                    // stays open.
                    dismiss();
                }, this::showError));
    }

    private void showError(Throwable e) {
        // After the fragment is detached getContext is null, and the error is dropped.
        if (getContext() != null) Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private static JSONObject call(Request.Builder request) throws Exception {
        // String.valueOf turns a null token into the text "null" rather than failing.
        request.header("authorization", String.valueOf(AppController.getInstance().getApiToken()))
                .header("lan", Constants.LANGUAGE);
        // try-with-resources closes the response after its body is read.
        try (Response response = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance())
                .newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            // An empty body becomes an empty object, so a 500 with no body throws "HTTP 500"; a
            // failure whose body is not JSON throws from the parser instead.
            JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            if (!response.isSuccessful()) {
                throw new IllegalStateException(json.optString("message", "HTTP " + response.code()));
            }
            return json;
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending calls but keeps the container reusable if the view is created
        // again.
        disposables.clear();
        super.onDestroyView();
    }

    /** A gift a row: its name and coins; a tap sends it. */
    private class GiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Button button = new Button(parent.getContext());
            button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(button) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Missing fields show as "" and 0 through optString and optInt.
            JSONObject gift = gifts.get(position);
            ((Button) holder.itemView).setText(getString(R.string.live_gift_row, gift.optString("giftName"),
                    gift.optInt("coins")));
            // The position is read at tap time, so the row sends the gift it shows now, not the
            // one it was first bound to.
            holder.itemView.setOnClickListener(v -> send(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }
}
