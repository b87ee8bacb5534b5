/*
 * Declares how the app's Retrofit clients and their service interfaces are built. Five @Singleton
 * methods each build a Retrofit tagged with its own @Named qualifier: app, trending, lanrato,
 * liveStream and ecomm. Each one uses a client from UnsafeOkHttpClient.getUnsafeOkHttpClient, an
 * RxJava2 call adapter and a Gson converter, and the only input that varies is the path passed to
 * BackendUrl.get. The service methods take the matching named Retrofit and call retrofit.create,
 * so each service's endpoints resolve against that client's base URL.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LanratoService;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    LanratoService provideLanratoService(@Named("lanrato") Retrofit retrofit) {
        return retrofit.create(LanratoService.class);
    }

    /**
     * Built from the "app" Retrofit, whose base comes from BackendUrl.get("v1/"). Changing that
     * qualifier would move every HowdooService endpoint to another client.
     */
    @Provides
    @Singleton
    HowdooService provideHowdooService(@Named("app") Retrofit retrofit) {
        return retrofit.create(HowdooService.class);
    }

    /**
     * Uses the "trending" Retrofit, the only one built with the "v2/" path, so
     * HowdooServiceTrending paths resolve under that prefix instead of "v1/".
     */
    @Provides
    @Singleton
    HowdooServiceTrending provideHowdooServiceTrending(@Named("trending") Retrofit retrofit) {
        return retrofit.create(HowdooServiceTrending.class);
    }

    /**
     * Takes the "liveStream" Retrofit. That client is built with the same "v1/" path as "app" but
     * is a separate singleton under its own qualifier.
     */
    @Provides
    @Singleton
    LiveStreamService provideLiveStreamService(@Named("liveStream") Retrofit retrofit) {
        return retrofit.create(LiveStreamService.class);
    }

    @Provides
    @Named("app")
    @Singleton
    Retrofit provideAppRetrofit() {
        OkHttpClient okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance().getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same construction as "app" except for the "v2/" path given to BackendUrl.get, which sets the
     * base for HowdooServiceTrending.
     */
    @Provides
    @Named("trending")
    @Singleton
    Retrofit provideTrendingRetrofit() {
        OkHttpClient okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance().getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v2/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Built with the same steps and the same "v1/" path as "app". It is still a distinct binding,
     * so LanratoService gets its own Retrofit instance.
     */
    @Singleton
    @Provides
    @Named("lanrato")
    Retrofit provideLanratoRetrofit() {
        OkHttpClient okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance().getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Feeds LiveStreamService with another independently built "v1/" client. Each Retrofit method
     * makes its own call to getUnsafeOkHttpClient.
     */
    @Singleton
    @Provides
    @Named("liveStream")
    Retrofit provideLiveStreamRetrofit() {
        OkHttpClient okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance().getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Resolves against the "ecomm" Retrofit. It is the one client whose base path is requested as
     * an empty string.
     */
    @Provides
    @Singleton
    EcomPythonService provideEcomPythonService(@Named("ecomm") Retrofit retrofit) {
        return retrofit.create(EcomPythonService.class);
    }

    /**
     * Passes an empty path to BackendUrl.get, so EcomPythonService paths must carry any version
     * prefix themselves.
     */
    @Provides
    @Named("ecomm")
    @Singleton
    Retrofit provideEcommRetrofit() {
        OkHttpClient okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(AppController.getInstance().getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.get(""))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
