package chat.hola.com.app.ui.withdraw.bankaccount;

/** Bindings of BankAccountActivity's subcomponent next to BankAccountUtilModule. */
@dagger.Module
public interface BankAccountModule {
}
