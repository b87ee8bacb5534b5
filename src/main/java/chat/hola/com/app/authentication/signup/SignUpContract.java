package chat.hola.com.app.authentication.signup;

import chat.hola.com.app.models.Register;

import org.json.JSONObject;

/**
 * The sign-up screen and its presenter.
 */
public interface SignUpContract {
    interface View {
        /** The account is made: data is its session and user. */
        void registered(JSONObject data);

        void userNameAvailable(boolean available);

        void message(String message);

        void progress(boolean show);
    }

    interface Presenter {
        void register(Register register);

        void checkUserName(String userName);
    }
}
