/*
 * Sets the sessionManager field of an already constructed XclusiveModel from a stored provider.
 * injectMembers delegates to the static setter, which XclusiveModel_Factory also calls.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XclusiveModel_MembersInjector implements MembersInjector<XclusiveModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public XclusiveModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<XclusiveModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new XclusiveModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(XclusiveModel instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so calling it again simply replaces the session
   * manager.
   */
  public static void injectSessionManager(XclusiveModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
