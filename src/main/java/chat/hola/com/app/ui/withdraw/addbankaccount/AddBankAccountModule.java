package chat.hola.com.app.ui.withdraw.addbankaccount;

/** Bindings of AddBankAccountActivity's subcomponent next to AddBankAccountUtilModule. */
@dagger.Module
public interface AddBankAccountModule {
}
