package chat.hola.com.app.ui.recharge;

/** Bindings of RechargeActivity's subcomponent; it takes only the app's own. */
@dagger.Module
public class RechargeUtilModule {
}
