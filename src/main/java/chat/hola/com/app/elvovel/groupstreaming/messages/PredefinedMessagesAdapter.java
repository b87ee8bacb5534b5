/*
 * Shows an array of preset message strings as a list with one text row per string, and sends a
 * tapped string through the hosting activity. onCreateViewHolder inflates a row into a holder, and
 * onBindViewHolder fills in its text and attaches a click listener. A click goes to
 * onPresetMessageClick, which uses the constructor's context to pick the activity. Nothing is sent
 * unless that context is one of the two activity types checked there.
 */
package chat.hola.com.app.elvovel.groupstreaming.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity;

import com.lanrato.app.R;

import io.elvovel.groupstreaming.ui.copublish.CopublishActivity;

/**
 * Adapter for preset messages shown in a stream.
 */
public class PredefinedMessagesAdapter extends RecyclerView.Adapter {

    /**
     * Row texts, indexed by adapter position; null is shown as an empty list.
     */
    private String[] presetMessages;
    /**
     * Used only to find the activity that sends a tapped message, so it must be that activity
     * itself, not an application context.
     */
    private Context context;

    public PredefinedMessagesAdapter(String[] presetMessages, Context context) {
        this.presetMessages = presetMessages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows instead of throwing.
        return presetMessages != null ? presetMessages.length : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any failure here, such as a holder of another type failing the cast, is printed and the
        // row is left as it was.
        try {
            PresetMessagesViewHolder presetMessagesViewHolder = (PresetMessagesViewHolder) holder;
            presetMessagesViewHolder.presetMessageText.setText(presetMessages[position]);

            // A new listener replaces the old one on each bind, so a reused holder sends the text
            // of the row it now shows.
            presetMessagesViewHolder.presetMessageText.setOnClickListener(view -> {

                onPresetMessageClick(position, view);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ism_preset_message_item, parent, false);
        return new PresetMessagesViewHolder(view);
    }

    /**
     * Handles a click on a preset message item by sending the message through the hosting activity.
     *
     * @param position the position of selected message item
     * @param view     view of selected message item
     */
    private void onPresetMessageClick(int position, View view) {

        // For a context of any other type the click does nothing.
        if (context instanceof CopublishActivity)
        {
            ((CopublishActivity) context).sendPresetMessage(presetMessages[position]);
        } else if (context instanceof ScrollableStreamsActivity)
        {
            ((ScrollableStreamsActivity) context).sendPresetMessage(presetMessages[position]);
        }
    }

    /**
     * static class to hold the view for each predefined message item.
     */
    static class PresetMessagesViewHolder extends RecyclerView.ViewHolder {

        TextView presetMessageText;

        PresetMessagesViewHolder(@NonNull View itemView) {
            super(itemView);
            presetMessageText = itemView.findViewById(R.id.tvPresetMessage);
        }
    }

}
