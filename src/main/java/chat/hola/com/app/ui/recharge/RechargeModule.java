package chat.hola.com.app.ui.recharge;

/** Bindings of RechargeActivity's subcomponent; the screen binds nothing of its own. */
@dagger.Module
public interface RechargeModule {
}
