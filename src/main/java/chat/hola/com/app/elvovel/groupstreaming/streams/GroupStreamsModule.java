/*
 * Binds the presenter contract to GroupStreamsPresenter, one instance per fragment scope, for
 * injection into the grid.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;

/**
 * The group streams' grid: its presenter.
 */
@dagger.Module
public interface GroupStreamsModule {

  @FragmentScoped
  @Binds
  GroupStreamsContract.Presenter presenter(GroupStreamsPresenter presenter);
}
