/*
 * Lists the pending subscription requests to the user's channels. onCreate sets the layout, binds
 * the views, makes the toolbar's back action finish the screen, attaches the adapter and calls
 * load(). load() fetches the requests, refills the injected list that the adapter also draws from,
 * and notifies the adapter. A failed fetch shows the network-error view, whose retry calls load()
 * again.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.friends.JsonCall;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.ChannelRequesterAdapter;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.DataList;
import chat.hola.com.app.models.InternetErrorView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Who asked to subscribe to the user's private channels.
 */
public class ChannelRequestersActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService service;
    /**
     * This is the list the injected adapter draws from, so it is changed in place and never
     * reassigned.
     */
    @Inject
    List<DataList> requestedChannels;
    @Inject
    ChannelRequesterAdapter adapter;

    Toolbar toolbar;
    RecyclerView rvRequestList;
    TextView tvTbTitle;
    InternetErrorView llNetworkError;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_requesters);
        unbinder = ButterKnife.bind(this);
        tvTbTitle.setText(R.string.channel_requests);
        // The toolbar's navigation icon only closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
        rvRequestList.setLayoutManager(new LinearLayoutManager(this));
        rvRequestList.setAdapter(adapter);
        llNetworkError.setErrorListner(this::load);
        load();
    }

    void load() {
        JsonCall.run(service.getChannelRequests(AppController.getInstance().getApiToken(), Constants.LANGUAGE), json -> {
            // The error view is hidden before the "data" array is parsed with Gson into DataList
            // items; clearing first makes a reload replace the old rows instead of appending to
            // them.
            llNetworkError.setVisibility(View.GONE);
            List<DataList> list = new Gson().fromJson(json.getJSONArray("data").toString(),
                    new TypeToken<List<DataList>>() {
                    }.getType());
            requestedChannels.clear();
            requestedChannels.addAll(list);
            adapter.notifyDataSetChanged();
        }, (code, message) -> llNetworkError.setVisibility(View.VISIBLE));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
