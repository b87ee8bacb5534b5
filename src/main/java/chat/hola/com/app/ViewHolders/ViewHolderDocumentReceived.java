package chat.hola.com.app.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A document received in a chat.
 */
public class ViewHolderDocumentReceived extends RecyclerView.ViewHolder {
    public ViewHolderDocumentReceived(View view) {
        super(view);
    }
}
