package chat.hola.com.app.Networking;

/**
 * The backend's trending feeds (base .../v2/); its methods come with the callers that are built.
 */
import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HowdooServiceTrending {

    // home: the trending tab's categories and the posts of one

    @GET("trending/categories")
    Observable<Response<ResponseBody>> getCategories(@Header("authorization") String authorization,
                                                     @Header("lan") String lang);

    @GET("trending/posts")
    Observable<Response<ResponseBody>> getTrendingPosts(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Query("categoryId") String categoryId);
}
