/*
 * Shows each stream's image in a RecyclerView list, center-cropped and then blurred through Glide.
 * The adapter keeps the list it was given and reads from it for both the item count and each bind.
 * Errors while binding are only printed, so a bad entry leaves its row unloaded instead of
 * crashing the list.
 */
package io.elvovel.groupstreaming.ui.scrollable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.streams.grid.StreamsModel;
import io.elvovel.groupstreaming.ui.utils.blur.BlurTransformation;

import java.util.ArrayList;

public class ScrollableStreamsAdapter extends RecyclerView.Adapter
{

	private Context mContext;

	/**
	 * Stored by reference, so changes to the caller's list show up here once the adapter is
	 * notified.
	 */
	private ArrayList<StreamsModel> streams;

	/**
	 * Instantiates a new Streams adapter.
	 * @param context the context
	 */
	ScrollableStreamsAdapter(Context context, ArrayList<StreamsModel> streams)
	{
		this.mContext = context;
		this.streams = streams;
	}

	@Override
	public int getItemCount()
	{
		return streams.size();

	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position)
	{

		// The cast holds because onCreateViewHolder only ever creates StreamsViewHolder.
		StreamsViewHolder streamsViewHolder = (StreamsViewHolder) holder;
		try
		{
			StreamsModel streamsModel = streams.get(position);
			streamsViewHolder.streamImage.setVisibility(View.VISIBLE);
			try
			{
				// CenterCrop runs before the blur, so the blur works on the already cropped
				// bitmap.
				Glide.with(mContext).load(streamsModel.getStreamImage())
						.transform(new CenterCrop(), new BlurTransformation(mContext))
						.into(streamsViewHolder.streamImage);
			}
			catch (IllegalArgumentException | NullPointerException e)
			{
				// A failed load is only printed, and the image view stays visible with whatever it
				// showed before.
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the row itself.
		return new StreamsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ism_scrollable_streams_item, parent, false));
	}

	
	static class StreamsViewHolder extends RecyclerView.ViewHolder
	{

		AppCompatImageView streamImage;

		StreamsViewHolder(@NonNull View itemView)
		{
			super(itemView);
			streamImage = itemView.findViewById(R.id.ivStreamImage);
		}
	}
}
