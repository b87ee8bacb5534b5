/*
 * Fetches the live broadcasters and answers the view with a list. The list holds the data array's
 * objects on a successful reply, and it is empty on an unsuccessful reply or an error.
 */
package chat.hola.com.app.live_stream.Home.live_users;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LiveStreamService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the followed users who are live from LiveStreamService.
 */
public class LiveUsersPresenter implements LiveUsersContract.Presenter {
    private final LiveStreamService service;
    private final LiveUsersContract.View view;

    @Inject
    public LiveUsersPresenter(LiveStreamService service, LiveUsersContract.View view) {
        this.service = service;
        this.view = view;
    }

    @Override
    public void loadBroadcasters() {
        // The request runs on the io scheduler, and the results come back on the main thread
        // because the view updates widgets.
        service.getLiveBroadcasters(AppController.getInstance().getApiToken(), "en")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<JsonObject> list = new ArrayList<>();
                    if (response.isSuccessful() && response.body() != null) {
                        // Each element must be a JSON object. getAsJsonObject throws otherwise,
                        // and RxJava then routes the exception to the error handler, which sends
                        // an empty list.
                        for (JsonElement e : response.body().getAsJsonArray("data")) list.add(e.getAsJsonObject());
                    }
                    // An unsuccessful reply still reaches the view as an empty list, which also
                    // stops the refresh spinner.
                    view.showBroadcasters(list);
                }, error -> view.showBroadcasters(new ArrayList<>()));
    }
}
