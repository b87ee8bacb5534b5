package chat.hola.com.app.ui.kyc;

/**
 * Bindings of KycActivity's subcomponent (ActivityBindingModule_KycActivity); the screen injects
 * nothing yet.
 */
@dagger.Module
public interface KycModule {
}
