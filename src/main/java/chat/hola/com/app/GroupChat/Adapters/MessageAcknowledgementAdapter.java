/*
 * Binds one row per member acknowledgement from a list it keeps by reference, inflating
 * gc_message_ack_item and caching the row's four views in its holder. Each bind fills in the name
 * and delivery time, shows the read time only for members flagged as readers, and loads the
 * picture through Glide or falls back to the default drawable.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.GroupChat.ModelClasses.MemberMessageAckItem;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.ArrayList;

/**
 * The members of a group message's info (ReplyMessageAcknowledgement): a row a member, its name
 * and picture, when the message was delivered to it and, for a reader, when it was read.
 */
public class MessageAcknowledgementAdapter extends RecyclerView.Adapter<MessageAcknowledgementAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<MemberMessageAckItem> mListData;

    public MessageAcknowledgementAdapter(Context context, ArrayList<MemberMessageAckItem> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_message_ack_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberMessageAckItem item = mListData.get(position);
        holder.contactName.setText(item.getContactName());
        // Times are inserted unchanged into the delivered_at and read_at format strings.
        holder.deliveryTime.setText(mContext.getString(R.string.delivered_at, item.getDeliveryTime()));
        // Visibility is set on every bind, both ways, because a recycled row keeps the previous
        // member's state. The text is set only for readers, since the view is hidden otherwise.
        holder.readTime.setVisibility(item.isReadMember() ? View.VISIBLE : View.GONE);
        if (item.isReadMember()) holder.readTime.setText(mContext.getString(R.string.read_at, item.getReadTime()));
        // A null or empty image explicitly gets the default picture, so a recycled row never shows
        // the previous member's photo.
        if (item.getContactImage() != null && !item.getContactImage().isEmpty()) {
            Glide.with(mContext).load(item.getContactImage()).into(holder.contactImage);
        } else {
            holder.contactImage.setImageResource(R.drawable.ic_default_profile_pic);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return mListData.size();
    }

    /**
     * The views are found once per inflated row, so binds don't search the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView contactName;
        final TextView deliveryTime;
        final TextView readTime;
        final ImageView contactImage;

        ViewHolder(View view) {
            super(view);
            contactName = view.findViewById(R.id.contactName);
            deliveryTime = view.findViewById(R.id.deliveryTime);
            readTime = view.findViewById(R.id.readTime);
            contactImage = view.findViewById(R.id.contactImage);
        }
    }
}
