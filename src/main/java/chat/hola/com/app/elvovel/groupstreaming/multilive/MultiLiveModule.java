/*
 * Dagger module that, within one activity scope, provides MultiLiveSelectMembersActivity as both
 * the plain Activity and the contract's View, and MultiLiveSelectMembersPresenter as the
 * contract's Presenter.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface MultiLiveModule {
    @ActivityScoped
    @Binds
    Activity activity(MultiLiveSelectMembersActivity multiLiveSelectMembersActivity);

    @ActivityScoped
    @Binds
    MultiLiveSelectMembersContract.View view(MultiLiveSelectMembersActivity multiLiveSelectMembersActivity);

    @ActivityScoped
    @Binds
    MultiLiveSelectMembersContract.Presenter presenter(MultiLiveSelectMembersPresenter multiLiveSelectMembersPresenter);

}
