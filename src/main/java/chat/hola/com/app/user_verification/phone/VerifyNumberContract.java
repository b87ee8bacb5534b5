package chat.hola.com.app.user_verification.phone;

public interface VerifyNumberContract {
    interface View {
        void showProgress(boolean show);

        /** The number is verified. */
        void verified(String message);

        /** A refused code, or a failure: the backend's message. */
        void message(String message);
    }

    interface Presenter {
        void verify(String countryCode, String number, String otp);

        void resend(String countryCode, String number);
    }
}
