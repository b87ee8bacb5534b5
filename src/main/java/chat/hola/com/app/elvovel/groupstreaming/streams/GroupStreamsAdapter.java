/*
 * Binds each GroupStreamsModel of a shared list into a grid cell and turns a tap into a launch of
 * the stream screen. onBindViewHolder fills the cell's texts and cover from the model at that
 * position, then sets a click listener that calls open, which builds the intent and picks the
 * launch route by the user's membership. Nothing here changes the list, so the fragment must
 * notify the adapter after each change to keep positions in step.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.ArrayList;

/**
 * The grid of group streams: each stream's cover, description, host and counts. The list is the
 * fragment's own, which notifies this adapter of its changes. The sample UI's StreamsAdapter is
 * this grid, opening its own screens.
 */
public class GroupStreamsAdapter extends RecyclerView.Adapter<GroupStreamsAdapter.StreamViewHolder> {

  protected final Context mContext;
  /**
   * Read by position in onBindViewHolder and by size in getItemCount, so both must see the same
   * contents between notifications.
   */
  protected final ArrayList<GroupStreamsModel> streams;
  /**
   * Receives the launch of streams the user is a member of; see open.
   */
  private final GroupStreamsFragment fragment;

  protected GroupStreamsAdapter(Context context, ArrayList<GroupStreamsModel> streams,
      GroupStreamsFragment fragment) {
    this.mContext = context;
    this.streams = streams;
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because RecyclerView attaches the cell itself.
    return new StreamViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ism_group_stream_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
    GroupStreamsModel stream = streams.get(position);
    holder.tvStreamDescription.setText(stream.getStreamDescription());
    holder.tvInitiatorName.setText(stream.getInitiatorName());
    holder.tvMembersCount.setText(String.valueOf(stream.getMembersCount()));
    holder.tvViewersCount.setText(String.valueOf(stream.getViewersCount()));
    // A null or empty cover clears the image instead of loading, so a recycled cell never keeps
    // the previous stream's cover.
    if (stream.getStreamImage() != null && !stream.getStreamImage().isEmpty()) {
      Glide.with(mContext).load(stream.getStreamImage()).into(holder.ivStreamImage);
    } else {
      holder.ivStreamImage.setImageDrawable(null);
    }
    // Set on every bind so the listener captures this position's model, not the one a recycled
    // cell showed before.
    holder.itemView.setOnClickListener(v -> open(stream));
  }

  /** A stream the user is a member of is joined publishing (camera and microphone asked first). */
  protected void open(GroupStreamsModel stream) {
    // isBroadcaster carries the same membership flag that picks the launch route below.
    Intent intent = new Intent(mContext, ScrollableStreamsActivity.class)
        .putExtra("streamId", stream.getStreamId())
        .putExtra("isBroadcaster", stream.isGivenUserIsMember());
    // Members go through the fragment; anyone else starts the screen straight from the adapter's
    // context.
    if (stream.isGivenUserIsMember()) {
      fragment.startBroadcast(intent);
    } else {
      mContext.startActivity(intent);
    }
  }

  @Override
  public int getItemCount() {
    return streams.size();
  }

  /**
   * Looks up the cell's views once per inflation, so binding does no lookups.
   */
  protected static class StreamViewHolder extends RecyclerView.ViewHolder {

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
