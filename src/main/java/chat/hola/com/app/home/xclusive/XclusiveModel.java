package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.manager.session.SessionManager;

/** The exclusive feed's data, with the session its factory injects; its list is the one the home feeds share. */
public class XclusiveModel {
    SessionManager sessionManager;

    XclusiveModel() {
    }
}
