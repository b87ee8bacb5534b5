package chat.hola.com.app.ui.qrcode;

/** Bindings of WalletQrCodeActivity's subcomponent; it takes only the app's own. */
@dagger.Module
public class WalletQrCodeUtilModule {
}
