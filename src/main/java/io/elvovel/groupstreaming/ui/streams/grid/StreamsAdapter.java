package io.elvovel.groupstreaming.ui.streams.grid;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.scrollable.ScrollableStreamsActivity;
import io.elvovel.groupstreaming.ui.streamdetails.StreamDetailsActivity;

import java.util.ArrayList;

/**
 * The sample's grid of live streams; a stream opens to be watched (or hosted), a long press
 * opens its details.
 */
public class StreamsAdapter extends RecyclerView.Adapter<StreamsAdapter.StreamViewHolder> {

  private final Context mContext;
  private final ArrayList<StreamsModel> streams;

  StreamsAdapter(Context context, ArrayList<StreamsModel> streams) {
    this.mContext = context;
    this.streams = streams;
  }

  @NonNull
  @Override
  public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new StreamViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ism_group_stream_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
    StreamsModel stream = streams.get(position);
    holder.tvStreamDescription.setText(stream.getStreamDescription());
    holder.tvInitiatorName.setText(stream.getInitiatorName());
    holder.tvMembersCount.setText(String.valueOf(stream.getMembersCount()));
    holder.tvViewersCount.setText(String.valueOf(stream.getViewersCount()));
    if (stream.getStreamImage() != null && !stream.getStreamImage().isEmpty()) {
      Glide.with(mContext).load(stream.getStreamImage()).into(holder.ivStreamImage);
    } else {
      holder.ivStreamImage.setImageDrawable(null);
    }
    holder.itemView.setOnClickListener(v -> mContext.startActivity(
        new Intent(mContext, ScrollableStreamsActivity.class)
            .putExtra("streamId", stream.getStreamId())
            .putExtra("isBroadcaster",
                stream.getMemberIds().contains(ElvovelUiSdk.getInstance().getUserSession().getUserId()))));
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
  public int getItemCount() {
    return streams.size();
  }

  static class StreamViewHolder extends RecyclerView.ViewHolder {

    final ImageView ivStreamImage;
    final TextView tvStreamDescription, tvInitiatorName, tvMembersCount, tvViewersCount;

    StreamViewHolder(View itemView) {
      super(itemView);
      ivStreamImage = itemView.findViewById(R.id.ivStreamImage);
      tvStreamDescription = itemView.findViewById(R.id.tvStreamDescription);
      tvInitiatorName = itemView.findViewById(R.id.tvInitiatorName);
      tvMembersCount = itemView.findViewById(R.id.tvMembersCount);
      tvViewersCount = itemView.findViewById(R.id.tvViewersCount);
    }
  }
}
