package chat.hola.com.app.search.people;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.search.model.SearchData;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Runs the searches of the search screen's tabs (people, channels, tags, places); a newer search
 * of a tab replaces the one still running.
 */
public class PeoplePresenter {
    @Inject
    HowdooService service;
    @Inject
    PostObserver postObserver;

    @Inject
    public PeoplePresenter() {
    }

    /** type: people, channels, tags or locations; the results go to the view. */
    public Disposable search(String type, String text, View view) {
        return service.search(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, text, 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        view.showResults(Arrays.asList(new Gson().fromJson(
                                new JSONObject(response.body().string()).getJSONArray("data").toString(), SearchData[].class)));
                    } else {
                        view.showResults(java.util.Collections.emptyList());
                    }
                }, e -> view.showResults(java.util.Collections.emptyList()));
    }

    /** A search tab. */
    public interface View {
        void showResults(List<SearchData> results);
    }
}
