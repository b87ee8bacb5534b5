/*
 * Supplies rows for a RecyclerView from a list of Message values, and each row shows the sender
 * name and the text. The adapter keeps the list passed in rather than a copy. The caller that adds
 * messages must therefore notify the adapter itself.
 */
package io.elvovel.groupstreaming.ui.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.elvovel.groupstreaming.ui.R;

import java.util.ArrayList;

/**
 * The messages of the stream watched: sender and text, oldest first.
 */
public class StreamMessagesAdapter extends RecyclerView.Adapter<StreamMessagesAdapter.ViewHolder> {

  /** A message as shown: its id, sender and text. */
  public static class Message {

    /**
     * Final fields, so a Message cannot change after it is built.
     */
    public final String messageId, senderName, text;

    public Message(String messageId, String senderName, String text) {
      this.messageId = messageId;
      this.senderName = senderName;
      this.text = text;
    }
  }

  /**
   * The same list object the caller passed to the constructor; its size drives getItemCount.
   */
  private final ArrayList<Message> messages;

  public StreamMessagesAdapter(ArrayList<Message> messages) {
    this.messages = messages;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ism_stream_message_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The position comes from getItemCount, so it indexes this same list.
    Message message = messages.get(position);
    holder.tvSenderName.setText(message.senderName);
    holder.tvMessage.setText(message.text);
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  /**
   * Looks up the two text views once per row view, so binding a recycled row does not search the
   * view tree again.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    final TextView tvSenderName, tvMessage;

    ViewHolder(View itemView) {
      super(itemView);
      tvSenderName = itemView.findViewById(R.id.tvSenderName);
      tvMessage = itemView.findViewById(R.id.tvMessage);
    }
  }
}
