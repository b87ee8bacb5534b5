package chat.hola.com.app.authentication.verifyEmail;

/**
 * The email code screen and its presenter.
 */
public interface VerifyEmailContract {
    interface View {
        /** The code was the one mailed. */
        void verified(String otp);

        void message(String message);
    }

    interface Presenter {
        void requestOtp(String email);

        void verify(String email, String otp);
    }
}
