package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

/**
 * The exclusive feed's presenter with the members its factory and injector set; the feed's
 * requests (XclusivePresenter$N) come with the home feeds.
 */
public class XclusivePresenter implements XclusiveContract.Presenter {
    HowdooService service;
    EcomPythonService ecomPythonService;
    HowdooServiceTrending serviceTrending;
    XclusiveModel model;
    PostObserver postObserver;
    SessionManager sessionManager;

    XclusivePresenter() {
    }
}
