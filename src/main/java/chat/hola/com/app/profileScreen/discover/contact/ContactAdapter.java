/*
 * Adapter for the discover lists. Each row shows a contact's name and number with one button, and
 * the invite flag decides that button's label and state. Every tap goes to the listener with that
 * row's contact. The list is the caller's own, so the caller must notify the adapter after
 * changing it.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import java.util.List;

/**
 * The people found from the contacts: users of the app with a follow button, or contacts with an
 * invite button; the button goes to the listener.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    private final List<ContactModel.Contact> contacts;
    /**
     * true gives an Invite button on every row; false gives Follow or Following based on the
     * contact's follow status.
     */
    private final boolean invite;
    private final Listener listener;

    public ContactAdapter(List<ContactModel.Contact> contacts, boolean invite, Listener listener) {
        this.contacts = contacts;
        this.invite = invite;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactModel.Contact contact = contacts.get(position);
        holder.tvName.setText(contact.getUserName());
        holder.tvNumber.setText(contact.getNumber());
        holder.btnAction.setText(invite ? R.string.profile_invite
                : contact.getFollowStatus() == 1 ? R.string.profile_following : R.string.profile_follow);
        // The button is disabled only for contacts already followed in follow mode; Invite buttons
        // are always enabled.
        holder.btnAction.setEnabled(invite || contact.getFollowStatus() != 1);
        // The listener gets the contact captured when the row was bound.
        holder.btnAction.setOnClickListener(v -> listener.onAction(contact));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvNumber;
        final Button btnAction;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvContactName);
            tvNumber = itemView.findViewById(R.id.tvContactNumber);
            btnAction = itemView.findViewById(R.id.btnContactAction);
        }
    }

    /**
     * Receives the contact whose row button was tapped.
     */
    public interface Listener {
        void onAction(ContactModel.Contact contact);
    }
}
