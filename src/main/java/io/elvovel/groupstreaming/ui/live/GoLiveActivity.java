package io.elvovel.groupstreaming.ui.live;

import io.elvovel.groupstreaming.ui.multilive.MultiLiveSelectMembersActivity;
import io.elvovel.groupstreaming.ui.scrollable.ScrollableStreamsActivity;

/**
 * The sample UI's go live (opened from its streams grid): the app's screen
 * (chat.hola.com.app.elvovel.groupstreaming.live.GoLiveActivity), bound by this class's binding,
 * going on to the sample's co-host pick and live screens.
 */
public class GoLiveActivity extends chat.hola.com.app.elvovel.groupstreaming.live.GoLiveActivity {

  @Override
  protected Class<?> selectMembersScreen() {
    return MultiLiveSelectMembersActivity.class;
  }

  @Override
  protected Class<?> liveScreen() {
    return ScrollableStreamsActivity.class;
  }
}
