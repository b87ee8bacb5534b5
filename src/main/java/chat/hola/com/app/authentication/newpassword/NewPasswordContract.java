/*
 * Pairs a presenter, which takes a password map or string to change, check or update, with a view
 * that receives match results, success, messages and loader toggles.
 */
package chat.hola.com.app.authentication.newpassword;

import java.util.Map;

public interface NewPasswordContract {
    interface Presenter {
        void changePassword(Map<String, String> passwordMap);
        void checkPassword(String password);
        void updatePassword(String encrypt);

    }

    interface View {
        void passwordMatched();
        void passwordNotMatched();
        void success();

        void message(int message);

        void message(String message);

        void hideLoader();

        void showLoader();
    }
}
