/*
 * Pairs a forgot-password view, told of success, registration result, messages and progress, with
 * a presenter that accepts reset, registration-check and OTP requests.
 */
package chat.hola.com.app.authentication.forgotpassword;

public interface ForgotPasswordContract {

    interface View{
        void success();
        void emailNotRegisterd();
        void emailRegisterd(String email);
        void message(String msg);
        void progress(boolean isProgress);
    }

    interface Presenter{
        void forgotPassword(String msg);
        void verifyIsEmailRegistered(String email);
        void requestOtp(String emailAddress);
    }
}
