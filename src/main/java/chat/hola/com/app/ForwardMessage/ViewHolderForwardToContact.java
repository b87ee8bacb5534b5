package chat.hola.com.app.ForwardMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A row of the forward list (layout forward_contact_item): the friend, their status, a star and a
 * tick when picked.
 */
public class ViewHolderForwardToContact extends RecyclerView.ViewHolder {
    public TextView contactName, contactStatus;
    public ImageView contactImage, contactSelected, iV_star;

    public ViewHolderForwardToContact(View view) {
        super(view);
        contactName = view.findViewById(R.id.contactName);
        contactStatus = view.findViewById(R.id.contactStatus);
        contactImage = view.findViewById(R.id.contactImage);
        contactSelected = view.findViewById(R.id.contactSelected);
        iV_star = view.findViewById(R.id.iV_star);
    }
}
