/*
 * Shows one RecyclerView row per entry in a list of GroupStreamsModel supplied by the caller. Each
 * row is a blurred stream image. onCreateViewHolder inflates the row layout, and the holder looks
 * up its single image view. onBindViewHolder loads the stream image into that view through Glide,
 * applying a BlurTransformation. The list is kept by reference, so the caller updates it and then
 * notifies the adapter.
 */
package chat.hola.com.app.elvovel.groupstreaming.scrollable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModel;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import io.elvovel.groupstreaming.ui.utils.blur.BlurTransformation;

import java.util.ArrayList;

/**
 * Adapter class used by RecyclerView with scrollable streams interface to show all live stream.
 */
public class ScrollableStreamsAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Not copied. getItemCount and onBindViewHolder read it directly, so a null list throws on the
     * first count.
     */
    private ArrayList<GroupStreamsModel> streams;

    /**
     * Instantiates a new Streams adapter.
     *
     * @param context the context
     * @param streams the streams
     */
    ScrollableStreamsAdapter(Context context, ArrayList<GroupStreamsModel> streams) {
        this.mContext = context;
        this.streams = streams;
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns StreamsViewHolder, so this cast always matches. It
        // sits outside the try.
        StreamsViewHolder streamsViewHolder = (StreamsViewHolder) holder;
        try {
            GroupStreamsModel stream = streams.get(position);

            // Made visible on every bind before the load starts, whatever state the recycled
            // holder was in.
            streamsViewHolder.streamImageView.setVisibility(View.VISIBLE);
            try {
                // The blur is applied to the loaded image before it is shown. Exceptions of the
                // two caught types are logged here. Any other exception goes to the outer catch,
                // which also covers an out-of-range position.
                Glide.with(mContext)
                        .load(stream.getStreamImage())
                        .transform(new BlurTransformation(mContext)) // applying the blur transformation
                        .into(streamsViewHolder.streamImageView);

            } catch (IllegalArgumentException | NullPointerException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ism_scrollable_streams_item, parent, false));
    }

    /**
     * The type streams view holder.
     */
    static class StreamsViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView streamImageView;

        /**
         * Instantiates a new Streams view holder.
         *
         * @param itemView the item view
         */
        StreamsViewHolder(@NonNull View itemView) {
            super(itemView);
            // ivStreamImage has to exist in the row layout. Otherwise the field stays null, and
            // binding throws inside the outer try and is logged.
            streamImageView = itemView.findViewById(R.id.ivStreamImage);
        }
    }
}
