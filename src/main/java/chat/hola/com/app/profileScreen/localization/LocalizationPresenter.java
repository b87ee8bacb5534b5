/*
 * Loads the language list from the injected ecomService and reports results, loading state and
 * errors back to the view. start() only asks the view to set itself up, and the view then calls
 * loadLanguages().
 */
package chat.hola.com.app.profileScreen.localization;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Utilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class LocalizationPresenter implements LocalizationContract.Presenter {

	@Inject
	LocalizationContract.View view;

	@Inject
	HowdooService service;

    @Inject
    EcomPythonService ecomService;

	@Inject
	public LocalizationPresenter() {

	}

	@Override
	public void loadLanguages() {
		view.isDataLoading(true);

		// The request runs on a new thread and results arrive on the Android main thread, because
		// the view callbacks touch widgets. The second argument is always the literal "1".
		ecomService.getLocalizationList(Utilities.getApiToken(), "1")
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableObserver<Response<LocalizationModel>>() {
					@Override
					public void onComplete() {
						view.isDataLoading(false);
					}

					@Override
					public void onError(Throwable e) {
						view.isDataLoading(false);
						view.showError("Something went wrong");
					}

					@Override
					public void onNext(Response<LocalizationModel> localizationModelResponse) {

						// Only HTTP 200 reaches the list. Any other status just ends loading with
						// no message, so a 401 leaves the grid without an adapter.
						if (localizationModelResponse.code() == 200 ){
							view.loadDataInList(localizationModelResponse.body());
						}

						view.isDataLoading(false);

					}
				});
	}

	@Override
	public void start() {
		view.init();
	}
}
