/*
 * Creates an XclusiveModel for Dagger by constructing it with no arguments and then setting its
 * sessionManager field from the stored provider. It uses the same static setter as
 * XclusiveModel_MembersInjector.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XclusiveModel_Factory implements Factory<XclusiveModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public XclusiveModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public XclusiveModel get() {
    // Each get() builds a new model and asks the provider for a session manager once.
    XclusiveModel instance = newXclusiveModel();
    XclusiveModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static XclusiveModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new XclusiveModel_Factory(sessionManagerProvider);
  }

  public static XclusiveModel newXclusiveModel() {
    return new XclusiveModel();
  }
}
