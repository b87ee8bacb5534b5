/*
 * Carries out the viewer-side presenter calls against LiveStreamService and reports the results to
 * the attached view. Every request runs on an io thread, and the join, balance and buy answers
 * return on the main thread. attachView must come before joinStream, getCoinBalance or buyCoins,
 * because their callbacks use the view. Join and leave share one request body built by viewer().
 * After a paid purchase the balance is fetched from the server again rather than added up locally.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LiveStreamService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Joins and leaves a one-host live and keeps the viewer's coins, through LiveStreamService.
 */
public class LiveStreamPresenterImpl implements LiveStreamPresenterContract.LiveStreamPresenter {
    private final LiveStreamService service;
    /**
     * Set by attachView; the answer callbacks read it when they run, not when the request starts.
     */
    private LiveStreamPresenterContract.LiveStreamView view;

    @Inject
    public LiveStreamPresenterImpl(LiveStreamService service) {
        this.service = service;
    }

    @Override
    public void attachView(LiveStreamPresenterContract.LiveStreamView view) {
        this.view = view;
    }

    /**
     * Builds the shared request body; for example, ("join", "s1") gives action=join and
     * streamId=s1.
     */
    private Map<String, Object> viewer(String action, String streamId) {
        Map<String, Object> body = new HashMap<>();
        body.put("action", action);
        body.put("streamId", streamId);
        return body;
    }

    @Override
    public void joinStream(String streamId) {
        service.viewer(AppController.getInstance().getApiToken(), "en", viewer("join", streamId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject data = response.body().getAsJsonObject("data");
                        // A followStatus of 1 means following; any other number means not
                        // following.
                        view.onStreamJoined(data.get("userName").getAsString(), data.get("viewers").getAsInt(),
                                data.get("followStatus").getAsInt() == 1);
                    } else {
                        // A failed or empty join answer is reported as an ended live, with the
                        // server's error message.
                        view.onStreamEnded(message(response));
                    }
                }, error -> view.showMessage(error.getMessage()));
    }

    @Override
    public void leaveStream(String streamId) {
        // The answer is not observed on the main thread and is ignored, so leaving can be sent
        // while the screen closes.
        service.viewer(AppController.getInstance().getApiToken(), "en", viewer("leave", streamId))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, error -> { });
    }

    @Override
    public void getCoinBalance() {
        service.getCoinBalance(AppController.getInstance().getApiToken(), "en")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        view.onCoinBalance(response.body().getAsJsonObject("data").get("coins").getAsInt());
                    }
                }, error -> view.showMessage(error.getMessage()));
    }

    @Override
    public void buyCoins(int coins) {
        Map<String, Object> body = new HashMap<>();
        body.put("coins", coins);
        service.buyCoins(AppController.getInstance().getApiToken(), "en", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // A paid purchase is followed by a fresh balance read, which reaches the
                        // view through onCoinBalance.
                        getCoinBalance();
                    } else {
                        view.showMessage(message(response));
                    }
                }, error -> view.showMessage(error.getMessage()));
    }

    /** The message of an error answer. */
    private static String message(Response<JsonObject> response) {
        try {
            // Reads the "message" field of the error body as JSON. A missing body, text that is
            // not JSON, or a missing field all fall through to the HTTP status message.
            return JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }
}
