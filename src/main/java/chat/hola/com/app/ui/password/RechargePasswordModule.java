package chat.hola.com.app.ui.password;

/** Bindings of RechargePasswordActivity's subcomponent; the screen binds nothing of its own. */
@dagger.Module
public interface RechargePasswordModule {
}
