package chat.hola.com.app.ui.withdraw.bankdetail;

/** Bindings of BankDetailActivity's subcomponent next to BankDetailUtilModule. */
@dagger.Module
public interface BankDetailModule {
}
