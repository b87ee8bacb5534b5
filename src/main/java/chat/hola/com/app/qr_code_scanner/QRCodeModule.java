/*
 * Binds QRCodeActivity as the view and QRCodePresenter as the presenter, each scoped to the
 * activity.
 */
package chat.hola.com.app.qr_code_scanner;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface QRCodeModule {

  @ActivityScoped @Binds QRCodeContract.View view(QRCodeActivity activity);

  @ActivityScoped @Binds QRCodeContract.Presenter presenter(QRCodePresenter presenter);
}
