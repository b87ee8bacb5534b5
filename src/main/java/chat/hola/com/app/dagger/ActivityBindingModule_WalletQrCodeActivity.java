/*
 * Defines a Dagger subcomponent that injects WalletQrCodeActivity, combining WalletQrCodeModule
 * and WalletQrCodeUtilModule with the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeModule;
import chat.hola.com.app.ui.qrcode.WalletQrCodeUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WalletQrCodeActivity.WalletQrCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_WalletQrCodeActivity {
  private ActivityBindingModule_WalletQrCodeActivity() {}

  /**
   * Both modules feed one graph, so a type bound in each is a duplicate binding and fails the
   * Dagger build.
   */
  @Subcomponent(modules = {WalletQrCodeModule.class, WalletQrCodeUtilModule.class})
  @ActivityScoped
  public interface WalletQrCodeActivitySubcomponent extends AndroidInjector<WalletQrCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletQrCodeActivity> {}
  }
}
