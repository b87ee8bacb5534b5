/*
 * Pairs the screen's callbacks for setup, loading state, results and errors with the presenter's
 * start and load calls.
 */
package chat.hola.com.app.profileScreen.localization;

public interface LocalizationContract {
    interface View {

        void init();

        void isDataLoading(boolean isLoading);

        void loadDataInList(LocalizationModel localizationModel);

        void showError(String error_msg);

    }


    interface Presenter {
        void start();

        void loadLanguages();

    }
}
