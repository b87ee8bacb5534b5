package chat.hola.com.app.home.popular;

import javax.inject.Inject;

/**
 * The For You feed's model; the feed's posts are held by the screen's scoped list.
 */
public class PopularModel {

    @Inject
    public PopularModel() {
    }
}
