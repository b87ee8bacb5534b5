/*
 * Asks the view to set itself up, then fetches the language list with the API token and a fixed
 * "1" argument. The request runs on a new thread and results are delivered on the main thread. A
 * 200 response's body goes to the view's list; any other status only ends loading. A failure ends
 * loading and shows a fixed message.
 */
package chat.hola.com.app.profileScreen.language;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Utilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class LanguagePresenter implements LanguageContract.Presenter {
    @Inject
    LanguageContract.View view;
    @Inject
    HowdooService service;
    @Inject
    EcomPythonService ecomPythonService;

    @Inject
    public LanguagePresenter() {
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void loadLanguages() {
        view.isDataLoading(true);
        ecomPythonService.getLanguagesList(Utilities.getApiToken(), "1")
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Response<LanguageModel>>() {
            @Override
            public void onNext(Response<LanguageModel> value) {
                // Only status 200 fills the list; for any other code the view just gets
                // isDataLoading(false), with no error shown.
                if (value.code() == 200) {
                    LanguagePresenter.this.view.loadDataInList(value.body());
                }
                LanguagePresenter.this.view.isDataLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                LanguagePresenter.this.view.isDataLoading(false);
                LanguagePresenter.this.view.showError("Something went wrong");
            }

            @Override
            public void onComplete() {
                // Runs after onNext has already reported false, so the view must accept repeated
                // isDataLoading(false) calls.
                LanguagePresenter.this.view.isDataLoading(false);
            }
        });
    }
}
