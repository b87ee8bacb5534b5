/*
 * Dagger bindings that supply the activity as the view and the presenter class as the presenter,
 * each shared within one activity scope.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface BusinessFormVerifyModule {

  @Binds
  @ActivityScoped
  BusinessFormVerifyContract.View view(BusinessFormVerifyActivity activity);

  @Binds
  @ActivityScoped
  BusinessFormVerifyContract.Presenter presenter(BusinessFormVerifyPresenter presenter);
}
