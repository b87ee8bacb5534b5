package chat.hola.com.app.profileScreen.paid;

/**
 * The paid-posts tab's fragment module (ProfileModule_PaidFragment). The tab builds its list
 * itself, so the module binds nothing.
 */
@dagger.Module
public interface PaidModule {
}
