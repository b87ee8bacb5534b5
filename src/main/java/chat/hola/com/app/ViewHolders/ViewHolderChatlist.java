/*
 * Holds the views of one chat list row, each looked up by id once when the holder is created, so
 * the adapter can refill a recycled row without searching its layout again.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A row of the chat list (layout chatlist_item): who, the last message, its time and the unread
 * count.
 */
public class ViewHolderChatlist extends RecyclerView.ViewHolder {
    /**
     * Public so the adapter sets them directly; if the layout has no view with a given id,
     * findViewById leaves that field null.
     */
    public ImageView storeImage, tick, lock, iV_star;
    public TextView storeName, newMessage, newMessageTime, newMessageDate, newMessageCount;
    public View rl;

    public ViewHolderChatlist(View view) {
        super(view);
        storeImage = view.findViewById(R.id.storeImage);
        storeName = view.findViewById(R.id.storeName);
        newMessage = view.findViewById(R.id.newMessage);
        newMessageTime = view.findViewById(R.id.newMessageTime);
        newMessageDate = view.findViewById(R.id.newMessageDate);
        newMessageCount = view.findViewById(R.id.newMessageCount);
        rl = view.findViewById(R.id.rl);
        tick = view.findViewById(R.id.tick);
        lock = view.findViewById(R.id.lock);
        iV_star = view.findViewById(R.id.iV_star);
    }
}
