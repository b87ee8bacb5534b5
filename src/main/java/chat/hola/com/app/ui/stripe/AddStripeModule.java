package chat.hola.com.app.ui.stripe;

/** Bindings of AddStripeActivity's subcomponent next to AddStripeUtilModule. */
@dagger.Module
public interface AddStripeModule {
}
