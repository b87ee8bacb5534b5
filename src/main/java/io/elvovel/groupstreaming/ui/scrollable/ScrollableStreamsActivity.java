package io.elvovel.groupstreaming.ui.scrollable;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModel;

import io.elvovel.groupstreaming.ui.members.add.AddMembersFragment;
import io.elvovel.groupstreaming.ui.messages.PredefinedMessagesAdapter;
import io.elvovel.groupstreaming.ui.streams.grid.StreamsModel;
import io.elvovel.groupstreaming.ui.utils.PredefinedMessagesUtil;
import io.elvovel.gs.response.stream.FetchStreamsResult;

import java.util.ArrayList;

/**
 * The sample UI's live stream screen (opened from its streams grid and go-live screens): the app's
 * screen (chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity), bound by
 * this class's binding, with the sample's streams pages, preset messages and add-members fragment.
 */
public class ScrollableStreamsActivity
    extends chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity {

  /** The list holds the sample's models (see model), which its pages read. */
  @Override
  @SuppressWarnings("unchecked")
  protected RecyclerView.Adapter<?> streamsAdapter(ArrayList<GroupStreamsModel> streams) {
    return new ScrollableStreamsAdapter(this, (ArrayList<StreamsModel>) (ArrayList<?>) streams);
  }

  @Override
  protected GroupStreamsModel model(FetchStreamsResult.Stream stream) {
    return new StreamsModel(stream);
  }

  @Override
  protected RecyclerView.Adapter<?> predefinedMessagesAdapter() {
    return new PredefinedMessagesAdapter(PredefinedMessagesUtil.getPredefinedMessages(), this);
  }

  @Override
  protected DialogFragment addMembersFragment() {
    return new AddMembersFragment();
  }
}
