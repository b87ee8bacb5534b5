package chat.hola.com.app.home.home;

import chat.hola.com.app.Utilities.Constants;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The Following feed's presenter (HomeFragment): pages of the followed users' posts, and the
 * feed's actions on a post and on its author (FeedPresenter).
 */
public class HomePresenter extends FeedPresenter {
    HomeModel model;

    @Inject
    HomePresenter() {
    }

    /** The feed's page call: the following posts. */
    @Override
    protected Observable<Response<chat.hola.com.app.home.model.Posts>> page(int skip, int limit) {
        return service.getFollowingPosts(token(), Constants.LANGUAGE, skip, limit);
    }
}
