package io.elvovel.groupstreaming.ui.streams.grid;

import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModel;

import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.response.stream.FetchStreamsResult;

/**
 * One stream of the sample's grid: the app's stream model (host, description, cover, members and
 * counts), under the name the sample's screens use.
 */
public class StreamsModel extends GroupStreamsModel {

  public StreamsModel(FetchStreamsResult.Stream stream) {
    super(stream);
  }

  StreamsModel(StreamStartEvent event) {
    super(event);
  }

  void setCounts(int membersCount, int viewersCount) {
    setMembersCount(membersCount);
    setViewersCount(viewersCount);
  }
}
