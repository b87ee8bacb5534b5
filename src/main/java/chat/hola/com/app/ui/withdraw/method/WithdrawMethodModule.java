package chat.hola.com.app.ui.withdraw.method;

/** Bindings of WithdrawMethodActivity's subcomponent next to WithdrawMethodUtilModule. */
@dagger.Module
public interface WithdrawMethodModule {
}
