/*
 * Lists the calls the favourite list's presenter makes on its view, and the attach, detach and
 * load calls the fragment makes on the presenter.
 */
package chat.hola.com.app.dublycategory.favourite;

import chat.hola.com.app.Utilities.BaseView;

/**
 * Contract for the favourite sounds list, pairing its view with its presenter.
 */
public interface DubFavFragmentContract {
    interface View extends BaseView {
        void noData(boolean flag);

        void isLoading(boolean flag);

        /**
         * In DubFavFragment, play false only stops the running preview.
         */
        void play(String audio, boolean play, int position, String duration);

        void progress(int percentage);

        void startedDownload();

        void finishedDownload(String path, String name, String musicId);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        /**
         * DubFavFragment always passes 0 and 20 here, for first load, pull-to-refresh and reload.
         */
        void loadData(int page, int count);
    }
}
