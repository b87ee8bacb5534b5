/*
 * Defines a Dagger subcomponent that injects QRCodeActivity using QRCodeModule together with the
 * bindings of the parent component installing this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideQRCodeActivity.QRCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideQRCodeActivity {
  private ActivityBindingModule_ProvideQRCodeActivity() {}

  @Subcomponent(modules = QRCodeModule.class)
  @ActivityScoped
  public interface QRCodeActivitySubcomponent extends AndroidInjector<QRCodeActivity> {
    /**
     * create binds the given activity instance into the graph before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRCodeActivity> {}
  }
}
