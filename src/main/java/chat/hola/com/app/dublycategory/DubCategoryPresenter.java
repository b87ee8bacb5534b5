/*
 * Drives the category screen. getCategories turns the page counter into a request offset, sets
 * isLoading and runs the call on the io scheduler, with answers delivered on the main thread.
 * callApiOnScroll advances the page when the list has been scrolled to its end. Row taps come in
 * through the CategoryClickListner side and become the view's getList call, using the row's id and
 * name from the model.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LanratoService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.dublycategory.modules.CategoryClickListner;
import chat.hola.com.app.models.NetworkConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the music categories a page of 20 at a time (DubCategoryPresenter$1 takes each answer) and
 * opens a category's sounds when its row is tapped.
 */
public class DubCategoryPresenter implements DubCategoryContract.Presenter, CategoryClickListner {

    DubCategoryContract.View view;
    LanratoService service;
    DubCategoryModel model;
    NetworkConnector networkConnector;
    SessionApiCall sessionApiCall = new SessionApiCall();
    /**
     * isLoading is set here by getCategories; both flags gate callApiOnScroll so that no second
     * page is asked for while one is running or after the last one.
     */
    boolean isLoading = false, isLastPage = false;
    private int page = 0;

    @Inject
    DubCategoryPresenter(DubCategoryContract.View view, LanratoService service, DubCategoryModel model,
                         NetworkConnector networkConnector) {
        this.view = view;
        this.service = service;
        this.model = model;
        this.networkConnector = networkConnector;
    }

    @Override
    public void getCategories(boolean refresh) {
        if (refresh) {
            // A refresh restarts at offset 0; otherwise page keeps the value that callApiOnScroll
            // advanced it to.
            page = 0;
        }
        isLoading = true;
        // The offset is page times the page size of 20: page 2 asks for 20 rows starting at row
        // 40.
        service.getCategories(AppController.getInstance().getApiToken(), Constants.LANGUAGE, page * 20, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DubCategoryPresenter$1(this, refresh));
    }

    /** The next page, once the last row shows and the last answer was a full page. */
    public void callApiOnScroll(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Example: first visible 5, visible 15, total 20 gives 20 >= 20, so with no load running
        // and at least one full page shown, page goes from 0 to 1 and offset 20 is fetched.
        if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
            page++;
            getCategories(false);
        }
    }

    @Override
    public CategoryClickListner getCategoryPresenter() {
        // The presenter is itself the row listener, so adapter taps reach onCategoryClick.
        return this;
    }

    @Override
    public void onCategoryClick(int position) {
        // position must still index the model's list when the tap arrives.
        view.getList(model.getCategoryId(position), model.getCategoryName(position));
    }
}
