/*
 * Shows a list of preset message strings, one text row each, and passes a tapped row's string to
 * the hosting activity. onCreateViewHolder inflates a row into a PresetMessagesViewHolder,
 * onBindViewHolder fills its text and attaches a click listener, and onPresetMessageClick picks
 * the receiver by checking the stored context's runtime type. The array and context are set once
 * in the constructor and shared by all later calls.
 */
package io.elvovel.groupstreaming.ui.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.copublish.CopublishActivity;
import io.elvovel.groupstreaming.ui.scrollable.ScrollableStreamsActivity;

public class PredefinedMessagesAdapter extends RecyclerView.Adapter {
  /**
   * Row texts indexed by adapter position; may be null, which getItemCount reports as zero rows.
   */
  private String[] presetMessages;
  /**
   * Expected to be the hosting activity, since click handling casts it to one of two activity
   * types.
   */
  private Context context;

  public PredefinedMessagesAdapter(String[] presetMessages, Context context) {
    this.presetMessages = presetMessages;
    this.context = context;
  }

  /**
   * Sends the message at position to whichever of the two supported activities the context is; for
   * any other context the tap does nothing.
   */
  private void onPresetMessageClick(int position, View v) {
    if (context instanceof CopublishActivity) {
      ((CopublishActivity) context).sendPresetMessage(presetMessages[position]);
    } else if (context instanceof ScrollableStreamsActivity) {
      ((ScrollableStreamsActivity) context).sendPresetMessage(presetMessages[position]);
    }
  }

  @Override
  public int getItemCount() {
    return presetMessages != null ? presetMessages.length : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    // Any failure while binding, such as a holder of another type or an index past the array, is
    // only printed and the row keeps its old contents.
    try {
      PresetMessagesViewHolder presetMessagesViewHolder = (PresetMessagesViewHolder) holder;
      presetMessagesViewHolder.tvPresetMessage.setText(presetMessages[position]);

      // The listener captures the position given at bind time, so a tap uses the index the row was
      // last bound with.
      presetMessagesViewHolder.tvPresetMessage.setOnClickListener((View v) -> {

        onPresetMessageClick(position, v);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing false for attachToRoot lets the RecyclerView attach the inflated row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ism_preset_message_item, parent, false);
    return new PresetMessagesViewHolder(view);
  }

  static class PresetMessagesViewHolder extends RecyclerView.ViewHolder {
    TextView tvPresetMessage;

    PresetMessagesViewHolder(@NonNull View itemView) {
      super(itemView);
      // Looked up once per holder so each bind reuses the view instead of searching again.
      tvPresetMessage = itemView.findViewById(R.id.tvPresetMessage);
    }
  }
}
