package chat.hola.com.app.home.home;

import javax.inject.Inject;

/**
 * The Following feed's model; the feed's posts are held by the screen's scoped list.
 */
public class HomeModel {

    @Inject
    public HomeModel() {
    }
}
