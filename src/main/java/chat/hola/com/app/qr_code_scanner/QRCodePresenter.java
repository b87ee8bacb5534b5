/*
 * Sends a transfer-validation request from the signed-in user to a given recipient and reports the
 * result to the view. The request runs on an IO thread and its callbacks run on the main thread. A
 * 200 reply calls kycdone. Any other reply is parsed for a server message and shown through alert.
 * Failures show a generic message. attachView and detachView do nothing, so the view used is the
 * one injected.
 */
package chat.hola.com.app.qr_code_scanner;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Error;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class QRCodePresenter implements QRCodeContract.Presenter {

  @Inject SessionManager sessionManager;
  @Inject QRCodeContract.View view;
  @Inject HowdooService service;
  private SessionApiCall sessionApiCall;

  @Inject
  public QRCodePresenter() {
    sessionApiCall = new SessionApiCall();
  }

  @Override
  public void attachView(QRCodeContract.View view) {}

  @Override
  public void detachView() {}

  @Override
  public void validateTransfer(String toUserId, String toUserType, String currency) {
    Map<String, Object> map = new HashMap<>();
    // The sender's currency comes from the session, while the recipient's currency comes from the
    // caller.
    map.put("fromCurrency", sessionManager.getCurrency());
    map.put("fromUserId", AppController.getInstance().getUserId_2());
    map.put("fromUserType", "user");
    map.put("toCurrency", currency);
    map.put("toUserId", toUserId);
    map.put("toUserType", "user");
    service
        .validateTransfer(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<Response<Error>>() {
              @Override
              public void onComplete() {}

              @Override
              public void onError(Throwable e) {
                // Reached on network failures or exceptions in the stream. It shows the generic
                // text that errorMessage returns for a null argument.
                if (view != null) view.alert(LoginActivity.errorMessage(null));
              }

              @Override
              public void onNext(Response<Error> stringResponse) {
                // Only exactly 200 counts as success. A 201 or 204, for example, falls into the
                // error branch.
                if (stringResponse.code() == 200) {
                  view.kycdone();
                } else {
                  Gson gson = new GsonBuilder().create();
                  Error error = new Error();
                  try {
                    // With no error body, nothing is shown to the user.
                    if (stringResponse.errorBody() != null) {
                      // string() reads and consumes the body and can throw IOException. Gson
                      // returns null for empty input, which the next line guards against.
                      error =
                          gson.fromJson(stringResponse.errorBody().string(), Error.class);
                      if (view != null && error != null) view.alert(error.getMessage());
                    }
                  } catch (IOException e) {
                    if (view != null) view.alert(LoginActivity.errorMessage(null));
                  }
                }
              }
            });
  }
}
