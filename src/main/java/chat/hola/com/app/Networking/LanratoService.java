package chat.hola.com.app.Networking;

import chat.hola.com.app.dublycategory.modules.DubCategoryResponse;
import chat.hola.com.app.lanrato.DubResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The backend's dubs and music (base .../v1/); its methods come with the callers that are built.
 */
public interface LanratoService {

    /** The music categories, a page of 20 from skip: data. */
    @GET("dubCategories")
    Observable<Response<DubCategoryResponse>> getCategories(@Header("authorization") String authorization,
                                                            @Header("lan") String lang,
                                                            @Query("skip") int skip,
                                                            @Query("limit") int limit);

    /** The sounds of a category: data. */
    @GET("dubs")
    Observable<Response<DubResponse>> getDubs(@Header("authorization") String authorization,
                                              @Header("lan") String lang,
                                              @Query("categoryId") String categoryId);

    /** The user's favourite sounds, a page of limit from skip: data. */
    @GET("favouriteDubs")
    Observable<Response<DubResponse>> getFavouriteDubs(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Query("skip") int skip,
                                                       @Query("limit") int limit);
}
