/*
 * Loads the user's collections and adds a post to some of them. The view comes in through
 * constructor injection and is never cleared. Each call first turns progress on, and its callbacks
 * turn it off. Collections are parsed from the raw body's "data" array. The add's answer goes to
 * AddToCollectionPresenter$2, which keeps the post and ids so AddToCollectionPresenter$2$1 can
 * send the same add again after a new session.
 */
package chat.hola.com.app.collections.add_to_collection;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.collections.model.CollectionData;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Lists the user's collections and adds a post to the ones picked; the add's answer is handled by
 * AddToCollectionPresenter$2 (502: the post is there already).
 */
public class AddToCollectionPresenter implements AddToCollectionContract.Presenter {
    HowdooService service;
    AddToCollectionContract.View view;
    SessionApiCall sessionApiCall;

    @Inject
    public AddToCollectionPresenter(HowdooService service, AddToCollectionContract.View view, SessionApiCall sessionApiCall) {
        this.service = service;
        this.view = view;
        this.sessionApiCall = sessionApiCall;
    }

    @Override
    public void getCollections() {
        view.showProgress(true);
        service.getProfileCollections(AppController.getInstance().getApiToken(), Constants.LANGUAGE, 0, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showProgress(false);
                    // A 200 is parsed and 406 means the session has expired; any other code only
                    // turns progress off.
                    if (response.code() == 200) {
                        view.collectionsFetched(Arrays.asList(new Gson().fromJson(
                                new JSONObject(response.body().string()).getJSONArray("data").toString(), CollectionData[].class)));
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    }
                }, e -> {
                    view.showProgress(false);
                    view.isInternetAvailable(false);
                });
    }

    @Override
    public void addToCollection(String postId, List<String> collectionIds) {
        view.showProgress(true);
        // The body carries the post id and the list of collection ids to add it to.
        Map<String, Object> body = new HashMap<>();
        body.put("postId", postId);
        body.put("collectionIds", collectionIds);
        service.addToCollection(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddToCollectionPresenter$2(this, postId, collectionIds));
    }
}
