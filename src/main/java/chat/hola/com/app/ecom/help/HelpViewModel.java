/*
 * Fetches the help topics through HelpUseCase and publishes them. progressVisible brackets the
 * request, helpData receives the result's data, and error receives a message built by ShopErrors.
 * Subscriptions go into a CompositeDisposable that onCleared empties.
 */
package chat.hola.com.app.ecom.help;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.HelpUseCase;
import com.ixdevia.model.ecom.help.HelpListData;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Help topics: loads them from the shop API for HelpActivity.
 */
public class HelpViewModel extends ViewModel {
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    final MutableLiveData<HelpListData> helpData = new MutableLiveData<>();
    final MutableLiveData<String> error = new MutableLiveData<>();
    private final HelpUseCase mHelpUseCase;
    private final UseCaseHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public HelpViewModel(HelpUseCase helpUseCase, UseCaseHandler handler) {
        mHelpUseCase = helpUseCase;
        mHandler = handler;
    }

    void getHelpTopics() {
        progressVisible.set(true);
        // Both the success and the error path turn progress off before publishing, so the spinner
        // hides whichever way the request ends.
        mDisposables.add(mHelpUseCase.execute(new HelpUseCase.RequestValues()).subscribe(result -> {
            progressVisible.set(false);
            helpData.setValue(result.getData());
        }, throwable -> {
            progressVisible.set(false);
            error.setValue(ShopErrors.message(throwable));
        }));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes any pending request, so no callback reaches a cleared view model.
        mDisposables.clear();
    }
}
