/*
 * Pairs the language screen's view callbacks with the presenter's actions: start and then
 * loadLanguages. The view receives the loading state, the loaded model or an error message.
 */
package chat.hola.com.app.profileScreen.language;

public interface LanguageContract {
    interface View {
        void init();
        void isDataLoading(boolean isDataLoading);
        void loadDataInList(LanguageModel languageModel);
        void showError(String message);
    }

    interface Presenter {
        void start();
        void loadLanguages();
    }
}
