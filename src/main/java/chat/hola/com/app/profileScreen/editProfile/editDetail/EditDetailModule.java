/*
 * Dagger module that binds the edit-detail view and presenter interfaces to EditDetailActivity and
 * EditDetailPresenter, each activity-scoped.
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface EditDetailModule {
  @ActivityScoped
  @Binds
  EditDetailContract.View view(EditDetailActivity activity);

  @ActivityScoped
  @Binds
  EditDetailContract.Presenter presenter(EditDetailPresenter presenter);
}
