package chat.hola.com.app.ui.qrcode;

/** Bindings of WalletQrCodeActivity's subcomponent; the screen binds nothing of its own. */
@dagger.Module
public interface WalletQrCodeModule {
}
