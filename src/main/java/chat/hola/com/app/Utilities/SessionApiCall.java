package chat.hola.com.app.Utilities;

import android.content.SharedPreferences;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.SessionObserver;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gets a new session when a call answers 406 (access token expired): the stored refresh token buys
 * a new access token, which replaces the API token, and the observer hears true so the caller
 * retries its call.
 */
public class SessionApiCall {
    /** Key of the refresh token in AppController's shared preferences. */
    private static final String REFRESH_TOKEN = "refreshToken";

    /** For callers without a HowdooService of their own. */
    public void getNewSession(SessionObserver sessionObserver) {
        HowdooService service = new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance().getApplicationContext()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class);
        getNewSession(service, sessionObserver);
    }

    public void getNewSession(HowdooService service, SessionObserver sessionObserver) {
        SharedPreferences preferences = AppController.getInstance().getSharedPreferences();
        service.refreshToken(preferences.getString(REFRESH_TOKEN, ""), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // Any other code (401: no such session) leaves the caller without a retry.
                        if (response.code() != 200) return;
                        try {
                            GuestTokenResponse session = new Gson().fromJson(response.body().string(), GuestTokenResponse.class);
                            AppController.getInstance().setApiToken(session.getData().getAccessToken());
                            preferences.edit().putString(REFRESH_TOKEN, session.getData().getRefreshToken()).apply();
                            sessionObserver.postData(true);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
