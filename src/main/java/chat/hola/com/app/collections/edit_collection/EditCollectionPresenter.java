package chat.hola.com.app.collections.edit_collection;

import android.net.Uri;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.models.PostObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the edit or the delete of a collection; the answers are handled by
 * EditCollectionPresenter$1 (edit) and $2 (delete), which retry once a new session is in place.
 */
public class EditCollectionPresenter implements EditCollectionContract.Presenter {
    /** Told that the saved posts changed. */
    PostObserver postObserver;
    HowdooService service;
    SessionApiCall sessionApiCall;
    EditCollectionContract.View view;

    @Inject
    public EditCollectionPresenter(PostObserver postObserver, HowdooService service, SessionApiCall sessionApiCall,
                                   EditCollectionContract.View view) {
        this.postObserver = postObserver;
        this.service = service;
        this.sessionApiCall = sessionApiCall;
        this.view = view;
    }

    @Override
    public void editCollection(String collectionId, String name, String coverImage) {
        view.showProgress(true);
        Map<String, Object> body = new HashMap<>();
        body.put("collectionId", collectionId);
        body.put("collectionName", name);
        // A cover picked from the gallery (its address) is uploaded first; its served URL is sent.
        Observable.fromCallable(() -> {
                    if (coverImage != null) body.put("coverImage", AppController.getInstance().uploadPicture(Uri.parse(coverImage)));
                    return body;
                })
                .flatMap(request -> service.editCollection(AppController.getInstance().getApiToken(), Constants.LANGUAGE, request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditCollectionPresenter$1(this, collectionId, name, coverImage));
    }

    @Override
    public void deleteCollection(String collectionId) {
        view.showProgress(true);
        service.deleteCollection(AppController.getInstance().getApiToken(), Constants.LANGUAGE, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditCollectionPresenter$2(this, collectionId));
    }
}
