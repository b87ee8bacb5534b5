package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.manager.session.SessionManager;

/** The exclusive feed's data, with the session its factory injects; its list comes with the home feeds. */
public class XclusiveModel {
    SessionManager sessionManager;

    XclusiveModel() {
    }
}
