package io.elvovel.groupstreaming.ui.streams.grid;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsAdapter;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModel;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.scrollable.ScrollableStreamsActivity;
import io.elvovel.groupstreaming.ui.streamdetails.StreamDetailsActivity;

import java.util.ArrayList;

/**
 * The sample's grid of live streams (the app's grid, GroupStreamsAdapter); a stream opens to be
 * watched (or hosted), a long press opens its details.
 */
public class StreamsAdapter extends GroupStreamsAdapter {

  /** The list holds the sample's models, which the app's grid reads as its own. */
  @SuppressWarnings("unchecked")
  StreamsAdapter(Context context, ArrayList<StreamsModel> streams) {
    super(context, (ArrayList<GroupStreamsModel>) (ArrayList<?>) streams, null);
  }

  @Override
  public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    GroupStreamsModel stream = streams.get(position);
    holder.itemView.setOnLongClickListener(v -> {
      mContext.startActivity(new Intent(mContext, StreamDetailsActivity.class).putExtra("streamId",
            stream.getStreamId())
            .putExtra("streamDescription", stream.getStreamDescription())
            .putExtra("streamImage", stream.getStreamImage())
            .putExtra("initiatorName", stream.getInitiatorName()));
      return true;
    });
  }

  @Override
  protected void open(GroupStreamsModel stream) {
    mContext.startActivity(
        new Intent(mContext, ScrollableStreamsActivity.class)
            .putExtra("streamId", stream.getStreamId())
            .putExtra("isBroadcaster",
                stream.getMemberIds().contains(ElvovelUiSdk.getInstance().getUserSession().getUserId())));
  }
}
