package chat.hola.com.app.home.popular;

import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.home.FeedPresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The For You feed's presenter (PopularFragment): pages of the popular posts, and the feed's
 * actions on a post and on its author (FeedPresenter).
 */
public class PopularPresenter extends FeedPresenter {
    PopularModel model;

    @Inject
    PopularPresenter() {
    }

    /** The feed's page call: the popular posts. */
    @Override
    protected Observable<Response<chat.hola.com.app.home.model.Posts>> page(int skip, int limit) {
        return service.getPopularPosts(token(), Constants.LANGUAGE, skip, limit);
    }
}
