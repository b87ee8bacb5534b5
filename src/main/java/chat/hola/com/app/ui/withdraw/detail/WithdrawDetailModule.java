package chat.hola.com.app.ui.withdraw.detail;

/** Bindings of WithdawDetailActivity's subcomponent next to WithdrawDetailUtilModule. */
@dagger.Module
public interface WithdrawDetailModule {
}
