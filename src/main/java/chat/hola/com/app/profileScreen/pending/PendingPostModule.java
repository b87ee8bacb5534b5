package chat.hola.com.app.profileScreen.pending;

/**
 * The pending-posts tab's fragment module (LandingModule_PendingPostFragment). The tab builds its
 * list itself, so the module binds nothing.
 */
@dagger.Module
public interface PendingPostModule {
}
