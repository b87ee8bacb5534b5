package chat.hola.com.app.Networking;

import chat.hola.com.app.home.home.ProductsResponse;
import chat.hola.com.app.profileScreen.language.LanguageModel;
import chat.hola.com.app.profileScreen.localization.LocalizationModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The shop's (python) API, at the root of the backend.
 */
public interface EcomPythonService {

    /** The content languages; status "1" asks for the active ones. */
    @GET("python/language")
    Observable<Response<LanguageModel>> getLanguagesList(@Header("authorization") String authorization,
                                                         @Query("status") String status);

    /** The app's locales; status "1" asks for the active ones. */
    @GET("python/localization")
    Observable<Response<LocalizationModel>> getLocalizationList(@Header("authorization") String authorization,
                                                                @Query("status") String status);

    // home: the products tagged in a post
    @GET("python/products")
    Observable<Response<ProductsResponse>> getProducts(@Header("authorization") String authorization,
                                                       @Query("productIds") String productIds);
}
