package chat.hola.com.app.ui.cards;

/**
 * Bindings of CardActivity's subcomponent (ActivityBindingModule_CardActivity); the screen injects
 * nothing yet.
 */
@dagger.Module
public class CardUtilModule {
}
